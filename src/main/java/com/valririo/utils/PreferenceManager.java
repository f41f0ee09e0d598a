/*
 * Keeps one static context, reads and writes a private SharedPreferences file through it, and
 * builds the analytics tracker on first use. setContext must run before any other call, because
 * every lookup goes through context.
 */
package com.valririo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * App preferences and the shared analytics tracker. The Application gives the context at start.
 */
public class PreferenceManager {

    private static final String PREF_NAME = "valririo_provider_prefs";
    private static Context context;
    private static Tracker tracker;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    private static SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        return getPreferences().getString(key, "");
    }

    public static int getValueInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void putValue(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getValue already sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * synchronized so that two threads racing on first use still build only one tracker.
     */
    public static synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(context).newTracker(Constants.ANALYTICS_TRACKING_ID);
        }
        return tracker;
    }
}
