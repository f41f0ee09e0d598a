/*
 * Stand-in for Google Analytics' Tracker: keeps the screen fields that the app sets and sends
 * nothing.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    public void enableAutoActivityTracking(boolean enabled) {
    }

    public void setScreenName(String screenName) {
        fields.put("&cd", screenName);
    }

    public void setPage(String page) {
        fields.put("&dp", page);
    }

    public void setTitle(String title) {
        fields.put("&dt", title);
    }

    public void send(Map<String, String> params) {
    }
}
