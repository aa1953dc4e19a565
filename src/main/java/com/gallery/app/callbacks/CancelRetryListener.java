/*
 * Holds the dialog's activity and finishes it on this button, so leaving the dialog also leaves
 * that screen.
 */
package com.gallery.app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancel in the quotes screen's connection dialog: the screen closes.
 */
public class CancelRetryListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public CancelRetryListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
