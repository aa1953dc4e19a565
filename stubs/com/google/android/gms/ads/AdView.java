package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner view, which no served package provides: it loads and shows
 * nothing.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignores the listener in this stub, unlike the SDK view, which calls it on ad events.
     */
    public void setAdListener(AdListener adListener) {
    }
}
