package com.zipoapps.premiumhelper;

/**
 * Stand-in for the premium (billing and ads) helper (README, stubs/): the user is unpaid, no ad or
 * relaunch offer is ever shown, and its remote settings are the system properties of the same
 * names, so "assets_base_url" can point at this machine.
 */
public class PremiumHelper {

    private static final PremiumHelper INSTANCE = new PremiumHelper();

    public static PremiumHelper getInstance() {
        return INSTANCE;
    }

    /** Nothing is shown on an app start here, so there is nothing to skip. */
    public void ignoreNextAppStart() {
    }

    public String getSetting(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }
}
