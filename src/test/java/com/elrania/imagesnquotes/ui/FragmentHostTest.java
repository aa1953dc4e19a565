/*
 * Checks the fragment host's home, explore and about screens against a store folder written before
 * the host starts. fill is public and static so the other host tests can build the same base
 * store. Its home.json lists two daily greetings and one event, and Love3DGif/cards holds two
 * images. Each test starts the host, taps a view and reads the navigation arguments back from the
 * Bundle that openedWith returns.
 */
package com.elrania.imagesnquotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrania.imagesnquotes.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fragment host at its home, on a store folder made here (stubs/: the "store.root" setting). */
@RunWith(RobolectricTestRunner.class)
public class FragmentHostTest extends HostTest {

    /** A store with two daily greetings, an event and two cards. */
    public static void fill(File store) throws Exception {
        // The mkdirs result is not checked, so fill does not fail when the folder already exists.
        new File(store, "Love3DGif").mkdirs();
        // The event keeps its date as "14-02", and the home row shows it after the name, as
        // "Valentine 14-02".
        Files.write(new File(store, "Love3DGif/home.json").toPath(), ("{\"dailyGreetings\":["
                + "{\"icon\":\"\",\"name\":\"Good Morning\"},{\"icon\":\"\",\"name\":\"Good Night\"}],"
                + "\"events\":[{\"date\":\"14-02\",\"icon\":\"\",\"name\":\"Valentine\"}]}").getBytes(StandardCharsets.UTF_8));
        images(new File(store, "Love3DGif/cards"), "a.png", "b.png");
    }

    @Test
    public void homeListsTheGreetingsAndAGreetingOpensItsCategory() throws Exception {
        fill(store);
        HostActivity host = host();
        assertEquals(R.id.homeFragment, nav(host).getCurrentDestination().getId());
        LinearLayout content = host.findViewById(R.id.home_content);
        // There are five rows: each section's heading followed by its entries, in the order
        // home.json gives them.
        String[] rows = {"Daily greetings", "Good Morning", "Good Night", "Events", "Valentine 14-02"};
        assertEquals(rows.length, content.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) content.getChildAt(i)).getText().toString());
        }
        assertEquals(View.GONE, host.findViewById(R.id.progress_bar).getVisibility());

        // Tapping "Good Night" opens the category with its section as categoryName and its own
        // name as subCategoryName.
        content.getChildAt(2).performClick();
        Bundle args = openedWith(host, R.id.categoryFragment);
        assertEquals("dailygreetings", args.getString("categoryName"));
        assertEquals("Good Night", args.getString("subCategoryName"));
    }

    @Test
    public void exploreListsTheCardsAndOpensTheCardPreview() throws Exception {
        fill(store);
        HostActivity host = host();
        host.findViewById(R.id.explore).performClick();
        idle();
        assertEquals("CARDS", openedWith(host, R.id.exploreFragment).getString("contentType"));
        LinearLayout list = host.findViewById(R.id.explore_list);
        assertEquals(2, list.getChildCount());

        // Tapping the second card opens the card preview at position 1 with the top-level cards
        // path.
        list.getChildAt(1).performClick();
        Bundle args = openedWith(host, R.id.cardPreviewFragment);
        assertEquals("/Love3DGif/cards", args.getString("path"));
        assertEquals(1, args.getInt("position"));
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() throws Exception {
        // No store is written here, because the about screen needs no files.
        HostActivity host = host();
        host.findViewById(R.id.about).performClick();
        idle();
        openedWith(host, R.id.aboutFragment);
        TextView about = (TextView) host.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment().getView();
        assertEquals("Images n Quotes\nVersion 1.0", about.getText().toString());
    }

    @Test
    public void missingOrEmptyStoreFoldersLeaveTheScreensEmpty() throws Exception {
        // With no home.json, the message view names the missing file and the home stays empty.
        HostActivity host = host();
        TextView message = host.findViewById(R.id.message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(message.getText().toString().contains("/Love3DGif/home.json"));
        assertEquals(0, ((LinearLayout) host.findViewById(R.id.home_content)).getChildCount());

        // A cards folder that exists but is empty still ends loading and lists nothing.
        assertTrue(new File(store, "Love3DGif/cards").mkdirs());
        host.findViewById(R.id.explore).performClick();
        idle();
        assertEquals(View.GONE, host.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(0, ((LinearLayout) host.findViewById(R.id.explore_list)).getChildCount());
    }
}
