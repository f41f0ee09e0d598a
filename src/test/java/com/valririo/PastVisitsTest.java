/*
 * Checks the past visits list: paging on scroll, opening a visit's detail, and rows whose patient
 * data is partly missing. It borrows RequestsTest.row for layout and RequestsTest.sent to find the
 * page request, and uses Host.rebind to imitate a recycled row. The backend seed is edited before
 * the screen is built, so the first page already carries the gaps.
 */
package com.valririo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valririo.activity.MainActivity;
import com.valririo.activity.PastVisitListActivity;
import com.valririo.activity.VisitDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.ProviderBackend;

/** Past visits. */
@RunWith(RobolectricTestRunner.class)
public class PastVisitsTest {

    @Test
    public void scrollingToTheEndAppendsTheNextPageAndARowOpensTheDetail() throws Exception {
        ProviderBackend backend = Host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu click only records the intent; the screen is then built from that intent so it
        // starts as the app would start it.
        shadowOf(main).clickMenuItem(R.id.action_past_visits);
        Intent intent = shadowOf(main).getNextStartedActivity();
        PastVisitListActivity past = Robolectric.buildActivity(PastVisitListActivity.class, intent).setup().get();
        Host.settle();
        RecyclerView rv = past.findViewById(R.id.rvPastVisits);
        assertEquals(5, rv.getAdapter().getItemCount());

        NestedScrollView scroll = past.findViewById(R.id.nestScrollView);
        // A 320 by 200 viewport keeps the list taller than the window, so scrolling to a huge
        // offset reaches its end and asks for page 1.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 320, 200);
        scroll.scrollTo(0, 100000);
        Host.settle();
        // Five rows from the first page plus two from the next make seven.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals("1", RequestsTest.sent(backend, "/privte/dashboard/retrieve-past-visits").query.get("page"));

        // Position 6 is the last appended row, and its click passes its provider code PV-3007 to
        // the detail screen.
        RecyclerView.ViewHolder last = RequestsTest.row(rv, 6);
        assertEquals("Grace Okafor", ((TextView) last.itemView.findViewById(R.id.tvPatientName)).getText().toString());
        last.itemView.performClick();
        Intent detail = shadowOf(past).getNextStartedActivity();
        assertEquals(VisitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PV-3007", detail.getStringExtra("providerCode"));
    }

    @Test
    public void aReusedRowShowsVisitsWithoutPatientOrUserAndOpensThem() throws Exception {
        ProviderBackend backend = Host.start();
        // Visit 1 loses its patient, while visit 2 keeps a patient that has no user and an empty
        // picture.
        backend.list("past_visits").get(1).getAsJsonObject().remove("patient");
        JsonObject patient = backend.list("past_visits").get(2).getAsJsonObject().getAsJsonObject("patient");
        patient.remove("user");
        patient.addProperty("patient_picture", "");
        // Built without an intent, because the list needs no extras.
        PastVisitListActivity past = Robolectric.buildActivity(PastVisitListActivity.class).setup().get();
        Host.settle();
        RecyclerView rv = past.findViewById(R.id.rvPastVisits);
        RecyclerView.ViewHolder row = RequestsTest.row(rv, 0);

        // The same holder is rebound twice, so each bind must replace what the previous one set. A
        // missing patient gives an empty name and a dash for email.
        Host.rebind(rv, row, 1);
        assertEquals("", text(row, R.id.tvPatientName));
        assertEquals("-", text(row, R.id.tvEmail));
        row.itemView.performClick();
        assertEquals("PV-3002", shadowOf(past).getNextStartedActivity().getStringExtra("providerCode"));

        // A patient without a user still shows its name but a dash for phone, and the empty
        // picture must not stop the bind.
        Host.rebind(rv, row, 2);
        assertEquals("Amelia Rossi", text(row, R.id.tvPatientName));
        assertEquals("-", text(row, R.id.tvPhone));
        row.itemView.performClick();
        assertEquals("PV-3003", shadowOf(past).getNextStartedActivity().getStringExtra("providerCode"));
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
