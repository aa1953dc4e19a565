/*
 * Reaches into ActivitySavedPreview's public savedFiles, viewPager and adapter. It removes the
 * path at the pager's current index and deletes that file, then notifyDataSetChanged rebuilds the
 * pages. An emptied list recreates the activity.
 */
package com.gallery.app.callbacks;

import android.content.DialogInterface;

import com.elrania.imagesnquotes.activites.ActivitySavedPreview;

import java.io.File;

/**
 * The delete dialog confirmed: the shown file is deleted and the pager shows the rest; with none
 * left, the screen starts again as for an empty folder.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final ActivitySavedPreview activity;

    public DeleteConfirmListener(ActivitySavedPreview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The path leaves the list before the file goes; for example, deleting index 2 of 5 paths
        // leaves 4, and the old index 3 is now at 2.
        new File(activity.savedFiles.remove(activity.viewPager.getCurrentItem())).delete();
        activity.adapter.notifyDataSetChanged();
        if (activity.savedFiles.isEmpty()) {
            // Recreating runs the activity's setup again with no saved files, the same path as
            // opening an empty folder.
            activity.recreate();
        }
    }
}
