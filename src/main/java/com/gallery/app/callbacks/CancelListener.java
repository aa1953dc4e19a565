/*
 * One stateless instance serves every dialog; dismissing closes the dialog and changes nothing
 * else.
 */
package com.gallery.app.callbacks;

import android.content.DialogInterface;

/**
 * The delete dialog's Cancel: the dialog closes and the file is kept.
 */
public class CancelListener implements DialogInterface.OnClickListener {

    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
