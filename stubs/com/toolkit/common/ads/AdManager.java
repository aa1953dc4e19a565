package com.toolkit.common.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad service, which is not part of this build: no ad is loaded or shown.
 * The back dialog still asks, the exit step still hands on to its listener, and the banner
 * space shows a plain placeholder.
 */
public class AdManager {

    public static final AdManager INSTANCE = new AdManager();

    /** No ad network here: the container keeps its layout size and gets no ad. */
    public void loadBanner(ViewGroup container, int widthRes, int heightRes) {
    }

    /** Puts a plain placeholder where the banner would be. */
    public void showFallbackBanner(ViewGroup container) {
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Asks before leaving: "Yes" hands on to the listener, "No" keeps the screen. */
    public void showBackDialog(Activity activity, DialogInterface.OnClickListener onExit) {
        new AlertDialog.Builder(activity)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", onExit)
                .setNegativeButton("No", null)
                .show();
    }

    /** Would show an ad on leaving a screen; there is none, so the listener runs at once. */
    public void showExitDialog(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
