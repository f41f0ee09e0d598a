/*
 * Covers the main screen's navigation, the push messaging service, the shape of REST client
 * requests, and the Utils rules for dates, passwords, emails and feedback. Tests that touch the
 * network or the device clock call Host.start first. The notification and rule tests use only the
 * app and its preferences. Date rules run under a chosen default time zone through withZone, which
 * restores the previous zone afterwards so later tests are unaffected.
 */
package com.valririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.valririo.activity.MainActivity;
import com.valririo.activity.PastVisitListActivity;
import com.valririo.activity.SettingsPersonnelListActivity;
import com.valririo.activity.SettingsUserActivity;
import com.valririo.activity.SettingsVisitRequestActivity;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.fcm.MyFirebaseMessagingService;
import com.valririo.fregment.ChatFragment;
import com.valririo.fregment.RequestsFragment;
import com.valririo.fregment.UpcomingFragment;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ProviderBackend;

/** The main screen, push messages, the REST client and the Utils rules. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    @Test
    public void mainShowsUpcomingFirstThenTabsAndItsMenuOpensTheOtherScreens() throws Exception {
        Host.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Upcoming is the fragment shown before any tab is chosen.
        assertTrue(fragments.findFragmentById(R.id.flContainer) instanceof UpcomingFragment);
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigation);
        tabs.setSelectedItemId(R.id.navigation_chat);
        // Fragment transactions are posted, so the looper is idled before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.findFragmentById(R.id.flContainer) instanceof ChatFragment);
        tabs.setSelectedItemId(R.id.navigation_requests);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragments.findFragmentById(R.id.flContainer) instanceof RequestsFragment);

        int[] items = {R.id.action_past_visits, R.id.action_settings_user, R.id.action_settings_personnel, R.id.action_settings_visit_request};
        Class<?>[] screens = {PastVisitListActivity.class, SettingsUserActivity.class, SettingsPersonnelListActivity.class, SettingsVisitRequestActivity.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns true only when the activity handled the item, and each item
            // must start the matching screen.
            assertTrue(shadowOf(activity).clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Lets the calls the main screen started finish before the test ends.
        Host.settle();
    }

    @Test
    public void notificationOpensMainAndNewTokenIsStored() {
        // setupService creates the service and runs its onCreate.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle bundle = new Bundle();
        // These are the bundle keys RemoteMessage reads for a notification's title and body.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "Visit");
        bundle.putString("gcm.notification.body", "Your patient is waiting");
        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Exactly one notification is posted, and its tap intent targets MainActivity.
        assertEquals(1, posted.size());
        assertEquals("Your patient is waiting", shadowOf(posted.get(0)).getContentText());
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // A new token is written to preferences under PREF_DEVICE_TOKEN_NOTIFICATION.
        service.onNewToken("device-token-1");
        assertEquals("device-token-1", PreferenceManager.getValue(Constants.PREF_DEVICE_TOKEN_NOTIFICATION));
    }

    @Test
    public void callsReachTheBackendWithPathMethodHeadersAndBody() throws Exception {
        ProviderBackend backend = Host.start();
        ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
        // execute runs each call synchronously, so the backend has recorded all three before the
        // checks.
        api.getChatListApiData("token-11", 1).execute();
        JsonObject body = new JsonObject();
        body.addProperty("code", "oauth-code");
        api.stripeConnectWebApiData("token-11", body).execute();
        api.getDepartmentProvider("token-11").execute();

        // Requests are listed in arrival order: chat list, stripe connect, department providers.
        List<ProviderBackend.Request> seen = backend.requests();
        assertEquals("GET", seen.get(0).method);
        assertEquals("/privte/dashboard/provider-appointments-for-messages", seen.get(0).path);
        assertEquals("1", seen.get(0).query.get("page"));
        // The device header is added by the client, not passed in by the caller, while the token
        // argument goes out as x-auth-token.
        assertEquals("and_tw_pr", seen.get(0).headers.get("device"));
        assertEquals("token-11", seen.get(0).headers.get("x-auth-token"));
        assertEquals("POST", seen.get(1).method);
        assertEquals("/privte/dashboard/stripe-connect", seen.get(1).path);
        assertEquals("oauth-code", seen.get(1).json().get("code").getAsString());
        assertEquals("/privte/dashboard/dept-providers", seen.get(2).path);
    }

    @Test
    public void displayFormatsNameTodayTomorrowAndYesterday() throws Exception {
        Host.start();
        // Host.start set the device clock to real time, so today here matches what Utils treats as
        // today. 86400000 ms is one day either side of now.
        long now = System.currentTimeMillis();
        String today = ProviderBackend.formatDate(new Date(now));
        assertTrue(Utils.getVisitUpcomingDisplayDateFormat(today).startsWith("Today, "));
        assertTrue(Utils.getVisitUpcomingDisplayDateFormat(ProviderBackend.formatDate(new Date(now + 86400000L))).startsWith("Tomorrow, "));
        assertTrue(Utils.getChatMessageDisplayDateTimeFormat(ProviderBackend.formatDate(new Date(now - 86400000L))).startsWith("Yesterday, "));
        assertTrue(Utils.getChatMessageDisplayDateTimeFormat(today).startsWith("Today, "));
        // With UTC as the default zone, 09:05 on 2 March 2021 formats as Mar 02, 2021, 09:05 AM.
        // Without the zone switch the hour would follow the JVM's own zone.
        assertEquals("Mar 02, 2021, 09:05 AM", withZone("UTC", () -> Utils.getVisitUpcomingDisplayDateFormat("2021-03-02T09:05:00.000Z")));
        // A date with no time part does not parse, and every formatter returns an empty string.
        assertEquals("", Utils.getVisitUpcomingDisplayDateFormat("2021-03-02"));
        assertEquals("", Utils.getPastVisitDisplayDateFormat("2021-03-02"));
        assertEquals("", Utils.getChatMessageDisplayDateTimeFormat("2021-03-02"));
    }

    @Test
    public void scheduleTimeIsSentInUtc() {
        // Under New York, the day 10 March 2026 and the time 09:30 are combined. Daylight time has
        // begun by that date, so the offset is -4 and 09:30 becomes 13:30 UTC. The time's own
        // date, January 2000, would give -5 and 14:30, which shows the offset is taken from the
        // chosen day.
        String sent = withZone("America/New_York", () -> {
            Calendar day = new GregorianCalendar(2026, Calendar.MARCH, 10);
            Date time = new GregorianCalendar(2000, Calendar.JANUARY, 1, 9, 30).getTime();
            return Utils.getScheduleSendServerDateFormat(day, time);
        });
        assertEquals("2026-03-10 13:30:00", sent);
    }

    @Test
    public void passwordAndEmailRules() {
        // validatePassword rejects the same text once its capital letter is lowercased.
        assertTrue(Utils.validatePassword("Secret1"));
        assertFalse(Utils.validatePassword("secret1"));
        // isValidPassword needs a special character and enough length: Secret1x lacks the first,
        // and Se1! at four characters lacks the second.
        assertTrue(Utils.isValidPassword("Secret1!x"));
        assertFalse(Utils.isValidPassword("Secret1x"));
        assertFalse(Utils.isValidPassword("Se1!"));
        // An address whose domain has no dot is rejected.
        assertTrue(Utils.isValidEmailAddress("maya.collins@example.com"));
        assertFalse(Utils.isValidEmailAddress("maya.collins@example"));
    }

    @Test
    public void feedbackIsDueOnlyAfterADay() {
        // With no recent feedback date stored, the check is false, and stays false on a repeat
        // call.
        assertFalse(Utils.check24HoursCompletedLastFeedbackGiven());
        assertFalse(Utils.check24HoursCompletedLastFeedbackGiven());
        // A stored time 25 hours back (90,000,000 ms) is over a day old, so feedback is due.
        PreferenceManager.putValue(Constants.PREF_LAST_FEEDBACK_GIVEN_DATE, "" + (System.currentTimeMillis() - 25 * 3600000L));
        assertTrue(Utils.check24HoursCompletedLastFeedbackGiven());
    }

    /**
     * Swaps the JVM's default zone only while body runs; finally restores it even if body throws.
     */
    private static String withZone(String zone, java.util.function.Supplier<String> body) {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
        try {
            return body.get();
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
