/*
 * Wraps one private SharedPreferences file behind a static instance. instance(Context) must run
 * before getInstance(), which returns null until then. Each put saves at once with commit, and
 * clearData removes every key.
 */
package com.zenlelin.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session, one SharedPreferences file. instance(Context) sets it up
 * once when the application starts; getInstance() serves it afterwards. Missing keys read as
 * 0, false or null.
 */
public class Preference {

    private static final String NAME = "zenlelin_preference";

    private static Preference preference;

    private final SharedPreferences sp;

    private Preference(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void instance(Context context) {
        // Holds the application context rather than the caller's. Calling instance again replaces
        // the static object but reads the same file.
        preference = new Preference(context.getApplicationContext());
    }

    public static Preference getInstance() {
        return preference;
    }

    public void clearData() {
        // commit writes synchronously on the calling thread and returns only after the save.
        sp.edit().clear().commit();
    }

    /**
     * A key stored under another type makes SharedPreferences throw a ClassCastException rather
     * than return the default.
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0);
    }

    public float getFolat(String key) {
        return sp.getFloat(key, 0);
    }

    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public void putFloat(String key, float value) {
        sp.edit().putFloat(key, value).commit();
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }
}
