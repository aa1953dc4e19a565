package com.toolkit.common.listeners;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for the ad service's banner listener: no banner ad is loaded in this build.
 */
public class BannerAdListener extends AdListener {

    public final Context context;

    public BannerAdListener(Context context) {
        this.context = context;
    }
}
