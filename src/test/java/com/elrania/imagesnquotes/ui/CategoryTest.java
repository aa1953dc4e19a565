/*
 * Exercises a greeting's category screen and its gif, card, quote, frame and wallpaper previews
 * inside HostActivity, with files written under the store folder before the host starts.
 * fillCategory lays out the folders. category opens the screen by tapping the home row, while
 * preview navigates straight to a preview with arguments. settle advances the main looper 200 ms
 * so delayed page moves land before anything is checked. The static helpers menu, settle,
 * assertSaved and assertShared are shared with FramesWallpapersTest.
 */
package com.elrania.imagesnquotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.ui.categories.categoryFragments.CategoryFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import quotes.QuotesListViewModel;
import viewmodels.CardsViewModel;
import viewmodels.FramesViewModel;
import viewmodels.QuotesViewModel;

/** A greeting's category and its previews, in the host, on a store folder made here. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends HostTest {

    /**
     * Has a slash at both ends, because folder names are appended directly to it and the same
     * string builds the expected "path" arguments, for example PATH + "gif".
     */
    private static final String PATH = "/Love3DGif/dailygreetings/Good Night/";

    /** The home, and in the category "Good Night" 2 gifs, 3 cards, 2 quotes, 4 frames and 5 wallpapers. */
    private void fillCategory() throws Exception {
        FragmentHostTest.fill(store);
        File category = new File(store, PATH);
        String[] kinds = {"gif", "cards", "frames", "wallpapers"};
        // Keeping the first i + 2 names gives 2 gifs, 3 cards, 4 frames and 5 wallpapers. For
        // example, i = 0 keeps "1.png" and "2.png", and i = 3 keeps all five.
        for (int i = 0; i < kinds.length; i++) {
            images(new File(category, kinds[i]), Arrays.copyOf(new String[] {"1.png", "2.png", "3.png", "4.png", "5.png"}, i + 2));
        }
        // Quotes are text files rather than images, so their folder is made here directly. The
        // assertion fails if mkdirs reports the folder was not created.
        assertTrue(new File(category, "quotes").mkdirs());
        Files.write(new File(category, "quotes/1.txt").toPath(), "Sleep well".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(category, "quotes/2.txt").toPath(), "Sweet dreams".getBytes(StandardCharsets.UTF_8));
    }

    /** Runs what is due within the next 200 ms, such as the previews' move to "position". */
    static void settle() {
        // Advances the clock instead of only running what is queued now, so work posted with a
        // delay of up to 200 ms also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The host at home, its "Good Night" greeting tapped. */
    private HostActivity category() throws Exception {
        HostActivity host = host();
        ((LinearLayout) host.findViewById(R.id.home_content)).getChildAt(2).performClick();
        settle();
        return host;
    }

    /**
     * Skips the category list entirely. It fills the store, starts the host and navigates to the
     * destination with contentType "CAT_QUOTES", the category path plus kind, and the start
     * position.
     */
    private HostActivity preview(int destination, String kind, int position) throws Exception {
        fillCategory();
        HostActivity host = host();
        nav(host).navigate(destination, args("CAT_QUOTES", PATH + kind, position));
        settle();
        return host;
    }

    /**
     * Gives the host a fresh menu to inflate its options panel into, then selects the item as a
     * tap would. This reaches items added by the shown fragment.
     */
    static void menu(HostActivity host, int item) {
        RoboMenu menu = new RoboMenu(host);
        host.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        host.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(item));
        // Runs the work the menu item posted before the caller inspects files or intents.
        idle();
    }

    static void assertSaved(HostActivity host) {
        // Expects exactly one non-empty file in the app's external Pictures folder, so it holds
        // only for the first save in a test.
        File[] saved = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        openedWith(host, R.id.item_save_to_gallary);
    }

    static void assertShared(HostActivity host) {
        // Takes the next started intent, which must be a chooser wrapping a send intent that
        // carries a stream uri.
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
        openedWith(host, R.id.item_share);
    }

    @Test
    public void aGreetingShowsItsCategoryWhoseItemsAndMoreButtonsOpenTheirScreens() throws Exception {
        fillCategory();
        HostActivity host = category();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof CategoryFragment);
        assertEquals("Good Night", host.getSupportActionBar().getTitle());
        assertEquals(View.GONE, host.findViewById(R.id.progressBar).getVisibility());
        int[] lists = {R.id.gifList, R.id.cardsList, R.id.quotesList, R.id.framesList, R.id.wallpaperList};
        int[] mores = {R.id.gifMore, R.id.cardsMore, R.id.quotesMore, R.id.framesMore, R.id.wallpaperMore};
        int[] previews = {R.id.categoryGifPreviewFragment, R.id.categoryCardPreviewFragment,
                R.id.categoryQuotesPreviewFragment, R.id.categoryFramePreviewFragment, R.id.walprPreviewFragment};
        int[] moreScreens = {R.id.categoryGifPreviewFragment, R.id.categoryCardPreviewFragment,
                R.id.categoryQuotesPreviewFragment, R.id.frameWallpaperFragment, R.id.frameWallpaperFragment};
        // Cards use the bare category path, so their expected path is PATH itself.
        String[] folders = {"gif", "", "quotes", "frames", "wallpapers"};
        // A null entry skips the contentType check, for gifs and cards.
        String[] contentTypes = {null, null, "CAT_QUOTES", "CAT_FRAMES", "CAT_WALLPAPERS"};
        int[] counts = {2, 3, 2, 4, 5};
        // For each of the five lists, the test taps the second item and expects its preview at
        // position 1 with the folder's path, then goes back. It then taps the list's "more" button
        // and checks the path and contentType of the screen that opens, then goes back again.
        for (int i = 0; i < lists.length; i++) {
            RecyclerView list = host.findViewById(lists[i]);
            assertEquals(counts[i], list.getAdapter().getItemCount());
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Bundle args = openedWith(host, previews[i]);
            assertEquals(PATH + folders[i], args.getString("path"));
            assertEquals(1, args.getInt("position"));
            // Popping and settling after each destination returns to the category screen, so the
            // next lookup finds that list's views.
            nav(host).popBackStack();
            settle();

            host.findViewById(mores[i]).performClick();
            args = openedWith(host, moreScreens[i]);
            assertEquals(PATH + folders[i], args.getString("path"));
            if (contentTypes[i] != null) assertEquals(contentTypes[i], args.getString("contentType"));
            nav(host).popBackStack();
            settle();
        }
        RecyclerView quotes = host.findViewById(R.id.quotesList);
        // The holder at position 1 shows the second quote file's text.
        assertEquals("Sweet dreams", ((TextView) quotes.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }

    @Test
    public void aCategoryFolderWithNoItemsShowsEmptyLists() throws Exception {
        // Only the gif folder is created and the other kinds are absent. All five lists must still
        // come out empty with the progress bar gone.
        FragmentHostTest.fill(store);
        assertTrue(new File(store, PATH + "gif").mkdirs());
        HostActivity host = category();
        assertEquals(View.GONE, host.findViewById(R.id.progressBar).getVisibility());
        for (int list : new int[] {R.id.gifList, R.id.cardsList, R.id.quotesList, R.id.framesList, R.id.wallpaperList}) {
            assertEquals(0, ((RecyclerView) host.findViewById(list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void theGifPreviewPagesFromItsPositionAndSavesTheShownGif() throws Exception {
        HostActivity host = preview(R.id.categoryGifPreviewFragment, "gif", 1);
        ViewPager2 pager = host.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        host.findViewById(R.id.previousButton).performClick();
        assertEquals(0, pager.getCurrentItem());
        // Pressing previous at page 0 leaves the pager at 0, so paging does not wrap.
        host.findViewById(R.id.previousButton).performClick();
        assertEquals(0, pager.getCurrentItem());
        host.findViewById(R.id.nextButton).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Settling lets the page move finish before saving, so the saved file comes from the page
        // now shown.
        settle();
        menu(host, R.id.save_to_gallery);
        assertSaved(host);
    }

    @Test
    public void theCardPreviewPagesTheCategorysCardsAndSharesTheShownCard() throws Exception {
        // The card preview is given the bare category path, with an empty kind, and still pages
        // the category's 3 cards.
        HostActivity host = preview(R.id.categoryCardPreviewFragment, "", 0);
        ViewPager2 pager = host.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(0, pager.getCurrentItem());
        host.findViewById(R.id.nextButton).performClick();
        assertEquals(1, pager.getCurrentItem());
        host.findViewById(R.id.previousButton).performClick();
        assertEquals(0, pager.getCurrentItem());
        settle();
        menu(host, R.id.save_share);
        assertShared(host);
    }

    @Test
    public void theQuotesPreviewPagesAnimatesAndSharesAndSavesTheShownQuote() throws Exception {
        HostActivity host = preview(R.id.categoryQuotesPreviewFragment, "quotes", 1);
        ViewPager2 pager = host.findViewById(R.id.viewPagerQuotes);
        assertEquals(1, pager.getCurrentItem());
        // In the quotes preview, imageBorder moves back a page, imageColor moves forward,
        // imageTint animates the shown quote, imageText shares and imageOverlays saves, as the
        // assertions below show.
        host.findViewById(R.id.imageBorder).performClick();
        assertEquals(0, pager.getCurrentItem());
        settle();
        // The pager's first child is its inner RecyclerView, and the holder at adapter position 0
        // is the text view of the quote now shown.
        TextView quote = (TextView) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sleep well", quote.getText().toString());
        host.findViewById(R.id.imageTint).performClick();
        assertNotNull(quote.getAnimation());
        host.findViewById(R.id.imageColor).performClick();
        assertEquals(1, pager.getCurrentItem());
        settle();
        host.findViewById(R.id.imageText).performClick();
        idle();
        assertShared(host);
        // Popping the share destination returns to the preview before the save is tried.
        nav(host).popBackStack();
        idle();
        host.findViewById(R.id.imageOverlays).performClick();
        idle();
        assertSaved(host);
    }

    @Test
    public void leftPreviewsKeepNoObserverOnTheirItems() throws Exception {
        fillCategory();
        HostActivity host = host();
        // For each preview, assertLeftUnobserved is given the destination, its arguments and a
        // function that fetches from the fragment's view models the LiveData the preview reads.
        assertLeftUnobserved(host, R.id.categoryGifPreviewFragment, args(null, PATH + "gif", 0),
                f -> new ViewModelProvider(f).get(CardsViewModel.class).getPages(PATH + "gif"));
        assertLeftUnobserved(host, R.id.categoryFramePreviewFragment, args(null, PATH + "frames", 0),
                f -> new ViewModelProvider(f).get(QuotesViewModel.class).getPages(PATH + "frames"));
        assertLeftUnobserved(host, R.id.categoryQuotesPreviewFragment, args("CAT_QUOTES", PATH + "quotes", 0),
                f -> new ViewModelProvider(f).get(FramesViewModel.class).getPages(PATH + "quotes"));
        // The "QUOTES" type with an empty path draws its items from QuotesListViewModel rather
        // than from a folder.
        assertLeftUnobserved(host, R.id.categoryQuotesPreviewFragment, args("QUOTES", "", 0),
                f -> new ViewModelProvider(f).get(QuotesListViewModel.class).getPages());
    }

    @Test
    public void theCodesNumberedIdsKeepTheirValues() {
        // Each pair compares a generated resource id with a fixed integer, so any change in those
        // generated values fails the test.
        int[][] pins = {{R.id.adLayout, 2131361905}, {R.id.addTextButton, 2131361907}, {R.id.banner_container, 2131362020},
            {R.id.nextButton, 2131362078}, {R.id.previousButton, 2131362083}, {R.id.categoryContent, 2131362139},
            {R.id.shimmerLayout, 2131362432}, {R.id.progressBar, 2131362595}, {R.id.cardsList, 2131362676},
            {R.id.framesList, 2131362677}, {R.id.gifList, 2131362678}, {R.id.quotesList, 2131362679},
            {R.id.wallpaperList, 2131362680}, {R.id.cardsTitle, 2131362883}, {R.id.cardsMore, 2131362884},
            {R.id.framesTitle, 2131362897}, {R.id.framesMore, 2131362898}, {R.id.gifTitle, 2131362899},
            {R.id.gifMore, 2131362900}, {R.id.quotesTitle, 2131362914}, {R.id.quotesMore, 2131362915},
            {R.id.wallpaperTitle, 2131362926}, {R.id.wallpaperMore, 2131362927}, {R.id.viewPager, 2131362953},
            {R.layout.category, 2131558504}, {R.layout.category_card_preview, 2131558505},
            {R.dimen.spacing_normal, 2131166787}, {R.dimen.spacing_very_large, 2131166788},
            {R.id.listProgress, 2131362612}, {R.id.recyclerView, 2131362687}, {R.id.cameraButton, 2131362064},
            {R.id.saveButton, 2131362065}, {R.id.view1Button, 2131362080}, {R.id.galleryButton, 2131362081},
            {R.id.view2Button, 2131362082}, {R.id.previewContainer, 2131362086}, {R.id.cardView, 2131362109},
            {R.id.previewImage, 2131362358}, {R.id.previewFrame, 2131362959}, {R.layout.frame_wallpaper, 2131558513},
            {R.layout.frames_preview, 2131558514}, {R.layout.wallpaper_preview, 2131558526},
            {R.layout.background_picker, 2131558461}, {R.layout.create_cards, 2131558509}, {R.id.backgroundImage, 2131362035},
            {R.id.clCreate, 2131362135}, {R.id.rvBackground, 2131362674}, {R.id.txtLabel4, 2131362925},
            {R.id.backToolbar, 2131362019}, {R.id.backgroundRecycler, 2131362673}};
        for (int[] pin : pins) {
            assertEquals(pin[1], pin[0]);
        }
    }
}
