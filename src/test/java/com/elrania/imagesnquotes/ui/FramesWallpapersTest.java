/*
 * Tests the frame and wallpaper lists and their previews, opened from the home and from the "Good
 * Night" category, and the frame editor's camera, gallery, sticker, save and share. fill writes 2
 * frames and 3 wallpapers at the top level and 4 and 5 in the category, so each count shows which
 * folder a screen read. listAndTap, back and answer chain navigation and activity results, and
 * CategoryTest's static helpers check saving and sharing.
 */
package com.elrania.imagesnquotes.ui;

import static com.elrania.imagesnquotes.ui.CategoryTest.assertSaved;
import static com.elrania.imagesnquotes.ui.CategoryTest.assertShared;
import static com.elrania.imagesnquotes.ui.CategoryTest.menu;
import static com.elrania.imagesnquotes.ui.CategoryTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrania.imagesnquotes.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import viewmodels.FramesViewModel;
import viewmodels.QuotesViewModel;
import viewmodels.WallpapersViewModel;
import widget.StickerImageView;

/** The frames and wallpapers lists and their previews, in the host, on a store folder made here. */
@RunWith(RobolectricTestRunner.class)
public class FramesWallpapersTest extends HostTest {

    /**
     * Same folder as CategoryTest's PATH, and expected paths are built as CATEGORY + folder.
     */
    private static final String CATEGORY = "/Love3DGif/dailygreetings/Good Night/";

    /** The home; 2 frames and 3 wallpapers; in the category "Good Night" 4 frames and 5 wallpapers. */
    private void fill() throws Exception {
        FragmentHostTest.fill(store);
        images(new File(store, "Love3DGif/frames"), "1.png", "2.png");
        images(new File(store, "Love3DGif/wallpapers"), "1.png", "2.png", "3.png");
        images(new File(store, CATEGORY + "frames"), "1.png", "2.png", "3.png", "4.png");
        images(new File(store, CATEGORY + "wallpapers"), "1.png", "2.png", "3.png", "4.png", "5.png");
    }

    /** The list opened by button, with its count of items; a tap on the second opens destination. */
    private static Bundle listAndTap(HostActivity host, int button, String contentType, int count, int destination) {
        // Opens the shared list screen and checks its contentType, its item count and its title.
        // It then taps the item at position 1 and checks that the destination receives position 1
        // and the same contentType. It returns those arguments so callers can check the path.
        host.findViewById(button).performClick();
        settle();
        assertEquals(contentType, openedWith(host, R.id.frameWallpaperFragment).getString("contentType"));
        assertEquals(View.GONE, host.findViewById(R.id.listProgress).getVisibility());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        assertEquals(count, list.getAdapter().getItemCount());
        // Both FRAMES and CAT_FRAMES end in "FRAMES", so that suffix picks the expected titles.
        // The title must change from "Select frame" to "Frames" once a frame is opened.
        boolean frames = contentType.endsWith("FRAMES");
        assertEquals(frames ? "Select frame" : "Wallpapers", host.getSupportActionBar().getTitle());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(frames ? "Frames" : "Wallpapers", host.getSupportActionBar().getTitle());
        Bundle args = openedWith(host, destination);
        assertEquals(1, args.getInt("position"));
        assertEquals(contentType, args.getString("contentType"));
        return args;
    }

    private static void back(HostActivity host, int times) {
        // Pops as many destinations as asked, then settles once at the end.
        for (int i = 0; i < times; i++) nav(host).popBackStack();
        settle();
    }

    @Test
    public void theHomeAndACategoryListFramesAndWallpapersAndATapOpensTheirPreview() throws Exception {
        fill();
        HostActivity host = host();
        listAndTap(host, R.id.frames, "FRAMES", 2, R.id.framesPreviewFragment);
        // Up from the frame preview returns to the list, which is titled "Select frame" again.
        assertTrue(host.onSupportNavigateUp());
        settle();
        assertEquals("Select frame", host.getSupportActionBar().getTitle());
        back(host, 1);
        assertEquals("Images n Quotes", host.getSupportActionBar().getTitle());
        listAndTap(host, R.id.wallpapers, "WALLPAPERS", 3, R.id.walprPreviewFragment);
        ViewPager2 pager = host.findViewById(R.id.previewFrame);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // Two pops leave the wallpaper preview and then its list, returning to the home.
        back(host, 2);

        ((LinearLayout) host.findViewById(R.id.home_content)).getChildAt(2).performClick();
        settle();
        Bundle args = listAndTap(host, R.id.framesMore, "CAT_FRAMES", 4, R.id.categoryFramePreviewFragment);
        assertEquals(CATEGORY + "frames", args.getString("path"));
        back(host, 2);
        args = listAndTap(host, R.id.wallpaperMore, "CAT_WALLPAPERS", 5, R.id.walprPreviewFragment);
        assertEquals(CATEGORY + "wallpapers", args.getString("path"));
        assertEquals(5, ((ViewPager2) host.findViewById(R.id.previewFrame)).getAdapter().getItemCount());
    }

    @Test
    public void emptyFoldersGiveEmptyLists() throws Exception {
        FragmentHostTest.fill(store);
        HostActivity host = host();
        for (int button : new int[] {R.id.frames, R.id.wallpapers}) {
            // With no frames or wallpapers folders written, each list must finish loading and show
            // no items.
            host.findViewById(button).performClick();
            settle();
            assertEquals(View.GONE, host.findViewById(R.id.listProgress).getVisibility());
            assertEquals(0, ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            back(host, 1);
        }
    }

    /** The items that a list or preview of contentType observes. */
    private static LiveData<?> items(Fragment shown, String contentType) {
        ViewModelProvider models = new ViewModelProvider(shown);
        // Top-level frames come from FramesViewModel. Category frames come from QuotesViewModel
        // and category wallpapers from WallpapersViewModel, both by folder path. Any other type,
        // such as "WALLPAPERS", falls to the top-level wallpaper list.
        switch (contentType) {
            case "FRAMES": return models.get(FramesViewModel.class).getImageList();
            case "CAT_FRAMES": return models.get(QuotesViewModel.class).getImages(CATEGORY + "frames");
            case "CAT_WALLPAPERS": return models.get(WallpapersViewModel.class).getImages(CATEGORY + "wallpapers");
            default: return models.get(WallpapersViewModel.class).getImageList();
        }
    }

    @Test
    public void leftListsAndPreviewsKeepNoObserverOnTheirItems() throws Exception {
        fill();
        HostActivity host = host();
        for (String type : new String[] {"FRAMES", "CAT_FRAMES", "CAT_WALLPAPERS", "WALLPAPERS"}) {
            // Frame types get the category frames folder and wallpaper types the wallpapers
            // folder. Only wallpaper types also check the wallpaper preview, and the frame preview
            // is checked once, with the top-level frames.
            String path = CATEGORY + (type.endsWith("FRAMES") ? "frames" : "wallpapers");
            assertLeftUnobserved(host, R.id.frameWallpaperFragment, args(type, path, 0), f -> items(f, type));
            if (type.endsWith("WALLPAPERS")) {
                assertLeftUnobserved(host, R.id.walprPreviewFragment, args(type, path, 0), f -> items(f, type));
            }
        }
        assertLeftUnobserved(host, R.id.framesPreviewFragment, args("FRAMES", "/Love3DGif/frames", 1), f -> items(f, "FRAMES"));
    }

    /** The picker or camera intent the button starts, answered with resultCode and data. */
    private static Intent answer(HostActivity host, int button, int resultCode, Intent data) {
        // Clicks the button, then feeds resultCode and data back for that same request and runs
        // the work this posts. The request is returned so the caller can check its action and
        // extras.
        host.findViewById(button).performClick();
        ShadowActivity shadow = shadowOf(host);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(request, resultCode, data);
        idle();
        return request;
    }

    @Test
    public void aPhotoFromTheCameraOrGalleryGoesUnderTheFrameMovesAndIsSavedAndShared() throws Exception {
        fill();
        HostActivity host = host();
        Bundle args = new Bundle();
        args.putInt("position", 1);
        nav(host).navigate(R.id.framesPreviewFragment, args);
        settle();
        ViewGroup card = host.findViewById(R.id.cardView);
        // The card starts with two children, and a cancelled camera answer adds none.
        assertEquals(2, card.getChildCount());

        Intent camera = answer(host, R.id.cameraButton, Activity.RESULT_CANCELED, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals(2, card.getChildCount());
        // A real image named camera_photo.png is placed in the app's files folder before the OK
        // answer, which carries no data intent.
        images(host.getFilesDir(), "camera_photo.png");
        answer(host, R.id.cameraButton, Activity.RESULT_OK, null);
        // The camera photo becomes a sticker at index 1 of the card.
        StickerImageView photo = (StickerImageView) card.getChildAt(1);
        assertNotNull(((ImageView) photo.getChildAt(0)).getDrawable());

        images(folder.getRoot(), "picked.png");
        Intent picked = new Intent().setData(Uri.fromFile(new File(folder.getRoot(), "picked.png")));
        assertEquals(Intent.ACTION_GET_CONTENT, answer(host, R.id.galleryButton, Activity.RESULT_OK, picked).getAction());
        // After the gallery pick the card still has three children: the new sticker at index 1
        // instead of the camera photo, and the frame image last, on top.
        assertEquals(3, card.getChildCount());
        StickerImageView sticker = (StickerImageView) card.getChildAt(1);
        assertNotSame(photo, sticker);
        assertNotNull(((ImageView) sticker.getChildAt(0)).getDrawable());
        assertEquals(R.id.previewFrame, card.getChildAt(2).getId());

        // Dragging from (10, 10) to (30, 40) moves the sticker 20 pixels across and 30 down, as
        // its translation shows.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 40, 0));
        assertEquals(20f, sticker.getTranslationX(), 0.01f);
        assertEquals(30f, sticker.getTranslationY(), 0.01f);
        View controls = sticker.getChildAt(1);
        assertEquals(View.VISIBLE, controls.getVisibility());

        // Saving leaves the sticker's controls hidden, then back pops the save destination so the
        // menu's share is reached from the preview.
        host.findViewById(R.id.saveButton).performClick();
        idle();
        assertEquals(View.GONE, controls.getVisibility());
        assertSaved(host);
        back(host, 1);
        menu(host, R.id.save_share);
        assertShared(host);
    }

    @Test
    public void theWallpaperPreviewPagesFromItsPositionAndSavesAndSharesTheShownWallpaper() throws Exception {
        fill();
        HostActivity host = host();
        nav(host).navigate(R.id.walprPreviewFragment, args("CAT_WALLPAPERS", CATEGORY + "wallpapers", 1));
        settle();
        ViewPager2 pager = host.findViewById(R.id.previewFrame);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // view2Button pages back and view1Button pages forward. Going back at page 0 stays at 0,
        // and two steps forward from 0 reach 2.
        host.findViewById(R.id.view2Button).performClick();
        assertEquals(0, pager.getCurrentItem());
        host.findViewById(R.id.view2Button).performClick();
        assertEquals(0, pager.getCurrentItem());
        host.findViewById(R.id.view1Button).performClick();
        host.findViewById(R.id.view1Button).performClick();
        assertEquals(2, pager.getCurrentItem());
        settle();
        // Saves the shown wallpaper, pops the save destination, then shares from the preview.
        menu(host, R.id.save_to_gallery);
        assertSaved(host);
        back(host, 1);
        menu(host, R.id.save_share);
        assertShared(host);
    }
}
