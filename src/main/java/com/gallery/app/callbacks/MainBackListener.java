/*
 * Starts ExitActivity from home and then finishes home, so back from the exit screen does not
 * return to home.
 */
package com.gallery.app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.elrania.imagesnquotes.splash.ExitActivity;

/**
 * The home's back dialog confirmed: the exit screen shows and home closes.
 */
public class MainBackListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public MainBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The start comes first, while home is still alive to launch from.
        activity.startActivity(new Intent(activity, ExitActivity.class));
        activity.finish();
    }
}
