/*
 * Inherits onFileReady unchanged, so it acts exactly as ShareCallback does for the same context.
 */
package com.gallery.app.callbacks;

import android.content.Context;

/**
 * Shares a saved gif or image through a chooser, as ShareCallback does for a downloaded one.
 */
public class ShareListener extends ShareCallback {

    public ShareListener(Context context) {
        super(context);
    }
}
