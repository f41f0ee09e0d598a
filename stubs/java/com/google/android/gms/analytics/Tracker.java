/*
 * Stand-in for Google Analytics' Tracker: takes the screen fields that the app sets and sends
 * nothing.
 */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void setScreenName(String screenName) {
    }

    public void setPage(String page) {
    }

    public void setTitle(String title) {
    }

    public void send(Map<String, String> params) {
    }
}
