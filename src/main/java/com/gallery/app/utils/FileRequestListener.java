/*
 * Glide calls onResourceReady once a downloadOnly request has the file. The listener names the
 * file by the last path segment of the request's model and passes both to the callback.
 */
package com.gallery.app.utils;

import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Hands a file that Glide has downloaded (downloadOnly) on to its callback, with the name of the
 * address or path it came from. A failed download is left to Glide, which logs it.
 */
public class FileRequestListener implements RequestListener<File> {

    /** What is done with a downloaded file. */
    public interface Callback {
        void onFileReady(File file, String name);
    }

    public final Callback callback;

    public FileRequestListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        // False leaves the failure to Glide's own handling, and the callback is never called.
        return false;
    }

    @Override
    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource,
            boolean isFirstResource) {
        // The model's text is parsed as a Uri, so a model ending in "/pics/cat.gif" names the file
        // "cat.gif".
        callback.onFileReady(resource, Uri.parse(model.toString()).getLastPathSegment());
        // False lets Glide still deliver the file to its target as well.
        return false;
    }
}
