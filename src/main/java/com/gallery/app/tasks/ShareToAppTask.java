/*
 * Fetches the file at url with Glide on the task's background thread, then, back on the main
 * thread, passes it to AppUtils.shareFile along with the target package. The url's last path
 * segment becomes the file name. A failed download returns null, and onPostExecute then shares
 * nothing.
 */
package com.gallery.app.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.toolkit.common.AppUtils;

import java.io.File;

/**
 * Downloads a gif or image in the background and shares it to one app, given by its package.
 */
public class ShareToAppTask extends AsyncTask<Void, Void, File> {

    public final Context context;
    public final String url;
    public final String packageName;

    public ShareToAppTask(Context context, String url, String packageName) {
        this.context = context;
        this.url = url;
        this.packageName = packageName;
    }

    @Override
    protected File doInBackground(Void... params) {
        try {
            // submit().get() blocks this background thread until Glide has the file, which is why
            // it runs in doInBackground.
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file != null) {
            AppUtils.shareFile(context, file, Uri.parse(url).getLastPathSegment(), packageName);
        }
    }
}
