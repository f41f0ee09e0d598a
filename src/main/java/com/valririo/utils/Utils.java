/*
 * Static helpers shared across the app's screens. They check emails and passwords, turn server
 * timestamps into local display text, size and scroll views, and query the system for network
 * state and installed packages. The server date methods share one pattern: they build a parser for
 * a Constants format with its zone set to UTC, parse the text, then format the result in the
 * device's default zone, and return an empty string or null when parsing fails. isToday,
 * isTomorrow and isYesterday choose the "Today" and "Tomorrow" or "Yesterday" labels for the visit
 * and chat formatters. The only state kept between calls is the last-feedback timestamp, stored
 * through PreferenceManager by check24HoursCompletedLastFeedbackGiven.
 */
package com.valririo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.valririo.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    /**
     * Three lookaheads each require at least one lowercase letter, one digit and one uppercase
     * letter somewhere in the text, and .{6,40} limits the length. Because validatePassword calls
     * matches(), the whole string must fit, so "Abc123" passes while "abc123" (no uppercase) and a
     * 41-character string fail.
     */
    private static final String PASSWORD_PATTERN =
            "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z]).{6,40})";
    /**
     * These format fields are public and not final, so getDate and getDisplayDateFormatAr use
     * whatever value they hold at the moment of the call.
     */
    public static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static String DATE_FORMAT_BILL_HISTORY = "yyyy-MM-dd'T'HH:mm:ss";
    public static String DATE_FORMAT_AR = "dd MMM, yyyy - HH:mm";

    public static boolean isValidEmailAddress(String email) {
        String ePattern = "[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-\\+]+)*@[A-Za-z0-9]+" +
                "(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(ePattern, Pattern.CASE_INSENSITIVE);
        // matches() tests the whole string rather than searching inside it, and a null email
        // throws from matcher().
        java.util.regex.Matcher m = p.matcher(email);
        return m.matches();
    }


    /**
     * Returns the result of the whole-string match against PASSWORD_PATTERN, for example false for
     * "abcdef", which has no digit or uppercase letter.
     */
    public static boolean validatePassword(String password) {

        Pattern pattern = Pattern.compile(PASSWORD_PATTERN);

        Matcher matcher = pattern.matcher(password);

        Debug.e("isMatch", "" + matcher.matches());

        return matcher.matches();
    }

    /**
     * Hide Keyword
     *
     * @param editText view to hide
     * @param context  activity context
     */
    public static void hideSoftKeyword(View editText, Activity context) {
        // The window token of the passed view says which window's keyboard to close; flag 0 sets
        // no extra hide conditions.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which is reported as false, the same as a network that
        // exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * chk is valid org email adddress
     *
     * @param email email address which have check
     * @return if email address is valid then return @true
     */
    public static final boolean isValidOrganizationEmail(String email) {
        boolean isValid = false;
        // Pattern.matches checks the whole string, so the address must end in .edu.
        String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*\\.edu";
        if (Pattern.matches(expression, email)) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Check Is app installed
     *
     * @param context context used to get the package manager
     * @param appName package name to look up
     * @return true if the package is installed
     */
    public static boolean appInstalledOrNot(Context context, String appName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only the lookup's outcome matters; the returned PackageInfo is discarded.
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Reached only through NameNotFoundException; any other exception from the package manager
        // propagates to the caller.
        return false;
    }

    /**
     * Works from the outHeight and outWidth already filled into options, usually by a bounds-only
     * decode. It first takes the smaller rounded ratio of actual to requested size, then raises
     * the factor until the sampled pixel count is at most twice the requested area. For a
     * 2000x1000 image and an 800x800 request, the height ratio rounds to 1 and the width ratio
     * rounds to 3, so 1 is chosen. Then 2,000,000 pixels exceed the 1,280,000 cap, so the loop
     * stops at 2, giving 500,000 pixels.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Stays 1 when the image already fits within both requested sides, though the pixel-cap
        // loop below can still raise it.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Use the smaller of the two ratios as the sample size.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        // width * height is multiplied as int and only then widened to float.
        final float totalPixels = width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Each step reduces the pixel estimate by the square of the factor, since sampling shrinks
        // both sides.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    public static void setBoldTypeface(Context context, TextView textView) {
        // Each call loads the asset again and creates a new Typeface, so callers that reuse it
        // often may want to keep the result.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto/RobotoCondensed-Bold.ttf");
        textView.setTypeface(typeface);
    }

    public static Typeface getBoldTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto/RobotoCondensed-Bold.ttf");
    }

    public static Typeface getArabicBoldTypeface(Context context) {
        // Loads the same Roboto Condensed Bold asset as getBoldTypeface.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto/RobotoCondensed-Bold.ttf");
    }

    public static String getDisplayDateFormatAr(long timeInMilis) {
        // Uses the default locale and time zone, so month names and the hour shown follow the
        // device settings.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_AR);
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(timeInMilis);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Get next date from given date till n extra days
     *
     * @param date       given date
     * @param extraDates number of days which need to add to the given date
     * @return next date
     */
    public static Date getNextDate(Date date, int extraDates) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add normalises across month and year ends, and a negative count moves the date
        // backwards.
        calendar.add(Calendar.DAY_OF_YEAR, extraDates);
        return calendar.getTime();
    }

    public static Date getDate(String createdDate) {
        Date date = null;
        // The English locale keeps parsing independent of the device language. The zone is the
        // device default, so the text is read as local time.
        DateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        try {
            date = formatter.parse(createdDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when the text does not fit DATE_FORMAT, so callers must check for null before using
        // it.
        return date;
    }


    /**
     * Get difference between two dates
     *
     * @param start start date
     * @param end   end date
     * @param unit  time unit
     * @return long value of difference
     */
    private static long getUnitBetweenDates(Date start, Date end, TimeUnit unit) {
        long timeDiff = end.getTime() - start.getTime();
        // convert truncates toward zero, so 90 minutes in HOURS gives 1, and an end before the
        // start gives a negative value.
        return unit.convert(timeDiff, TimeUnit.MILLISECONDS);
    }


    /**
     * set height correctly on listview
     *
     * @param listView pass listview on which want to set height
     * @return true if the list has an adapter and its height was set
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {


        // Without an adapter nothing is measured and the height is left unchanged.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {

            // At most four rows are measured, so the list grows to show up to four items and
            // scrolls for the rest.
            int numberOfItems = listAdapter.getCount() > 4 ? 4 : listAdapter.getCount();

            // Get total height of the shown items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Passing null as the recycled view makes the adapter build a fresh row just for
                // measuring.
                View item = listAdapter.getView(itemPos, null, listView);
                // measure(0, 0) uses UNSPECIFIED for both sides, so each row reports its natural
                // height.
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = numberOfItems > 0 ? listView.getDividerHeight() *
                    (numberOfItems - 1) : 0;

            // Set list height.
            ViewGroup.LayoutParams listParams = listView.getLayoutParams();
            // The list must already have layout params, which it does once it is inside a layout.
            listParams.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(listParams);
            listView.requestLayout();
            return true;
        } else {
            return false;
        }
    }

    public static String getCurrentTimeForChat() {
        // Formats the current moment in the default zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_2);
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    public static Date getTimeFromServerDateFormat(String startDate) {
        Date date = null;
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        // Server text is read as UTC; the returned Date is an absolute instant, so the zone only
        // matters when it is formatted again.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_2, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());

        try {
            date = formatter.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when parsing fails.
        return date;
    }

    public static Date getDateFromServerDateFormat(String startDate) {
        Date date = null;
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_4, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());

        try {
            date = formatter.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parsed the same way as getTimeFromServerDateFormat, so the result is again null when
        // parsing fails.
        return date;
    }

    /**
     * Combines the day from calCurSelectedDate with the hour and minute of time, both as read in
     * the device zone, and formats the result in UTC for the server. For example, 14:30 picked on
     * a device at UTC+5:30 is sent as 09:00 on the same day. Any exception, such as a null
     * argument, is caught and gives an empty string.
     */
    public static String getScheduleSendServerDateFormat(Calendar calCurSelectedDate, Date time) {
        String strScheduleTime = "";
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_SCHEDULE_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Calendar dateCalendar = Calendar.getInstance();
            dateCalendar.clear();
            // The selected calendar's instant is copied, so setting fields below does not change
            // the caller's calendar.
            dateCalendar.setTime(calCurSelectedDate.getTime());

            Debug.e("call", "calCurSelectedDate:" + calCurSelectedDate.getTime());
            Debug.e("call", "dateCalendar:" + dateCalendar.getTime());

            // Formatting the time as text and parsing it back picks out its hour and minute in the
            // default zone.
            SimpleDateFormat sdfHH = new SimpleDateFormat("HH", Locale.ENGLISH);
            Debug.e("call", "Hours:" + sdfHH.format(time.getTime()));

            SimpleDateFormat sdfmm = new SimpleDateFormat("mm", Locale.ENGLISH);
            Debug.e("call", "Minutes:" + sdfmm.format(time.getTime()));

            // "HH" gives the 24-hour value, so set the hour of day
            dateCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(sdfHH.format(time.getTime())));
            dateCalendar.set(Calendar.MINUTE, Integer.parseInt(sdfmm.format(time.getTime())));
            // Seconds are zeroed so the scheduled time falls on a whole minute.
            dateCalendar.set(Calendar.SECOND, 0);


            strScheduleTime = formatter.format(dateCalendar.getTime());
            Debug.e("call", "Schedule final:" + strScheduleTime);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strScheduleTime;
    }

    /**
     * Both server times are parsed as UTC and shown in the device zone, with the start in one
     * format and only the end time in another, for example "<start> to <end time>".
     */
    public static String getVisitRequestDisplayDateFormat(String serverStartDate, String serverEndDate) {
        String time = "";
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_3, Locale.ENGLISH);
        SimpleDateFormat timedisplayFormat = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_2, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());
        timedisplayFormat.setTimeZone(TimeZone.getDefault());
        try {
            Date startDate = formatter.parse(serverStartDate);
            // Both values are parsed before any text is built, so a failure in either leaves the
            // result empty rather than half built.
            Date endDate = formatter.parse(serverEndDate);

            time = format.format(startDate);
            time += " to " + timedisplayFormat.format(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Returns an empty string if the server text does not parse.
     */
    public static String getConflictDisplayDateFormat(String serverStartDate) {
        String time = "";
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_5, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());
        try {
            Date startDate = formatter.parse(serverStartDate);
            time = format.format(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getPatientPreferableDisplayDateFormat(String serverStartDate,
                                                               String serverEndDate) {
        // If parsing fails, the caller still gets this prefix without any date.
        String time = "Patient Preference\nOn ";
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_4, Locale.ENGLISH);
        SimpleDateFormat timedisplayFormat = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_2, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());
        timedisplayFormat.setTimeZone(TimeZone.getDefault());
        try {
            Date startDate = formatter.parse(serverStartDate);
            Date endDate = formatter.parse(serverEndDate);

            time = "Patient Preference\nOn " + format.format(startDate);
            // The start instant is formatted twice, once as the day and once as the time, and then
            // the end time follows it.
            time += " from " + timedisplayFormat.format(startDate);
            time += " to " + timedisplayFormat.format(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Chooses a label with a code in i: 1 for today, 2 for tomorrow and 0 for any other day, each
     * judged in the device zone.
     */
    public static String getVisitUpcomingDisplayDateFormat(String serverStartDate) {
        String dateTime = "";
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_1, Locale.ENGLISH);
        SimpleDateFormat timedisplayFormat = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_2, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());
        timedisplayFormat.setTimeZone(TimeZone.getDefault());

        int i = 0;
        Date startDate = null;
        try {
            startDate = formatter.parse(serverStartDate);
            i = isToday(startDate) ? 1 : 0;

            // A date cannot be both today and tomorrow, so this check only changes i from 0.
            if (isTomorrow(startDate)) {
                i = 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A date that doesn't parse leaves startDate null and the text empty.
        if (i == 1)
            dateTime = "Today, " + timedisplayFormat.format(startDate);
        else if (i == 2)
            dateTime = "Tomorrow, " + timedisplayFormat.format(startDate);
        else if (startDate != null)
            dateTime = format.format(startDate);
        return dateTime;
    }

    public static String getPastVisitDisplayDateFormat(String serverStartDate) {
        Date startDate = null;
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_3, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());
        try {
            startDate = formatter.parse(serverStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startDate != null ? format.format(startDate) : "";
    }


    /**
     * Moves the date forward by 24 hours and asks whether that lands today in the device zone. For
     * example, 23:00 yesterday becomes 23:00 today and gives true.
     */
    public static boolean isYesterday(Date date) {
        long durationSinceDate = date.getTime();
        long millis = durationSinceDate + DateUtils.DAY_IN_MILLIS;
        return DateUtils.isToday(millis);
    }

    public static boolean isToday(Date date) {
        long durationSinceDate = date.getTime();
        // DateUtils.isToday compares calendar days in the device's default zone.
        return DateUtils.isToday(durationSinceDate);
    }

    public static boolean isTomorrow(Date date) {
        long durationSinceDate = date.getTime();
        // Moves the date back by 24 hours, so only a time that falls on tomorrow's calendar day
        // lands on today.
        long millis = durationSinceDate - DateUtils.DAY_IN_MILLIS;
        return DateUtils.isToday(millis);
    }

    /**
     * Works like getVisitUpcomingDisplayDateFormat, but here code 2 means yesterday, which suits
     * message times that lie in the past.
     */
    public static String getChatMessageDisplayDateTimeFormat(String serverStartDate) {
        String dateTime = "";
        DateFormat formatter = new SimpleDateFormat(Constants.SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat format = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_6, Locale.ENGLISH);
        SimpleDateFormat timedisplayFormat = new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_2, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getDefault());
        timedisplayFormat.setTimeZone(TimeZone.getDefault());

        int i = 0;
        Date startDate = null;
        try {
            startDate = formatter.parse(serverStartDate);

            i = isToday(startDate) ? 1 : 0;

            // Today and yesterday cannot both be true, so this only replaces a 0.
            if (isYesterday(startDate)) {
                i = 2;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A date that doesn't parse leaves startDate null and the text empty.
        if (i == 1)
            dateTime = "Today, " + timedisplayFormat.format(startDate);
        else if (i == 2)
            dateTime = "Yesterday, " + timedisplayFormat.format(startDate);
        else if (startDate != null)
            dateTime = format.format(startDate);
        return dateTime;
    }

    /**
     * Returns true when the field is blank, so true means the field fails validation, not that it
     * passes.
     */
    public static boolean checkValidationEditText(final EditText toEval) {
        if (isEmpty(toEval.getText().toString())) {
            return true;
        }

        return false;
    }

    /**
     * Treats null, whitespace-only text and the word "null" in any case (after trimming) as empty.
     * This means a server value of "null" counts as missing.
     */
    public static boolean isEmpty(final String str) {
        if (str == null) {
            return true;
        } else if (str.toString().trim().length() == 0) {
            return true;
        } else if (str.toString().trim().equalsIgnoreCase("null")) {
            return true;
        } else if (str.toString().trim().equalsIgnoreCase("")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    public static void setErrorVisibility(EditText editText, TextView textViewError) {
        // The error view is shown for blank input and removed from layout (GONE) otherwise.
        if (isEmpty(editText.getText().toString().trim())) {
            textViewError.setVisibility(View.VISIBLE);
        } else {
            textViewError.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll the scroll view so that the given view is at the top of the screen
     *
     * @param scrollView  scroll view to scroll
     * @param newView     descendant view to bring to the top
     */
    public static void focusOnView(ScrollView scrollView, View newView) {
        // Only the y offset is used, so the view is scrolled to the top vertically and the
        // horizontal position stays as it is.
        Point point = new Point();
        getDeepChildOffset(scrollView, newView.getParent(), newView, point);
        scrollView.smoothScrollTo(0, point.y);
    }

    /**
     * This method returns the absolute Top position .of point
     * from the top of the provided Ancestor
     * NOTE: The view *must* be a descendant of the Ancestor
     *
     * @param mainParent        The top level container
     * @param parent            The parent container of the child
     * @param child             The child whose absolute top point you want
     * @param accumulatedOffset This is an accumulator variable for the Recursive
     *                          function, and should be passed in as `new Point()`.
     */
    private static void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        // The cast assumes every ancestor up to mainParent is a ViewGroup. If child is not inside
        // mainParent, the walk goes past the root and fails there.
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        // getLeft and getTop are relative to the immediate parent, so adding them at each level
        // gives the offset from mainParent.
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        // Moves up one level, with the current parent becoming the child whose position is added
        // next.
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * Returns true once at least one full day (86,400,000 ms) has passed since the stored feedback
     * time. The first call stores the current time, so it returns false. The stored time is not
     * reset here, so the caller must update the preference after feedback is given. For example, a
     * time stored 25 hours earlier gives a difference of 90,000,000 ms, which is 1 day, so the
     * result is true.
     */
    public static boolean check24HoursCompletedLastFeedbackGiven() {
        if (isEmpty(PreferenceManager.getValue(Constants.PREF_LAST_FEEDBACK_GIVEN_DATE))) {
            Debug.e("call First time", "Set Current Date Time");
            PreferenceManager.putValue(Constants.PREF_LAST_FEEDBACK_GIVEN_DATE, "" + new Date().getTime());
        }
        // The stored preference must hold a number written as a decimal string, as written just
        // above; any other text makes parseLong throw.
        long startDate = Long.parseLong(PreferenceManager.getValue(Constants.PREF_LAST_FEEDBACK_GIVEN_DATE));
        long endDate = new Date().getTime();
        long different = endDate - startDate;

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);
        Debug.e("call", "startDate:" + startDate);
        Debug.e("call", "endDate:" + endDate);
        Debug.e("call", "different:" + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        // The hour, minute and second parts below feed only the log output, and only whole elapsed
        // days decide the result.
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        System.out.printf("%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);

        // A negative difference, as when the device clock moves backwards, gives zero or fewer
        // days and so false.
        if (elapsedDays > 0)
            return true;
        else
            return false;

    }

    public static Snackbar getSnackBar(Activity activity, String strMessage) {
        // Anchored to the activity's content view with a long duration; the caller must call
        // show() on the returned snackbar.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), strMessage, Snackbar.LENGTH_LONG);

        ViewGroup snackbarView = (ViewGroup) snackbar.getView();

        snackbarView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorAccent));

        // Up to four lines of message text are allowed, so longer messages wrap before they are
        // cut off.
        TextView tv = snackbarView.findViewById(R.id.snackbar_text);
        tv.setMaxLines(4);
        tv.setTextColor(Color.WHITE);
        // The cast requires the snackbar's view to sit in a FrameLayout parent; other layout
        // params would throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                snackbarView.getLayoutParams();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        snackbarView.setLayoutParams(params);
        snackbar.setAction("Undo", null);
        snackbar.setActionTextColor(Color.RED);
        return snackbar;
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and encodes it. Base64.DEFAULT wraps the
     * output with line breaks. A missing or unreadable file gives an empty string.
     */
    public static String createBase64ImageStr(String fileNewPath) {
        String base64ImageStr = "";
        try {
            InputStream inputStream = new FileInputStream(fileNewPath);
            byte[] bytes;
            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try {
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            inputStream.close();
            bytes = output.toByteArray();
            base64ImageStr = Base64.encodeToString(bytes, Base64.DEFAULT);
            Debug.e("base64ImageStr", "Str---:" + base64ImageStr);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64ImageStr;

    }

    public static boolean isValidPassword(String password) {
        // The length check runs first, so the {4,} at the end of the pattern below never limits
        // anything. A null password throws here.
        if (password.length() < 8) {
            return false; // password length should be equal and more than 8
        } else {
            // Requires at least one digit, one uppercase letter and one symbol from the listed
            // set, and (?=\S+$) forbids any whitespace. "Passw0rd!" passes, while "passw0rd!" (no
            // uppercase) and "Pass w0rd!" (a space) fail.
            Pattern pattern = java.util.regex.Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[-@%\\[\\}+'!/#$^?:;,\\(\"\\)~`.*=&\\{>\\]<_])(?=\\S+$).{4,}$");

            Matcher matcher = pattern.matcher(password);

            return matcher.matches();

        }
    }

    public static boolean isEqualPassword(String password, String confirmPassword) {
        // The comparison is exact and case-sensitive, and a null first argument throws.
        if (password.equals(confirmPassword)) {
            return true;
        }
        return false;
    }
}
