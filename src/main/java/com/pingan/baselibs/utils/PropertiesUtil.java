/*
 * Process-wide singleton over one private SharedPreferences file; typed booleans go through SpKey,
 * while strings take free-form keys.
 */
package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

import common.toolkit.core.AppUtil;

/**
 * Small persistent settings, kept in the app's SharedPreferences.
 */
public class PropertiesUtil {

    public static final String PREFS_NAME = "app_properties";

    /**
     * Keys of the typed settings; each is stored under its name.
     */
    public enum SpKey {
        /** true when the fast match uses the "different" type, false for "unlimited". */
        FAST_MATCH_TYPE
    }

    private static final PropertiesUtil instance = new PropertiesUtil();

    public static PropertiesUtil getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        // Fetched on every call from AppUtil's context rather than cached.
        return AppUtil.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(SpKey key, boolean defValue) {
        // Stored under the enum constant's name, so renaming a constant orphans its saved value.
        return prefs().getBoolean(key.name(), defValue);
    }

    public void setBoolean(SpKey key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        prefs().edit().putBoolean(key.name(), value).apply();
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
