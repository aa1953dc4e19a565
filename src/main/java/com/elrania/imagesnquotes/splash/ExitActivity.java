/*
 * Shows the exit screen, then after two seconds runs ExitRunnable on this activity through a
 * handler on the main thread.
 */
package com.elrania.imagesnquotes.splash;

import android.os.Bundle;
import android.os.Handler;

import com.elrania.imagesnquotes.R;

import lib.quotes.core.runnables.ExitRunnable;
import lib.quotes.core.base.BaseActivity;

public class ExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);
        new Handler().postDelayed(new ExitRunnable(this), 2000L);
    }

}
