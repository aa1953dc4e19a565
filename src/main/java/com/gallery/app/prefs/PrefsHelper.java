/*
 * Opens the private "app_prefs" file and keeps one Editor for it. Changes made through editor take
 * effect only after commit or apply.
 */
package com.gallery.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (cached lists and the time they were fetched) and an editor for them.
 */
public class PrefsHelper {

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        // The single Editor is shared by every write made through this helper.
        editor = preferences.edit();
    }
}
