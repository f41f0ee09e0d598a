package com.valririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valririo.activity.PersonnelEditActivity;
import com.valririo.activity.SettingsPersonnelListActivity;
import com.valririo.activity.SettingsUserActivity;
import com.valririo.activity.SettingsVisitRequestActivity;
import com.valririo.adapter.NotificationTypesAdapter;
import com.valririo.adapter.RelIdsListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.ProviderBackend;

/** Notification settings, visit request settings and personnel. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void notificationTypeToggleIsSavedAndShownAgain() throws Exception {
        ProviderBackend backend = Host.start();
        SettingsUserActivity activity = open(SettingsUserActivity.class);
        ListView list = activity.findViewById(R.id.lvNotificationTypes);
        list.getChildAt(1).findViewById(R.id.llMainContainer).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        Host.settle();

        assertTrue(backend.list("notification_types").get(1).getAsJsonObject().get("isselected").getAsBoolean());
        assertEquals("Notification settings saved", snackText(activity));
        ListView again = open(SettingsUserActivity.class).findViewById(R.id.lvNotificationTypes);
        assertTrue(((NotificationTypesAdapter) again.getAdapter()).getItem(1).getIsselected());
    }

    @Test
    public void visitRequestContactToggleIsSavedAndShownAgain() throws Exception {
        ProviderBackend backend = Host.start();
        SettingsVisitRequestActivity activity = open(SettingsVisitRequestActivity.class);
        ListView list = activity.findViewById(R.id.lvRelIds);
        list.getChildAt(0).findViewById(R.id.tvMemberName).performClick();
        activity.findViewById(R.id.btnSave).performClick();
        Host.settle();

        assertFalse(backend.store().getAsJsonObject("visit_request_settings").getAsJsonArray("relIds")
                .get(0).getAsJsonObject().get("request_visit_contact").getAsBoolean());
        assertEquals("Visit request settings saved", snackText(activity));
        ListView again = open(SettingsVisitRequestActivity.class).findViewById(R.id.lvRelIds);
        RelIdsListAdapter adapter = (RelIdsListAdapter) again.getAdapter();
        assertFalse(adapter.getItem(0).getRequest_visit_contact());
        assertEquals("Dr. Maya Collins", adapter.getItem(0).getMember_name());
    }

    @Test
    public void personnelEditChangesTheRowAndTheListReloads() throws Exception {
        ProviderBackend backend = Host.start();
        SettingsPersonnelListActivity list = open(SettingsPersonnelListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvPersonnel);
        assertEquals("Rachel Green (Pending)", rowName(rv, 2));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(list).getNextStartedActivityForResult());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;

        PersonnelEditActivity activity = Robolectric.buildActivity(PersonnelEditActivity.class, edit).setup().get();
        EditText name = activity.findViewById(R.id.etName);
        assertEquals("Dr. Ethan Brooks", name.getText().toString());
        name.setText("Dr. Ethan Brooks-Hall");
        activity.findViewById(R.id.btnSave).performClick();
        Host.settle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals("Dr. Ethan Brooks-Hall", backend.find("personnel", "id", "502").get("name").getAsString());
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        Host.settle();
        assertEquals("Dr. Ethan Brooks-Hall", rowName(rv, 1));
    }

    @Test
    public void emptyPersonnelNameIsRefused() throws Exception {
        ProviderBackend backend = Host.start();
        SettingsPersonnelListActivity list = open(SettingsPersonnelListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvPersonnel);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;

        PersonnelEditActivity activity = Robolectric.buildActivity(PersonnelEditActivity.class, edit).setup().get();
        ((EditText) activity.findViewById(R.id.etName)).setText("  ");
        activity.findViewById(R.id.btnSave).performClick();
        Host.settle();

        assertEquals(activity.getString(R.string.error_empty_name), snackText(activity));
        assertFalse(activity.isFinishing());
        assertEquals("Rachel Green", backend.find("personnel", "id", "503").get("name").getAsString());
    }

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        T activity = Robolectric.buildActivity(screen).setup().get();
        Host.settle();
        return activity;
    }

    private static String rowName(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    private static String snackText(Activity activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }
}
