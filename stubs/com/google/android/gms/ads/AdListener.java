package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener type, which no served package provides.
 */
public abstract class AdListener {
}
