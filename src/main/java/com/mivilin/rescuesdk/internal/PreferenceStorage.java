package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the SDK keeps between runs, in the app's shared preferences file of the given name.
 */
public class PreferenceStorage {

    private final SharedPreferences preferences;

    public PreferenceStorage(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
