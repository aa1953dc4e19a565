/*
 * recreate destroys and rebuilds the activity with its same intent, so its creation code runs
 * again from the start.
 */
package com.gallery.app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Retry in the quotes screen's connection dialog: the screen starts over and fetches again.
 */
public class RetryListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public RetryListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.recreate();
    }
}
