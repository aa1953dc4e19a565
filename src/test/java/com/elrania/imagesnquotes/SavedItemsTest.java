/*
 * Robolectric tests of the saved-items preview, which pages through, shares and deletes the files
 * in the app's external Collection folder, and of the more-apps list. latestDialog and press are
 * the dialog helpers. The FileProvider cache is cleared before each test because sharing goes
 * through it, and Glide is torn down after each one.
 */
package com.elrania.imagesnquotes;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.elrania.imagesnquotes.activites.ActivitySavedPreview;
import com.elrania.imagesnquotes.activites.MoreAppsActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The saved-items and more-apps screens. */
@RunWith(RobolectricTestRunner.class)
public class SavedItemsTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets its own new folders, so roots cached by an earlier test would not cover
        // them.
        GalleryScreensTest.forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    static AlertDialog latestDialog(String title) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads the title through the appcompat title view, so a dialog with another title fails
        // here rather than at a button.
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    /** Dialog buttons hand on through the main looper. */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Without idling, the button's effect would not yet have run when the next assertion reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedFilesArePagedSharedAndDeletedAfterConfirming() throws Exception {
        // Filled directly rather than through saving; the files' contents only need to differ.
        File folder = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Collection");
        folder.mkdirs();
        Files.write(new File(folder, "a.gif").toPath(), "first".getBytes());
        Files.write(new File(folder, "b.jpg").toPath(), "second".getBytes());
        ActivitySavedPreview saved = Robolectric.buildActivity(ActivitySavedPreview.class).setup().get();
        assertEquals(2, saved.adapter.getCount());
        saved.rightArrow.performClick();
        assertEquals(1, saved.viewPager.getCurrentItem());
        // Taken from savedFiles rather than assumed, since the screen's own file order decides
        // which file is at page 1.
        File shown = new File(saved.savedFiles.get(1));
        String other = saved.savedFiles.get(0);

        saved.shareButton.performClick();
        Intent chooser = GalleryScreensTest.nextStarted(saved);
        GalleryScreensTest.assertSharesContent(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class),
                Files.readAllBytes(shown.toPath()));

        saved.deleteButton.performClick();
        // Negative keeps the file; positive deletes it and drops it from savedFiles and from the
        // adapter.
        press(latestDialog("Delete ?"), BUTTON_NEGATIVE);
        assertTrue(shown.exists());
        saved.deleteButton.performClick();
        press(latestDialog("Delete ?"), BUTTON_POSITIVE);
        assertFalse(shown.exists());
        assertEquals(Collections.singletonList(other), saved.savedFiles);
        assertEquals(1, saved.adapter.getCount());

        // the last file deleted, the screen starts again as for an empty folder
        saved.deleteButton.performClick();
        press(latestDialog("Delete ?"), BUTTON_POSITIVE);
        latestDialog("Saved Items");
        // Both files are gone, so the folder is empty.
        assertEquals(0, folder.list().length);
    }

    @Test
    public void anEmptyFolderOffersOnlyExit() {
        // A fresh test's external files folder holds no Collection files, so the screen starts in
        // its empty case.
        ActivitySavedPreview saved = Robolectric.buildActivity(ActivitySavedPreview.class).setup().get();
        AlertDialog dialog = latestDialog("Saved Items");
        // Not cancelable, so back can't dismiss it; the button is the only way out, and it
        // finishes the screen.
        assertFalse(shadowOf(dialog).isCancelable());
        press(dialog, BUTTON_POSITIVE);
        assertTrue(saved.isFinishing());
    }

    @Test
    public void moreAppsListsOneItemPerRow() {
        MoreAppsActivity more = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        assertEquals("More Apps", more.getSupportActionBar().getTitle());
        // A span count of 1 is what puts one app on each row.
        assertEquals(1, ((GridLayoutManager) more.moreAppsRecycler.getLayoutManager()).getSpanCount());
    }
}
