/*
 * Robolectric tests of the app's start: the application object and its shared request queue, the
 * splash's timed hand-off to the fragment host, and the exit screen's timed close. show renders an
 * activity's whole window at 1080 × 1920 and writes it as a PNG, so the reached screen can be
 * looked at.
 */
package com.elrania.imagesnquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.elrania.imagesnquotes.app.AppController;
import com.elrania.imagesnquotes.splash.ExitActivity;
import com.elrania.imagesnquotes.splash.SplashActivityRelease;
import com.elrania.imagesnquotes.ui.FragmentHostTest;
import com.elrania.imagesnquotes.ui.HostActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its host does and saves what it shows to target/screen.png (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void applicationStartsWithOneRequestQueue() {
        assertNotNull(AppController.instance);
        // Two calls giving the same object show that the queue is kept, not made again on each
        // call.
        assertSame(AppController.instance.getRequestQueue(), AppController.instance.getRequestQueue());
    }

    /** The launcher: the splash for 7 s, then the fragment host at its home, on "store.root" or a store made here. */
    @Test
    public void launcherShowsTheSplashThenTheHostAtHome() throws Exception {
        // A store.root given to the JVM is used as it is; otherwise target/store is filled once
        // and reused by later runs, since fill is skipped while its home.json exists.
        if (System.getProperty("store.root") == null) {
            File store = new File("target/store");
            if (!new File(store, "Love3DGif/home.json").exists()) FragmentHostTest.fill(store);
            System.setProperty("store.root", store.getPath());
        }
        Activity splash = Robolectric.buildActivity(SplashActivityRelease.class).setup().get();
        // 6900 ms plus 100 ms makes 7000 ms: the splash must still be open just before that and
        // finishing just after.
        ShadowLooper.idleMainLooper(6900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HostActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so the host starts with whatever the splash put into
        // it.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
        // Runs the pending main-thread work, so navigation has reached its start destination
        // before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.homeFragment, FragmentHostTest.nav(host).getCurrentDestination().getId());
        show(host);
    }

    @Test
    public void exitScreenClosesTheAppAfterTwoSeconds() throws Exception {
        Activity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Same split as the splash: 1900 + 100 = 2000 ms.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertTrue(!exit.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(exit.isFinishing());
    }

    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact specs force this size whatever the window is; layout must follow measure before
        // the view tree can be drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 changes nothing; the file is overwritten on
            // each call.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + activity.getClass().getName() + ", saved " + png.getAbsolutePath());
    }
}
