package com.elrania.imagesnquotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elrania.imagesnquotes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fragment host at its home, on a store folder made here (stubs/: the "store.root" setting). */
@RunWith(RobolectricTestRunner.class)
public class FragmentHostTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private File store;

    @Before
    public void pointTheStoreHere() {
        store = new File(folder.getRoot(), "store");
        System.setProperty("store.root", store.getPath());
    }

    @After
    public void unsetTheStore() {
        System.clearProperty("store.root");
    }

    /** A store with two daily greetings, an event and two cards. */
    public static void fill(File store) throws Exception {
        File dir = new File(store, "Love3DGif/cards");
        assertTrue(dir.mkdirs());
        Files.write(new File(store, "Love3DGif/home.json").toPath(), ("{\"dailyGreetings\":["
                + "{\"icon\":\"\",\"name\":\"Good Morning\"},{\"icon\":\"\",\"name\":\"Good Night\"}],"
                + "\"events\":[{\"date\":\"14-02\",\"icon\":\"\",\"name\":\"Valentine\"}]}").getBytes(StandardCharsets.UTF_8));
        for (String name : new String[] {"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host as SplashRunnable starts it. Screens of later issues, not yet built, stand as plain fragments. */
    private HostActivity host() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException notBuiltYet) {
                    return new Fragment();
                }
            }
        });
        idle();
        return host;
    }

    public static NavController nav(HostActivity host) {
        return ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    private static Bundle openedWith(HostActivity host, int destination) {
        NavBackStackEntry entry = nav(host).getCurrentBackStackEntry();
        assertEquals(destination, entry.getDestination().getId());
        return entry.getArguments();
    }

    @Test
    public void homeListsTheGreetingsAndAGreetingOpensItsCategory() throws Exception {
        fill(store);
        HostActivity host = host();
        assertEquals(R.id.homeFragment, nav(host).getCurrentDestination().getId());
        LinearLayout content = host.findViewById(R.id.home_content);
        String[] rows = {"Daily greetings", "Good Morning", "Good Night", "Events", "Valentine 14-02"};
        assertEquals(rows.length, content.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((TextView) content.getChildAt(i)).getText().toString());
        }
        assertEquals(View.GONE, host.findViewById(R.id.progress_bar).getVisibility());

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

        list.getChildAt(1).performClick();
        Bundle args = openedWith(host, R.id.cardPreviewFragment);
        assertEquals("/Love3DGif/cards", args.getString("path"));
        assertEquals(1, args.getInt("position"));
    }

    @Test
    public void aboutShowsTheAppsNameAndVersion() throws Exception {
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
        HostActivity host = host();
        TextView message = host.findViewById(R.id.message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertTrue(message.getText().toString().contains("/Love3DGif/home.json"));
        assertEquals(0, ((LinearLayout) host.findViewById(R.id.home_content)).getChildCount());

        assertTrue(new File(store, "Love3DGif/cards").mkdirs());
        host.findViewById(R.id.explore).performClick();
        idle();
        assertEquals(View.GONE, host.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(0, ((LinearLayout) host.findViewById(R.id.explore_list)).getChildCount());
    }
}
