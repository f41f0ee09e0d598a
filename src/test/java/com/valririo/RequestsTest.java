/*
 * Exercises the requests tab, the schedule screen, the visit detail screen and the document screen
 * against the seeded backend. Screens started for a result are built from the intent the caller
 * recorded. Results are fed back with receiveResult to check that the caller reloads. The sent and
 * row helpers here are also used by PastVisitsTest.
 */
package com.valririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.valririo.activity.CreateScheduleActivity;
import com.valririo.activity.DocumentViewActivity;
import com.valririo.activity.MainActivity;
import com.valririo.activity.VisitDetailActivity;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.ProviderBackend;

/** The requests tab, scheduling, visit detail and document view. */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {

    @Test
    public void scheduleSendsPickedTimeInUtcAndRequestLeavesTheTab() throws Exception {
        // The zone is set before the app runs so the schedule time is converted from New York;
        // finally puts the old zone back.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            ProviderBackend backend = Host.start();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_requests);
            Host.settle();
            RecyclerView rv = main.findViewById(R.id.rvRequests);
            // Three seeded requests appear, with Emma Wilson first.
            assertEquals(3, rv.getAdapter().getItemCount());
            RecyclerView.ViewHolder row = row(rv, 0);
            assertEquals("Emma Wilson", ((TextView) row.itemView.findViewById(R.id.tvPatientName)).getText().toString());

            row.itemView.performClick();
            // A row click opens the detail screen for a result, keyed by the visit request uuid,
            // while the join container opens the schedule screen instead.
            assertEquals("VR-2001", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("visitReqUuid"));
            row.itemView.findViewById(R.id.llJoinVideoCallContainer).performClick();
            Intent scheduleIntent = shadowOf(main).getNextStartedActivityForResult().intent;
            CreateScheduleActivity schedule = Robolectric.buildActivity(CreateScheduleActivity.class, scheduleIntent).setup().get();
            assertEquals("Emma Wilson", ((TextView) schedule.findViewById(R.id.tvPatientName)).getText().toString());

            // Scheduling with no date or time picked stays on the screen and sends nothing.
            click(schedule, R.id.btnSchedule);
            Host.settle();
            assertFalse(schedule.isFinishing());
            assertNull(sent(backend, "/privte/dashboard/schedule-visit"));

            click(schedule, R.id.tvDate);
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month is 0-based here, so 2 is March and the date is 20 March 2030.
            date.updateDate(2030, 2, 20);
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            click(schedule, R.id.tvTime);
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            // 09:30 in New York on 20 March 2030 falls after daylight time begins, offset -4, so
            // 13:30 UTC is what gets sent.
            time.updateTime(9, 30);
            time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            click(schedule, R.id.btnSchedule);
            Host.settle();

            // The request carries the visit request uuid and the UTC time as year-month-day
            // hours:minutes:seconds.
            JsonObject sent = sent(backend, "/privte/dashboard/schedule-visit").json();
            assertEquals("VR-2001", sent.get("visit_req_uuid").getAsString());
            assertEquals("2030-03-20 13:30:00", sent.get("visit_time").getAsString());
            assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
            assertTrue(schedule.isFinishing());
            // The backend turned the request into upcoming visit PC-2001 at the same instant,
            // written as an ISO time ending in Z.
            assertEquals("2030-03-20T13:30:00.000Z", backend.find("upcoming", "provider_code", "PC-2001").get("visit_on").getAsString());

            // Returning RESULT_OK to the main screen reloads the tab. The scheduled request is
            // gone, leaving two with James Patel first.
            shadowOf(main).receiveResult(scheduleIntent, Activity.RESULT_OK, null);
            Host.settle();
            assertEquals(2, rv.getAdapter().getItemCount());
            assertEquals("James Patel", ((TextView) row(rv, 0).itemView.findViewById(R.id.tvPatientName)).getText().toString());
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void aReusedRowShowsARequestWithoutPatientAndOpensIt() throws Exception {
        ProviderBackend backend = Host.start();
        // Request 1 loses its patient. Bound into row 0's holder, its name must become empty and
        // its click must use its own uuid, VR-2002.
        backend.list("requests").get(1).getAsJsonObject().remove("patient");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_requests);
        Host.settle();
        RecyclerView rv = main.findViewById(R.id.rvRequests);
        RecyclerView.ViewHolder row = Host.rebind(rv, row(rv, 0), 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tvPatientName)).getText().toString());
        row.itemView.performClick();
        assertEquals("VR-2002", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("visitReqUuid"));
    }

    @Test
    public void detailShowsEachKindOfVisitAndAFileOpensTheDocument() throws Exception {
        Host.start();
        // Opened with providerCode for upcoming and past visits and with visitReqUuid for a
        // request, the same extras the lists pass.
        VisitDetailActivity upcoming = detail("providerCode", "PC-1001");
        assertEquals("Olivia Bennett", text(upcoming, R.id.tvPatientName));
        assertEquals("olivia.bennett@example.com", text(upcoming, R.id.tvEmail));
        assertEquals("Follow-up on blood pressure.", text(upcoming, R.id.tvPatientNotes));
        assertTrue(text(upcoming, R.id.tvTime).startsWith("Today, "));
        LinearLayout files = upcoming.findViewById(R.id.llFiles);
        // There are two file entries, and the second opens the document screen with its title and
        // a URL under the backend.
        assertEquals(2, files.getChildCount());
        files.getChildAt(1).performClick();
        Intent document = shadowOf(upcoming).getNextStartedActivity();
        assertEquals(DocumentViewActivity.class.getName(), document.getComponent().getClassName());
        assertEquals("Lab results", document.getStringExtra("docTitle"));
        assertTrue(document.getStringExtra("docUrl").endsWith("/files/lab-results.html"));

        VisitDetailActivity request = detail("visitReqUuid", "VR-2002");
        assertEquals("James Patel", text(request, R.id.tvPatientName));
        assertEquals("Renewal of asthma prescription.", text(request, R.id.tvPatientNotes));
        assertEquals("Dr. Maya Collins", text(request, R.id.tvProviderName));

        VisitDetailActivity past = detail("providerCode", "PV-3001");
        assertEquals("Mia Thompson", text(past, R.id.tvPatientName));
        assertEquals("+1 555 0301", text(past, R.id.tvPhone));
        // The past visit has a single file entry.
        assertEquals(1, ((LinearLayout) past.findViewById(R.id.llFiles)).getChildCount());
    }

    @Test
    public void documentViewPostsRedirectCodeAndHandsDownloadsOn() throws Exception {
        ProviderBackend backend = Host.start();
        DocumentViewActivity stripe = document(backend);
        WebView webView = stripe.findViewById(R.id.webView);
        // A URL on another host is ignored even though it has a code; only a redirect under the
        // backend's base URL has its code posted.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://elsewhere.example/page?code=ac_66");
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, backend.baseUrl() + "return?code=ac_77");
        Host.settle();
        // Exactly one code is stored, the one from the backend URL, and the screen finishes with
        // RESULT_OK.
        assertEquals(1, backend.list("stripe_codes").size());
        assertEquals("ac_77", backend.list("stripe_codes").get(0).getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(stripe).getResultCode());
        assertTrue(stripe.isFinishing());

        DocumentViewActivity download = document(backend);
        webView = download.findViewById(R.id.webView);
        String url = backend.baseUrl() + "files/lab-results.html";
        // A download is handed on as a VIEW intent for the same URL.
        shadowOf(webView).getDownloadListener().onDownloadStart(url, "agent", "attachment", "text/html", 10);
        Intent view = shadowOf(download).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(url), view.getData());
    }

    private static DocumentViewActivity document(ProviderBackend backend) {
        // A document under the backend's files path, with a title: the extras the detail screen
        // passes.
        Intent intent = new Intent().putExtra("docUrl", backend.baseUrl() + "files/visit-notes.html").putExtra("docTitle", "Visit notes");
        return Robolectric.buildActivity(DocumentViewActivity.class, intent).setup().get();
    }

    private static VisitDetailActivity detail(String extra, String value) throws Exception {
        Intent intent = new Intent().putExtra(extra, value);
        // settle runs after setup so the detail screen's calls have filled its views.
        VisitDetailActivity activity = Robolectric.buildActivity(VisitDetailActivity.class, intent).setup().get();
        Host.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs posted work, so a dialog opened by the click is already showing
     * when getLatestDialog reads it.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last request the backend saw on path, or null. */
    static ProviderBackend.Request sent(ProviderBackend backend, String path) {
        // Keeps the last match while walking all requests, so a repeated path yields its latest
        // call; returns null when nothing matched.
        ProviderBackend.Request last = null;
        for (ProviderBackend.Request request : backend.requests()) {
            last = request.path.equals(path) ? request : last;
        }
        return last;
    }

    static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // A measure spec of 0 is unspecified on both sides; the fixed 1000 by 2000 layout then
        // places the rows. A position outside that area gives null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position);
    }
}
