/*
 * Tests the card editor reached from the home's createCard button, driving it with clicks, dialogs
 * and list taps and reading its state straight from CreateCardsFragment fields. open must run
 * first in every test: it fills the store, adds two background images, and keeps the host and the
 * fragment in fields. Lists are given a fixed size before a tap so their holders exist, and idle
 * runs the work each click posts.
 */
package com.elrania.imagesnquotes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrania.imagesnquotes.R;
import com.elrania.imagesnquotes.ui.createCards.CreateCardsFragment;
import com.skydoves.colorpickerview.ColorPickerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sticker.StickerImageView;

/** Creating a card, reached from the home's button, on a store folder made here. */
@RunWith(RobolectricTestRunner.class)
public class CreateCardsTest extends HostTest {

    /**
     * Set only by open, so every test calls open before anything else.
     */
    private HostActivity host;
    /**
     * The primary navigation fragment inside nav_host after open. Its fields previewText, colors,
     * gradients, fontsLiveData and stickerImageView are read directly.
     */
    private CreateCardsFragment fragment;

    private void open() throws Exception {
        FragmentHostTest.fill(store);
        // Two images in backgroundMix become the editor's background choices, checked later as an
        // item count of 2.
        images(new File(store, "Love3DGif/backgroundMix"), "1.png", "2.png");
        host = host();
        host.findViewById(R.id.createCard).performClick();
        idle();
        openedWith(host, R.id.createCardsFragment);
        fragment = (CreateCardsFragment) host.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void click(int id) {
        host.findViewById(id).performClick();
        idle();
    }

    private static void tap(RecyclerView list, int position) {
        // A list that has not been measured and laid out has no bound view holders, so
        // findViewHolderForAdapterPosition would return null. Measuring and laying it out at 1000
        // by 200 pixels first binds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Types text into the add-text dialog and confirms it. */
    private void type(String text) {
        // Tapping the hint opens the add-text dialog, and the latest dialog on the shadow is that
        // one.
        click(R.id.hintText);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInput)).setText(text);
        dialog.findViewById(R.id.confirmButton).performClick();
        idle();
        // Confirming must also dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void typedTextShowsOnTheCardInTheChosenBoldAlignmentFontAndColour() throws Exception {
        open();
        TextView text = fragment.previewText;
        // Empty text is accepted and shows as empty.
        type("");
        assertEquals("", text.getText().toString());
        type("Happy birthday");
        assertEquals("Happy birthday", text.getText().toString());
        // Once text is set, the hint view is hidden.
        assertEquals(View.GONE, host.findViewById(R.id.hintText).getVisibility());

        click(R.id.txtSetup);
        assertEquals(View.VISIBLE, host.findViewById(R.id.textStyleLayout).getVisibility());
        click(R.id.textButton);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        // Reopening the text dialog from textButton prefills it with the current text.
        assertEquals("Happy birthday", ((EditText) again.findViewById(R.id.textInput)).getText().toString());
        again.dismiss();
        click(R.id.boldButton);
        assertEquals(Typeface.DEFAULT_BOLD, text.getTypeface());
        // A second bold click goes back to the default typeface.
        click(R.id.boldButton);
        assertEquals(Typeface.DEFAULT, text.getTypeface());
        click(R.id.alignRightButton);
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so for example RIGHT |
        // CENTER_VERTICAL still compares equal to RIGHT.
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        click(R.id.alignLeftButton);
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        click(R.id.txtMenu);
        // Tapping font option 15 gives the text a typeface other than the default.
        tap(host.findViewById(R.id.rvOptions), 15);
        assertNotSame(Typeface.DEFAULT, text.getTypeface());

        click(R.id.txtTool);
        tap(host.findViewById(R.id.rvColors), 3);
        // colors holds boxed values, so the entry is cast to int before comparing with the text
        // colour.
        assertEquals((int) fragment.colors[3], text.getCurrentTextColor());
        click(R.id.txtLabel2);
        tap(host.findViewById(R.id.gradientRecyclerView), 1);
        // A gradient is applied as a shader on the text paint, and txtLabel4 clears it back to
        // null.
        assertNotNull(text.getPaint().getShader());
        click(R.id.txtLabel4);
        assertNull(text.getPaint().getShader());
    }

    @Test
    public void backgroundsColoursAndFiltersApplyToTheCardWhichSaves() throws Exception {
        open();
        click(R.id.txtFilter);
        // Before a background image is chosen, the filter panel stays invisible.
        assertEquals(View.INVISIBLE, host.findViewById(R.id.colorLayout).getVisibility());

        click(R.id.txtGradient);
        tap(host.findViewById(R.id.rvColors), 2);
        ViewGroup card = host.findViewById(R.id.clCreate);
        assertEquals((int) fragment.colors[2], ((ColorDrawable) card.getBackground()).getColor());
        // Position 0 of the colour list opens a picker dialog instead of applying a colour. The
        // card keeps colors[2] until the picker's listener fires with blue.
        tap(host.findViewById(R.id.rvColors), 0);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals((int) fragment.colors[2], ((ColorDrawable) card.getBackground()).getColor());
        ((ColorPickerView) picker.findViewById(R.id.colorPickerView)).fireColorListener(Color.BLUE, true);
        assertEquals(Color.BLUE, ((ColorDrawable) card.getBackground()).getColor());
        picker.findViewById(R.id.closeButton).performClick();

        click(R.id.txtBackground);
        RecyclerView backgrounds = host.findViewById(R.id.rvBackground);
        assertEquals(View.VISIBLE, backgrounds.getVisibility());
        assertEquals(2, backgrounds.getAdapter().getItemCount());
        tap(backgrounds, 1);
        android.widget.ImageView background = host.findViewById(R.id.backgroundImage);
        // The background image loads asynchronously. The loop polls up to 200 times, 10 ms apart
        // (about 2 s), running main-looper work on each pass.
        for (int i = 0; i < 200 && background.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertNotNull(background.getDrawable());
        // The image is placed at index 0 of the card, behind its other children.
        assertEquals(0, card.indexOfChild(background));

        click(R.id.txtFilter);
        assertEquals(View.VISIBLE, host.findViewById(R.id.colorLayout).getVisibility());
        click(R.id.filter2);
        assertNotNull(background.getColorFilter());

        // txtOptions saves the card, leaving one non-empty file in the Pictures folder.
        click(R.id.txtOptions);
        File[] saved = host.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void comingBackKeepsTheTenGradientsAndDropsTheEarlierBackgroundPick() throws Exception {
        open();
        click(R.id.txtBackground);
        // Picking a background makes fontsLiveData gain an observer, which the next assertion
        // confirms.
        tap(host.findViewById(R.id.rvBackground), 1);
        assertTrue(fragment.fontsLiveData.hasObservers());
        // Leaving for the about screen and popping back rebuilds the editor's view. After that,
        // gradients must still number 10 rather than grow, and the earlier pick's observer must be
        // gone.
        nav(host).navigate(R.id.aboutFragment);
        idle();
        nav(host).popBackStack();
        idle();
        assertEquals(10, fragment.gradients.size());
        assertTrue(!fragment.fontsLiveData.hasObservers());
    }

    @Test
    public void aPickedImageBecomesAStickerWhoseControlsHide() throws Exception {
        open();
        click(R.id.txtSetup);
        // In the setup panel, styleButton is labelled as the gallery and backgroundButton as the
        // camera.
        assertEquals(host.getString(R.string.gallery), host.findViewById(R.id.styleButton).getContentDescription());
        assertEquals(host.getString(R.string.camera), host.findViewById(R.id.backgroundButton).getContentDescription());
        click(R.id.styleButton);
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = new File(folder.getRoot(), "picked.png");
        images(folder.getRoot(), "picked.png");
        // The picker result carries a file uri pointing to a real png in the temporary folder, and
        // is delivered to the same request intent.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
        StickerImageView sticker = fragment.stickerImageView;
        // The picked image is added to the card layout as a sticker.
        assertEquals(host.findViewById(R.id.clCreate), sticker.getParent());
        // Child 1 of the sticker is its remove control.
        View remove = sticker.getChildAt(1);
        assertEquals(View.VISIBLE, remove.getVisibility());

        // txtToggle hides both the sticker's controls and the editor panel.
        click(R.id.txtToggle);
        assertEquals(View.GONE, remove.getVisibility());
        assertEquals(View.INVISIBLE, host.findViewById(R.id.editorPanel).getVisibility());
    }
}
