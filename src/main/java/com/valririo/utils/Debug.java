/*
 * String concatenation turns a null msg into the text null before Log receives it.
 */
package com.valririo.utils;

import android.util.Log;

/**
 * Log wrapper used across the app.
 */
public class Debug {

    public static void e(String tag, String msg) {
        Log.e(tag, "" + msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, "" + msg);
    }
}
