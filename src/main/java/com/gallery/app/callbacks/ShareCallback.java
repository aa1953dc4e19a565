/*
 * onFileReady only posts the share to the context's main executor and returns at once.
 * AppUtils.shareFile then receives the file, its name and null as the last argument.
 */
package com.gallery.app.callbacks;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.gallery.app.utils.FileRequestListener;
import com.toolkit.common.AppUtils;

import java.io.File;

/**
 * Shares a downloaded gif or image through a chooser. Glide may report from its own thread, so the
 * share starts on the main thread.
 */
public class ShareCallback implements FileRequestListener.Callback {

    public final Context context;

    public ShareCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFileReady(File file, String name) {
        ContextCompat.getMainExecutor(context).execute(() -> AppUtils.shareFile(context, file, name, null));
    }
}
