/*
 * Lazily reads one string preference and keeps it in memory: getValue reads from the owner's
 * preferences once, and setValue writes through with apply and updates the cached copy.
 */
package app.measurement.service;

import android.content.SharedPreferences;

import util.ArgumentChecks;

public final class PrefStringCache {
    public boolean loaded;
    public final PrefsOwner owner;
    public final String key;
    public String value;

    public final String getValue() {
        // A missing key caches null, and the loaded flag stops the preferences from being read
        // again.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void setValue(String str) {
        SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        edit.putString(this.key, str);
        edit.apply();
        this.value = str;
    }

    public PrefStringCache(PrefsOwner prefsOwner, String str) {
        this.owner = prefsOwner;
        ArgumentChecks.checkNotEmpty(str);
        this.key = str;
    }
}
