/*
 * Shows the splash layout and, seven seconds (7000 ms) later, runs SplashRunnable with this
 * activity.
 */
package com.elrania.imagesnquotes.splash;

import android.os.Bundle;
import android.os.Handler;

import com.elrania.imagesnquotes.R;

import lib.toolkit.common.splash.SplashBaseActivity;
import lib.quotes.core.runnables.SplashRunnable;

public class SplashActivityRelease extends SplashBaseActivity {
    public Handler handler;
    public static final int zero = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash);
        // Created in onCreate, so it is bound to the main thread's looper and the runnable runs
        // there.
        handler = new Handler();
        handler.postDelayed(new SplashRunnable(this), 7000);
    }
}
