/*
 * Robolectric tests that work the card, quotes and frame preview screens through the host, each on
 * its own store. Each test fills the store and opens a preview, either from Explore's list or by
 * navigating to it directly. It then checks the shown page and works the preview's buttons and
 * dialogs. Every test ends with savesAndShares, which checks that the options menu saves one
 * picture and starts a share chooser. The host field is set by explore or by the test itself, and
 * menu and savesAndShares need it to be set first.
 */
package com.elrania.imagesnquotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrania.imagesnquotes.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The card, quotes and frame previews, in the host, on a store folder made here. */
@RunWith(RobolectricTestRunner.class)
public class PreviewsTest extends HostTest {

    private HostActivity host;

    /** Explore's list of contentType, its second item tapped. */
    private ViewPager2 explore(String contentType) throws Exception {
        // The store is filled before host() so that its files are already there when the host
        // first reads them.
        FragmentHostTest.fill(store);
        host = host();
        // CARDS opens through the explore button, and every other type opens through the quotes
        // button.
        host.findViewById(contentType.equals("CARDS") ? R.id.explore : R.id.quotes).performClick();
        idle();
        View item = ((LinearLayout) host.findViewById(R.id.explore_list)).getChildAt(1);
        // For QUOTES the second entry must be a TextView reading "Sweet dreams", and for any other
        // type it must not be, so opening the wrong list fails here.
        assertEquals(contentType.equals("QUOTES"), item instanceof TextView && "Sweet dreams".equals(((TextView) item).getText().toString()));
        item.performClick();
        idle();
        return host.findViewById(R.id.viewPager);
    }

    private View page(ViewPager2 pager) {
        // The pager's only child is its RecyclerView, and the holder at the current item is the
        // page on screen; that holder is null if the page was never laid out.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    private void menu(int item) {
        RoboMenu menu = new RoboMenu(host);
        // The host fills the RoboMenu itself, so the item is found as the host inflates it and is
        // then selected as a tap would select it.
        host.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        host.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(item));
        idle();
    }

    /** The menu saves the shown page to the gallery and shares it, each saying so. */
    private void savesAndShares() {
        menu(R.id.save_to_gallery);
        File[] saved = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file must be there, so each test can call savesAndShares only once; a second
        // save would leave two files.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        openedWith(host, R.id.item_save_to_gallary);
        ShadowDialog.getLatestDialog().findViewById(R.id.popupClose).performClick();
        idle();
        menu(R.id.save_share);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, and that intent's stream extra must carry the image
        // URI.
        assertNotNull(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        openedWith(host, R.id.item_share);
    }

    private static void loaded(ImageView image) throws Exception {
        // Waits up to 200 rounds of 10 ms, about two seconds, for loading done off the main
        // thread, and idles each round so the result reaches the view.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void theCardPreviewTakesABackgroundOrACameraPhotoAndSavesAndSharesTheCard() throws Exception {
        images(new File(store, "Love3DGif/backgroundMix"), "1.png", "2.png");
        System.setProperty("assets_base_url", Uri.fromFile(store).toString());
        try {
            ViewPager2 pager = explore("CARDS");
            assertEquals(2, pager.getAdapter().getItemCount());
            // Tapping the second list item opens the pager at position 1.
            assertEquals(1, pager.getCurrentItem());
            ImageView card = page(pager).findViewById(R.id.image);
            loaded(card);

            host.findViewById(R.id.firstButton).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
            idle();
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView backgrounds = picker.findViewById(R.id.backgroundRecycler);
            assertEquals(2, backgrounds.getAdapter().getItemCount());
            // The drawable is cleared before each change so that loaded passes only once the new
            // image has arrived.
            card.setImageDrawable(null);
            backgrounds.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(!picker.isShowing());
            loaded(card);

            host.findViewById(R.id.firstButton).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.cameraButton).performClick();
            ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
            assertNotNull(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
            // The photo is written to camera_photo.png in the app's files folder before RESULT_OK
            // is sent, so the result has a file to show.
            images(host.getFilesDir(), "camera_photo.png");
            card.setImageDrawable(null);
            // The result carries no data intent, so the photo must come from the file instead.
            shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, null);
            loaded(card);

            savesAndShares();
        } finally {
            System.clearProperty("assets_base_url");
        }
    }

    @Test
    public void theQuotesPreviewSwapsTheShownQuoteFromItsDialogAndSavesAndSharesIt() throws Exception {
        File quotes = new File(store, "Love3DGif/quotes");
        assertTrue(quotes.mkdirs());
        Files.write(new File(quotes, "1.txt").toPath(), "Sleep well".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(quotes, "2.txt").toPath(), "Sweet dreams".getBytes(StandardCharsets.UTF_8));
        ViewPager2 pager = explore("QUOTES");
        assertEquals(2, pager.getAdapter().getItemCount());
        TextView quote = (TextView) page(pager);
        assertEquals("Sweet dreams", quote.getText().toString());

        host.findViewById(R.id.firstButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.quotesRecycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Measures and lays out the list at 1000 by 1000 so that its rows exist; without this the
        // holder at position 0 would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping row 0 puts the first quote into the same TextView and closes the dialog.
        assertEquals("Sleep well", quote.getText().toString());
        assertTrue(!dialog.isShowing());

        host.findViewById(R.id.secondButton).performClick();
        assertNotNull(quote.getAnimation());
        savesAndShares();
    }

    @Test
    public void theFramePreviewShowsAPickedPhotoInTheFrameAndSavesIt() throws Exception {
        FragmentHostTest.fill(store);
        images(new File(store, "Love3DGif/dailygreetings/Good Night/frames"), "1.png", "2.png");
        host = host();
        Bundle args = new Bundle();
        // The path starts with a slash and contains a space; the folder made above holds two
        // frames, and position 1 asks for the second.
        args.putString("path", "/Love3DGif/dailygreetings/Good Night/frames");
        args.putInt("position", 1);
        nav(host).navigate(R.id.categoryFramePreviewFragment, args);
        idle();
        loaded(host.findViewById(R.id.previewOverlay));

        host.findViewById(R.id.imageBackground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked photo sits in the temporary folder outside the store and comes back as a file
        // URI.
        images(folder.getRoot(), "picked.png");
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(folder.getRoot(), "picked.png"))));
        idle();
        loaded(host.findViewById(R.id.previewImageView));

        host.findViewById(R.id.imageSave).performClick();
        assertNotNull(host.findViewById(R.id.previewImageParent).getAnimation());
        savesAndShares();
    }
}
