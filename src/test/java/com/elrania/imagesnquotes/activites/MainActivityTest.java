/*
 * Drives MainActivity under Robolectric by clicking its buttons and links, then reading the next
 * intent it started from the activity's shadow. JUnit makes a new test instance for each method,
 * so each test gets its own activity. The static MainActivity.lastSelected is checked after each
 * click because its value carries over from one click to the next. The back test pairs
 * onBackPressed with the dialog shadow and idles the main looper so the dialog buttons' work runs
 * before the finishing state is read.
 */
package com.elrania.imagesnquotes.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.splash.ExitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views exist and can be
     * clicked as soon as the field is built.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns null if the click started nothing. Each call also takes the returned intent off the
     * shadow's queue, so the next call sees only the next start.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        assertEquals(GifActivity.class.getName(), click(R.id.gifBtn).getComponent().getClassName());
        assertEquals(0, MainActivity.lastSelected);
        assertEquals(ImageActivity.class.getName(), click(R.id.imageBtn).getComponent().getClassName());
        assertEquals(1, MainActivity.lastSelected);
        assertEquals(QuotesActivity.class.getName(), click(R.id.quotesBtn).getComponent().getClassName());
        assertEquals(2, MainActivity.lastSelected);
        // Opening the saved screen leaves lastSelected at 2, the value the quotes button set just
        // before.
        assertEquals(ActivitySavedPreview.class.getName(), click(R.id.saveBtn).getComponent().getClassName());
        assertEquals(2, MainActivity.lastSelected);
    }

    @Test
    public void linksShareThePackageOpenThePolicyAndRate() {
        Intent chooser = click(R.id.sharePkg);
        // The share button starts a chooser, so the real send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("details?id=com.elrania.imagesnquotes"));
        assertEquals(Uri.parse(home.getString(R.string.pp_url)), click(R.id.p_policy).getData());
        assertEquals("market://details?id=com.elrania.imagesnquotes",
                click(R.id.rate_us).getData().toString());
    }

    @Test
    public void backAsksAndConfirmingShowsTheExitScreen() {
        // Pressing back only opens a confirmation dialog. The negative button must leave the
        // activity running.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs anything the button click posted, so isFinishing reflects the dialog's
        // choice.
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ExitActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
