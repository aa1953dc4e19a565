package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner size, which no served package provides.
 */
public final class AdSize {

    /**
     * Has no width or height in this stub, unlike the SDK's medium rectangle, which is 300 by 250.
     */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
