/*
 * Gets a downloaded file and a name and copies the file into Collection under that name, creating
 * the folder on first use. The same name always maps to the same target path.
 */
package com.gallery.app.callbacks;

import android.content.Context;

import com.gallery.app.utils.FileRequestListener;
import com.toolkit.common.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * Keeps a downloaded gif or image, under its own name, in the app's external files "Collection"
 * folder, where the saved-items screen finds it.
 */
public class SaveCallback implements FileRequestListener.Callback {

    public final Context context;

    public SaveCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFileReady(File file, String name) {
        File folder = new File(context.getExternalFilesDir(null), "Collection");
        // Its result is not needed: false also comes back when the folder already exists.
        folder.mkdirs();
        try {
            AppUtils.copyFile(file, new File(folder, name));
        } catch (IOException e) {
            // A copy error ends here in the log, and onFileReady returns normally either way.
            e.printStackTrace();
        }
    }
}
