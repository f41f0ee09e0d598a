package com.valririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valririo.activity.FilterSearchActivity;
import com.valririo.activity.MainActivity;
import com.valririo.activity.VideoCallActivity;
import com.valririo.activity.VisitDetailActivity;
import com.valririo.utils.timeutils.TimeManager;
import com.valririo.utils.timeutils.TimerService;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.ProviderBackend;

/** The upcoming tab, its filter, joining a video visit, and Timer's pause and resume. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    @Test
    public void tabShowsRowsOpensDetailAndReloadsWithFilterResult() throws Exception {
        ProviderBackend backend = Host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        RecyclerView rv = laidOut(main, R.id.rvUpcoming);
        assertEquals(4, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(VisitDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PC-1001", detail.getStringExtra("providerCode"));

        main.findViewById(R.id.tvFilter).performClick();
        Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(FilterSearchActivity.class.getName(), filter.getComponent().getClassName());
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 86400000L));
        Intent result = new Intent().putExtra("rid", 2).putExtra("mid", 12).putExtra("fromDate", tomorrow).putExtra("toDate", tomorrow);
        shadowOf(main).receiveResult(filter, Activity.RESULT_OK, result);
        Host.settle();

        rv = laidOut(main, R.id.rvUpcoming);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("Liam Carter", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPatientName)).getText().toString());
        ProviderBackend.Request last = backend.requests().get(backend.requests().size() - 1);
        assertEquals("2", last.query.get("rid"));
        assertEquals(TimeZone.getDefault().getID(), last.query.get("tz"));
    }

    @Test
    public void aReusedRowShowsAPatientWithoutPicture() throws Exception {
        ProviderBackend backend = Host.start();
        backend.list("upcoming").get(1).getAsJsonObject().addProperty("patient_picture", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        RecyclerView rv = laidOut(main, R.id.rvUpcoming);
        RecyclerView.ViewHolder row = Host.rebind(rv, rv.findViewHolderForAdapterPosition(0), 1);
        assertEquals("Liam Carter", ((TextView) row.itemView.findViewById(R.id.tvPatientName)).getText().toString());
    }

    @Test
    public void aSecondStartCommandReplacesTheRunningTimer() throws Exception {
        Intent start = new Intent("action.start.services").putExtra("Remaining", 30L);
        ServiceController<TimerService> service = Robolectric.buildService(TimerService.class, start).create().startCommand(0, 1);
        Field timer = TimerService.class.getDeclaredField("timer");
        timer.setAccessible(true);
        Timer first = (Timer) timer.get(service.get());
        service.startCommand(0, 2);
        try {
            first.schedule(new TimerTask() { public void run() { } }, 60000);
            fail("the first timer still runs");
        } catch (IllegalStateException cancelled) {
            // expected
        } finally {
            service.destroy();
        }
    }

    @Test
    public void filterSearchNarrowsProvidersApplyReturnsPicksAndClearEmpties() throws Exception {
        Host.start();
        FilterSearchActivity filter = Robolectric.buildActivity(FilterSearchActivity.class).setup().get();
        filter.findViewById(R.id.etDepartment).performClick();
        Host.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Orthopedics", ((EditText) filter.findViewById(R.id.etDepartment)).getText().toString());

        filter.findViewById(R.id.etDepartmentProviders).performClick();
        Host.settle();
        AlertDialog providers = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = providers.findViewById(R.id.lvProviders);
        assertEquals(4, list.getAdapter().getCount());
        ((EditText) providers.findViewById(R.id.etSearch)).setText("BROOKS");
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("Dr. Ethan Brooks", ((EditText) filter.findViewById(R.id.etDepartmentProviders)).getText().toString());

        idle();
        filter.findViewById(R.id.tvSetTodayDate).performClick();
        idle();
        filter.findViewById(R.id.btnApplyFilter).performClick();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals(2, result.getIntExtra("rid", -1));
        assertEquals(12, result.getIntExtra("mid", -1));
        assertEquals(today, result.getStringExtra("fromDate"));
        assertEquals(today, result.getStringExtra("toDate"));

        idle();
        filter.findViewById(R.id.tvClearFilter).performClick();
        idle();
        filter.findViewById(R.id.btnApplyFilter).performClick();
        result = shadowOf(filter).getResultIntent();
        assertEquals("", ((EditText) filter.findViewById(R.id.etDepartment)).getText().toString());
        assertEquals("", ((TextView) filter.findViewById(R.id.tvFromDate)).getText().toString());
        assertEquals(0, result.getIntExtra("rid", -1));
        assertEquals(0, result.getIntExtra("mid", -1));
        assertNull(result.getStringExtra("fromDate"));
        assertNull(result.getStringExtra("toDate"));
    }

    @Test
    public void joinOpensCallThatCountsDownRunsServiceAndSendsChat() throws Exception {
        ProviderBackend backend = Host.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        laidOut(main, R.id.rvUpcoming).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llJoinVideoCallContainer).performClick();
        Host.settle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());

        VideoCallActivity video = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        TextView remaining = video.findViewById(R.id.tvRemainingTime);
        assertEquals("30:00", remaining.getText().toString());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action.start.services", service.getAction());
        assertEquals(30L, service.getLongExtra("Remaining", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("29:58", remaining.getText().toString());

        ((EditText) video.findViewById(R.id.etMessage)).setText("Can you hear me?");
        video.findViewById(R.id.btnSend).performClick();
        Host.settle();
        RecyclerView chat = laidOut(video, R.id.rvVideoChat);
        View row = chat.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.llChatRightContainer).getVisibility());
        assertEquals("Can you hear me?", ((TextView) row.findViewById(R.id.tvRightMsg)).getText().toString());
        assertEquals("Can you hear me?", backend.find("upcoming", "video_url", "privte/video/VC-1001")
                .getAsJsonArray("video_chat").get(0).getAsJsonObject().get("msg").getAsString());

        assertFalse(video.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1798));
        assertTrue(video.isFinishing());
        assertEquals(TimerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void timerPauseAndResumeKeepTheTimeLeft() {
        final int[] ticksAndFinish = new int[2];
        TimeManager timer = new TimeManager(5000, 1000, 1);
        timer.setTimerListner(new TimeManager.OnTimeChanger() {
            public void onTimerTick(int type) { ticksAndFinish[0]++; }
            public void onTimerFinish(int type) { ticksAndFinish[1]++; }
            public void onTimerPause(int type) { }
            public void onTimerResume(int type) { }
        });
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, ticksAndFinish[0]);
        assertEquals(0, ticksAndFinish[1]);
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(4, ticksAndFinish[0]);
        assertEquals(0, ticksAndFinish[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ticksAndFinish[1]);
    }
}
