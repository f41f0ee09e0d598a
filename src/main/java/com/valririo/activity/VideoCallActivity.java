/*
 * Runs the call screen: onCreate reads the join response and chat URL from the intent, sets up the
 * chat list and starts the countdown, which updates the clock on each tick and ends the call when
 * it finishes. The end is fixed as an elapsed-realtime instant, so each tick shows the time left
 * against that instant rather than counting ticks. The end button, the back key and the timer's
 * finish all go through endCall, which cancels the timer, stops TimerService and closes the
 * screen. Sent chat messages are shown at once and then posted to videoUrl.
 */
package com.valririo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valririo.R;
import com.valririo.adapter.ChatVideoAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.resp.JoinVideoCallResp;
import com.valririo.resp.VideoChatInfo;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;
import com.valririo.utils.timeutils.TimeManager;
import com.valririo.utils.timeutils.TimerService;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A joined video visit (extras joinVideoCallResp and videoUrl). The video itself comes from a
 * device SDK that is not part of the app; a plain area stands in for it. The call counts down
 * video_end_seconds, keeps TimerService counting the minutes left, and has an in-call chat.
 */
public class VideoCallActivity extends BaseActivity implements TimeManager.OnTimeChanger {

    @BindView(R.id.tvRemainingTime)
    TextView tvRemainingTime;
    @BindView(R.id.rvVideoChat)
    RecyclerView rvVideoChat;
    @BindView(R.id.etMessage)
    EditText etMessage;

    /**
     * Passed to TimeManager as this timer's type; the callbacks here do not check the type they
     * receive.
     */
    static final int TIMER_TYPE_CALL = 1;

    JoinVideoCallResp joinVideoCallResp;
    String videoUrl;
    ChatVideoAdapter adapter;
    TimeManager timeManager;
    /**
     * The elapsedRealtime instant the call ends at; elapsedRealtime keeps counting through sleep
     * and ignores wall-clock changes.
     */
    long callEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_video_call);
            ButterKnife.bind(this);
            joinVideoCallResp = (JoinVideoCallResp) getIntent().getSerializableExtra("joinVideoCallResp");
            videoUrl = getIntent().getStringExtra("videoUrl");
            adapter = new ChatVideoAdapter(this);
            rvVideoChat.setLayoutManager(new LinearLayoutManager(this));
            rvVideoChat.setAdapter(adapter);
            startCallTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCallTimer() {
        // A missing video_end_seconds becomes 0, so the clock shows 00:00 and the timer is given
        // zero length.
        long remainingSeconds = joinVideoCallResp.getVideoEndSeconds() != null ? joinVideoCallResp.getVideoEndSeconds() : 0;
        // For example, 150 seconds left when elapsedRealtime reads 1,000,000 ms gives callEndTime
        // 1,150,000.
        callEndTime = SystemClock.elapsedRealtime() + remainingSeconds * 1000;
        setRemainingTime(remainingSeconds);
        timeManager = new TimeManager(remainingSeconds * 1000, 1000, TIMER_TYPE_CALL);
        timeManager.setTimerListner(this);
        timeManager.start();

        Intent intent = new Intent(this, TimerService.class);
        intent.setAction("action.start.services");
        // The service gets whole minutes rounded down: 150 seconds sends 2, and anything under 60
        // sends 0.
        intent.putExtra("Remaining", remainingSeconds / 60);
        startService(intent);
    }

    private void setRemainingTime(long seconds) {
        // Minutes and seconds, each padded to two digits, so 150 seconds shows 02:30; minutes are
        // not capped, so 3,700 seconds shows 61:40. The English locale keeps the digits Latin
        // whatever the device language.
        tvRemainingTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onTimerTick(int type) {
        // Adding 500 before dividing rounds to the nearest second: a tick landing at 149,600 ms
        // left gives (149,600 + 500) / 1000 = 150 and shows 02:30, not 02:29.
        setRemainingTime((callEndTime - SystemClock.elapsedRealtime() + 500) / 1000);
    }

    @Override
    public void onTimerFinish(int type) {
        endCall();
    }

    @Override
    public void onTimerPause(int type) {
    }

    @Override
    public void onTimerResume(int type) {
    }

    @OnClick(R.id.btnEndCall)
    void OnClickEndCall() {
        endCall();
    }

    @Override
    public void onBackPressed() {
        // Back does not call super; it ends the call like the end button, so leaving this way also
        // cancels the timer and stops the service.
        endCall();
    }

    private void endCall() {
        // timeManager is set in startCallTimer, so this relies on that having run in onCreate.
        timeManager.cancel();
        stopService(new Intent(this, TimerService.class));
        finish();
    }

    @OnClick(R.id.btnSend)
    void OnClickSendMessage() {
        try {
            // The text is trimmed, so a blank or whitespace-only message is ignored and the field
            // keeps its text.
            String msg = etMessage.getText().toString().trim();
            if (Utils.isNotEmpty(msg)) {
                VideoChatInfo videoChatInfo = new VideoChatInfo();
                videoChatInfo.displayName = Constants.YOU;
                videoChatInfo.displayTime = TimeManager.getTime(System.currentTimeMillis());
                videoChatInfo.message = msg;
                videoChatInfo.isYou = true;
                // The message is added to the chat before the network check, so it shows even when
                // offline or when the send later fails.
                adapter.addItem(videoChatInfo);
                rvVideoChat.scrollToPosition(adapter.getItemCount() - 1);
                etMessage.setText("");
                if (Utils.isNetworkAvailable(this)) {
                    String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                    // Posted to videoUrl with the login token, the VIDEO_LOGS_SOURCE constant and
                    // the trimmed text.
                    RetrofitClient.getClient().create(ApiInterface.class).sendVideoChatMessageData(videoUrl, authToken, Constants.VIDEO_LOGS_SOURCE, msg).enqueue(sendVideoChatMessageResponse);
                } else {
                    Utils.getSnackBar(this, getString(R.string.error_internet)).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<String> sendVideoChatMessageResponse = new Callback<String>() {
        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // A successful reply is not read; only a non-success HTTP status shows an error.
            if (!response.isSuccessful()) {
                Utils.getSnackBar(VideoCallActivity.this, getString(R.string.oops_error_msg)).show();
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(VideoCallActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
