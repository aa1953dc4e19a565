package com.zipoapps.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner (README, stubs/): loads no ad; a plain grey placeholder
 * that shows where the banner goes.
 */
public class PhShimmerBannerAdView extends TextView {

    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
