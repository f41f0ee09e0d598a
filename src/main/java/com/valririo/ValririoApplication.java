/*
 * Runs once at process start and hands the application context to PreferenceManager, so any screen
 * can read stored values.
 */
package com.valririo;

import android.app.Application;

import com.valririo.utils.PreferenceManager;

/**
 * Gives PreferenceManager the application context before any screen or request needs it.
 */
public class ValririoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.setContext(this);
    }
}
