/*
 * Drives the chat tab and the conversation screen against the seeded backend replacement. Each
 * test calls Host.start to reset the seed, opens screens with Robolectric and waits with
 * Host.settle after every step that sends requests. Lists are inspected by forcing a measure and
 * layout so that view holders exist, and row reuse is imitated with Host.rebind. Assertions check
 * both what the views show and what the backend stored or was asked for.
 */
package com.valririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valririo.activity.ChatMessagesActivity;
import com.valririo.activity.MainActivity;
import com.valririo.resp.ChatListInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.ProviderBackend;

/** The chat tab and a conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void chatTabShowsRowsAndLoadsNextPageAtTheBottom() throws Exception {
        ProviderBackend backend = Host.start();
        MainActivity main = openChatTab();
        RecyclerView rvChat = main.findViewById(R.id.rvChat);
        // The first page from the seed yields five threads, with Olivia Bennett first.
        assertEquals(5, rvChat.getAdapter().getItemCount());
        assertEquals("Olivia Bennett", text(row(rvChat, 0), R.id.tvPatientName));

        NestedScrollView scroll = main.findViewById(R.id.nestScrollView);
        // A fixed 1000 by 100 viewport keeps the list taller than the scroll view, so scrolling to
        // a large offset reaches the bottom edge.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1000, 100);
        // The huge offset is clamped to the maximum scroll, and reaching that bottom edge is what
        // asks for the next page.
        scroll.scrollTo(0, 100000);
        // Advances the main looper clock by a second so posted or delayed scroll callbacks run
        // before the wait for the network.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Host.settle();
        // Five rows from the first page plus two from the next make seven, and the last request
        // asked for page 1.
        assertEquals(7, rvChat.getAdapter().getItemCount());
        assertEquals("1", backend.requests().get(backend.requests().size() - 1).query.get("page"));
    }

    @Test
    public void aPageThatFailsIsAskedForOnceAndAgainAtTheNextScroll() throws Exception {
        ProviderBackend backend = Host.start();
        MainActivity main = openChatTab();
        RecyclerView rvChat = main.findViewById(R.id.rvChat);
        NestedScrollView scroll = main.findViewById(R.id.nestScrollView);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1000, 100);
        // Taking chats out of the store makes list requests fail until the value is put back; the
        // removed element is kept for that.
        JsonElement chats = backend.store().remove("chats");
        // Bottom, top, bottom gives two trips to the end while pages fail, and the list must still
        // hold only the first five rows.
        scroll.scrollTo(0, 100000);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Host.settle();
        assertEquals(5, rvChat.getAdapter().getItemCount());

        // With the data restored, leaving the bottom and reaching it again must ask anew and
        // append the two rows.
        backend.store().add("chats", chats);
        scroll.scrollTo(0, 0);
        scroll.scrollTo(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Host.settle();
        assertEquals(7, rvChat.getAdapter().getItemCount());
    }

    @Test
    public void aFailedFirstPageTakesTheSpinnerDown() throws Exception {
        ProviderBackend backend = Host.start();
        // pr_read, which is read as an integer elsewhere in these tests, gets a word on the first
        // thread, so the first page carries a value of another type. The check is only that the
        // latest dialog is no longer showing.
        backend.list("chats").get(0).getAsJsonObject().addProperty("pr_read", "unread");
        openChatTab();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aReusedRowShowsAThreadWithoutPatientUserOrTypeAndOpensIt() throws Exception {
        ProviderBackend backend = Host.start();
        // The second thread loses patient, user and record_type, so binding it runs the fallbacks
        // for all three.
        JsonObject thread = backend.list("chats").get(1).getAsJsonObject();
        for (String key : new String[]{"patient", "user", "record_type"}) {
            thread.remove(key);
        }
        MainActivity main = openChatTab();
        RecyclerView rvChat = main.findViewById(R.id.rvChat);
        // Called only for its measure and layout, so holders exist for all rows.
        row(rvChat, 0);
        // The holder at position 3 already shows another thread. Rebinding it to position 1 checks
        // that every field is overwritten rather than left from the earlier bind.
        RecyclerView.ViewHolder reused = Host.rebind(rvChat, rvChat.findViewHolderForAdapterPosition(3), 1);
        assertEquals("-", text(reused.itemView, R.id.tvPatientName));
        assertEquals("-", text(reused.itemView, R.id.tvEmail));
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.tvLblVisitRequest).getVisibility());
        // The click must open the thread now bound, CH-4002, not the one the holder showed first.
        reused.itemView.performClick();
        ChatListInfo opened = (ChatListInfo) shadowOf(main).getNextStartedActivityForResult().intent.getSerializableExtra("chatListInfo");
        assertEquals("CH-4002", opened.getUuid());
    }

    @Test
    public void conversationShowsBothSidesRefusesEmptySendsAndTabReloads() throws Exception {
        ProviderBackend backend = Host.start();
        MainActivity main = openChatTab();
        // Row 0 is the Olivia Bennett thread. Its click starts the conversation for a result, and
        // that same intent is used to build the screen.
        row(main.findViewById(R.id.rvChat), 0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        ChatMessagesActivity chat = Robolectric.buildActivity(ChatMessagesActivity.class, started.intent).setup().get();
        Host.settle();

        assertEquals("Olivia Bennett", ((TextView) chat.findViewById(R.id.tvToolbarTitle)).getText().toString());
        RecyclerView rv = chat.findViewById(R.id.rvChatMessages);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Message 0 comes from the patient and shows on the left; message 1 is the provider's own
        // and shows on the right.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.llChatLeftContainer).getVisibility());
        assertEquals("Patient", text(row(rv, 0), R.id.tvLeftSName));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.llChatRightContainer).getVisibility());
        assertEquals("You", text(row(rv, 1), R.id.tvRightSName));
        // Opening the conversation marks it read in the store, so pr_read becomes 1.
        JsonObject stored = backend.find("chats", "uuid", "CH-4001");
        assertEquals(1, stored.get("pr_read").getAsInt());

        // The request count is taken here so the test can show that a blank send reaches no
        // endpoint.
        int before = backend.requests().size();
        ((EditText) chat.findViewById(R.id.etMessage)).setText("   ");
        // Whitespace-only text counts as empty: no request goes out and a snackbar shows
        // error_empty_message.
        chat.findViewById(R.id.btnSend).performClick();
        Host.settle();
        assertEquals(before, backend.requests().size());
        assertEquals(chat.getString(R.string.error_empty_message), ((TextView) chat.findViewById(R.id.snackbar_text)).getText().toString());

        ((EditText) chat.findViewById(R.id.etMessage)).setText("Yes, please bring them.");
        // A real message appends a fourth row on the right and is stored with is_self 1. It also
        // becomes the thread's message_body, and the screen sets RESULT_OK for its caller.
        chat.findViewById(R.id.btnSend).performClick();
        Host.settle();
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("Yes, please bring them.", text(row(rv, 3), R.id.tvRightMsg));
        JsonArray messages = stored.getAsJsonArray("messages");
        assertEquals(1, messages.get(3).getAsJsonObject().get("is_self").getAsInt());
        assertEquals("Yes, please bring them.", stored.get("message_body").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());

        // Handing the result back to the main screen makes the chat tab reload, so its first row
        // now previews the sent text.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        Host.settle();
        View first = row(main.findViewById(R.id.rvChat), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tvMessage).getVisibility());
        assertEquals("Yes, please bring them.", text(first, R.id.tvMessage));
    }

    @Test
    public void deletedOrDisabledConversationTurnsSendingOff() throws Exception {
        Host.start();
        // CH-4006 opened as an appointment is treated as deleted: a notice shows and the send bar
        // is hidden.
        ChatMessagesActivity deleted = openConversation("CH-4006", "appointment");
        assertEquals("This visit was deleted; messages can't be sent.", text(deleted.getWindow().getDecorView(), R.id.tvDeleteMsg));
        assertEquals(View.GONE, deleted.findViewById(R.id.llSendMessage).getVisibility());

        // CH-4007 opened as a visit request hides the send bar without showing the deleted notice.
        ChatMessagesActivity disabled = openConversation("CH-4007", "visit_request");
        assertEquals(View.GONE, disabled.findViewById(R.id.tvDeleteMsg).getVisibility());
        assertEquals(View.GONE, disabled.findViewById(R.id.llSendMessage).getVisibility());
    }

    /**
     * Settles once after start so the first tab's calls finish, and again after switching, so the
     * chat list is loaded before returning.
     */
    private static MainActivity openChatTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.navigation_chat);
        Host.settle();
        return main;
    }

    private static ChatMessagesActivity openConversation(String uuid, String recordType) throws Exception {
        // Builds the extra the list would pass, with only uuid and record type set, so the screen
        // gets nothing else from its caller.
        ChatListInfo info = new ChatListInfo();
        info.setUuid(uuid);
        info.setRecordType(recordType);
        ChatMessagesActivity chat = Robolectric.buildActivity(ChatMessagesActivity.class,
                new Intent().putExtra("chatListInfo", info)).setup().get();
        Host.settle();
        return chat;
    }

    /**
     * Width is exact at 1000 and height unspecified, so the list lays out every row rather than
     * only those that fit a window. A position that was never laid out gives a null holder and a
     * NullPointerException here.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if id is not a TextView, and NullPointerException if no view with
     * that id is under parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
