package com.gallery.app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, where the fetched lists are kept, and their editor.
 */
public class PrefsHelper {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
