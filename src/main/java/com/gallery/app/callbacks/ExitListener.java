/*
 * AlertDialog buttons already dismiss their dialog, so finishing the given activity is the only
 * step here.
 */
package com.gallery.app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The empty saved-items dialog's Exit: the screen closes.
 */
public class ExitListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ExitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
