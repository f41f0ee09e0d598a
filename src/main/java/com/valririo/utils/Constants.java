/*
 * Only static values live here; nothing is computed, and every screen reads the same instances.
 */
package com.valririo.utils;

import java.util.ArrayList;

/**
 * App-wide constants: server and display date formats, visit status words, preference keys and
 * the in-memory visit log that screens append to while PREF_SAVE_LOGS is 1.
 */
public class Constants {

    // Server dates are UTC; the display formats are read in the device zone.
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /**
     * Schedule times use a space in place of T and carry no milliseconds and no trailing Z.
     */
    public static final String SERVER_SCHEDULE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * hh with a gives a 12-hour clock, so 14:05 shows as 02:05 PM; formats 1 and 3 differ only by
     * the comma after the year.
     */
    public static final String DISPLAY_DATE_FORMAT_1 = "MMM dd, yyyy, hh:mm a";
    public static final String DISPLAY_DATE_FORMAT_2 = "hh:mm a";
    public static final String DISPLAY_DATE_FORMAT_3 = "MMM dd, yyyy hh:mm a";
    public static final String DISPLAY_DATE_FORMAT_4 = "MMM dd, yyyy";
    public static final String DISPLAY_DATE_FORMAT_5 = "EEE, MMM dd 'at' hh:mm a";
    public static final String DISPLAY_DATE_FORMAT_6 = "MMM dd, hh:mm a";

    public static final String VIDEO_STATUS_ACTIVE = "active";
    public static final String VIDEO_STATUS_NOT_STARTED = "not_started";
    /**
     * Holds the same word as VIDEO_STATUS_ACTIVE, but as a separate constant, so changing one
     * leaves the other as it is.
     */
    public static final String VISIT_STATUS = "active";
    public static final String VIDEO_VISIT_TYPE_SATELLITE = "satellite";
    public static final String REQUEST_VISIT_REQUEST = "visit_request";
    public static final String YOU = "You";

    /**
     * Keys into PreferenceManager's store; renaming one makes values saved under the old key
     * unreachable.
     */
    public static final String PREF_LOGIN_TOKEN = "pref_login_token";
    public static final String PREF_DEVICE_TOKEN_NOTIFICATION = "pref_device_token_notification";
    public static final String PREF_LAST_FEEDBACK_GIVEN_DATE = "pref_last_feedback_given_date";
    public static final String PREF_SAVE_LOGS = "pref_save_logs";

    public static final String ANALYTICS_APP = " Android Provider";
    public static final String ANALYTICS_TRACKING_ID = "UA-000000-1";

    public static final String VIDEO_LOGS_SOURCE = "android_provider";
    public static final String VIDEO_LOGS_SEPARATOR = " | ";
    public static final String VIDEO_LOGS_APP_NAME = "Provider App: ";
    /**
     * final fixes only the reference; the list stays mutable, is shared by every screen and is an
     * unsynchronized ArrayList.
     */
    public static final ArrayList<String> LIST_VIDEO_LOGS = new ArrayList<>();
}
