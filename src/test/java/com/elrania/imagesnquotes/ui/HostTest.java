/*
 * Base for Robolectric tests of HostActivity on a throwaway store folder. Before each test it
 * points the "store.root" property at a "store" folder inside a temporary folder, and after the
 * test it clears the property. Both times it calls GalleryScreensTest.forgetFileProviderRoots.
 * Subclasses fill the store, start the host with host(), and navigate with nav and args. They call
 * idle after each step so that posted work finishes before they check anything.
 */
package com.elrania.imagesnquotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elrania.imagesnquotes.GalleryScreensTest;
import com.elrania.imagesnquotes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

/** The fragment host on a store folder made by the test (stubs/: the "store.root" setting). */
public abstract class HostTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    protected File store;

    @Before
    public void pointTheStoreHere() throws Exception {
        // This is only a path and nothing creates the folder here, so a test that adds no files
        // has a store whose folders list empty.
        store = new File(folder.getRoot(), "store");
        System.setProperty("store.root", store.getPath());
        GalleryScreensTest.forgetFileProviderRoots();
    }

    @After
    public void unsetTheStore() throws Exception {
        System.clearProperty("store.root");
        GalleryScreensTest.forgetFileProviderRoots();
    }

    /** Small PNG images of the given names in dir, made with it. */
    static void images(File dir, String... names) throws Exception {
        // Passes when the folder already exists or was made just now, so images can be called
        // twice on one folder.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Each file is an 8 by 8 PNG, and PNG ignores the quality of 100 because it is
                // lossless.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so navigation, fragment transactions
        // and posted callbacks complete before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host as SplashRunnable starts it. */
    protected HostActivity host() {
        // setup() takes the activity through create, start, resume and visible, and idle then runs
        // what those steps posted.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        idle();
        return host;
    }

    public static NavController nav(HostActivity host) {
        return ((NavHostFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
    }

    static Bundle args(String contentType, String path, int position) {
        Bundle args = new Bundle();
        args.putString("contentType", contentType);
        args.putString("path", path);
        args.putInt("position", position);
        return args;
    }

    /** Opens destination, then leaves it for the about screen: the items it showed keep no observer. */
    static void assertLeftUnobserved(HostActivity host, int destination, Bundle args, Function<Fragment, LiveData<?>> items) {
        nav(host).navigate(destination, args);
        idle();
        // The nav host's shown fragment is its child manager's primary navigation fragment, and
        // items takes the LiveData from it.
        LiveData<?> data = items.apply(host.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment());
        assertTrue(data.hasObservers());
        nav(host).navigate(R.id.aboutFragment);
        idle();
        assertFalse(data.hasObservers());
        // Returns to the home screen, which stays on the stack because inclusive is false.
        nav(host).popBackStack(R.id.homeFragment, false);
        idle();
    }

    static Bundle openedWith(HostActivity host, int destination) {
        NavBackStackEntry entry = nav(host).getCurrentBackStackEntry();
        // Fails unless the current entry is destination, then returns its arguments, which are
        // null if it was opened without any.
        assertEquals(destination, entry.getDestination().getId());
        return entry.getArguments();
    }
}
