/*
 * Shows one chat conversation and sends new messages into it. onCreate reads the conversation from
 * the intent and starts a load through getChatMessagesData, whose callback fills the adapter. The
 * callback also hides the input row when the conversation is deleted or messaging is off.
 * OnClickSend posts the text, and its callback clears the box and runs the same load again. Both
 * requests share one progress dialog field, and both send the stored login token.
 */
package com.valririo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valririo.R;
import com.valririo.adapter.ChatMessagesAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.ChatListInfo;
import com.valririo.resp.ChatMsgResp;
import com.valririo.resp.CommonResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One conversation of the chat tab (extra "chatListInfo"). Returns RESULT_OK once the messages were
 * read or a message was sent, so that the tab reloads.
 */
public class ChatMessagesActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.rvChatMessages)
    RecyclerView rvChatMessages;

    @BindView(R.id.tvDeleteMsg)
    TextView tvDeleteMsg;

    @BindView(R.id.llSendMessage)
    LinearLayout llSendMessage;

    @BindView(R.id.etMessage)
    EditText etMessage;

    /**
     * Read once in onCreate; its uuid and record type identify the conversation in both the load
     * and the send requests.
     */
    ChatListInfo chatListInfo;
    ChatMessagesAdapter adapter;
    /**
     * Each request replaces this with a new dialog, so a callback always dismisses the one shown
     * most recently.
     */
    KProgressHUD kProgressHUD;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so views inflated for this screen pass through its
        // interceptors.
        super.attachBaseContext(
                ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_chat_messages);
            ButterKnife.bind(this);
            // The caller must supply this extra; if it is missing, the next line throws and the
            // catch leaves the screen without its list or first load.
            chatListInfo = (ChatListInfo) getIntent().getSerializableExtra("chatListInfo");
            // A conversation without a patient gets an empty title instead of a null.
            initToolbar(mToolbar, tvToolbarTitle, chatListInfo.getPatient() != null ? chatListInfo.getPatient().getName() : "");
            adapter = new ChatMessagesAdapter(this);
            rvChatMessages.setLayoutManager(new LinearLayoutManager(this));
            rvChatMessages.setItemAnimator(new DefaultItemAnimator());
            rvChatMessages.setAdapter(adapter);
            // The first load starts only after the adapter is attached, because the callback
            // writes into it.
            getChatMessagesData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getChatMessagesData() {
        try {
            // Without a network, no request is made and no progress dialog is shown; only the
            // snackbar appears.
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                // Sends the login token with the conversation's uuid and record type; the answer
                // arrives in getChatMessagesResponse on the main thread.
                RetrofitClient.getClient().create(ApiInterface.class).getChatMessagesApiData(mTokenLogin, chatListInfo.getUuid(), chatListInfo.getRecordType()).enqueue(getChatMessagesResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<ChatMsgResp> getChatMessagesResponse = new Callback<ChatMsgResp>() {
        @Override
        public void onResponse(Call<ChatMsgResp> call, Response<ChatMsgResp> response) {
            try {
                // Dismissed first, so every branch below, including a thrown exception, leaves the
                // dialog closed.
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    ChatMsgResp chatMsgResp = response.body();
                    if (chatMsgResp != null) {
                        if (chatMsgResp.getSuccess()) {
                            adapter.addAll(chatMsgResp.getData());
                            // Moves the view to the last item of the list as the adapter holds it
                            // after the add.
                            rvChatMessages.scrollToPosition(adapter.getItemCount() - 1);
                            // Reading the conversation changes its unread mark in the tab.
                            setResult(RESULT_OK);
                            // Null checks come before the == 1 and == 0 tests, because unboxing a
                            // null Integer would throw. A deleted conversation shows the server's
                            // delete text and hides input. If it is not deleted, msgsEnabled equal
                            // to 0 only hides input, with no text.
                            if (chatMsgResp.getIsDeleted() != null && chatMsgResp.getIsDeleted() == 1) {
                                tvDeleteMsg.setText(chatMsgResp.getDeleteMsg());
                                tvDeleteMsg.setVisibility(View.VISIBLE);
                                llSendMessage.setVisibility(View.GONE);
                            } else if (chatMsgResp.getMsgsEnabled() != null && chatMsgResp.getMsgsEnabled() == 0) {
                                llSendMessage.setVisibility(View.GONE);
                            }
                        } else {
                            // success false: the server's own message is shown and the list stays
                            // as it was.
                            Utils.getSnackBar(ChatMessagesActivity.this, chatMsgResp.getMessage()).show();
                        }
                    }
                } else {
                    // A non-2xx status gets a generic message; a 2xx with an empty body shows
                    // nothing.
                    Utils.getSnackBar(ChatMessagesActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ChatMsgResp> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(ChatMessagesActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    @OnClick(R.id.btnSend)
    void OnClickSend() {
        try {
            // Trimmed first, so a message of only spaces counts as empty and is never sent.
            String message = etMessage.getText().toString().trim();
            if (Utils.isEmpty(message)) {
                Utils.getSnackBar(this, getString(R.string.error_empty_message)).show();
                return;
            }
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                // Request body is {uuid, record_type, message_body}; the typed text goes as
                // message_body after trimming.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uuid", chatListInfo.getUuid());
                jsonObject.addProperty("record_type", chatListInfo.getRecordType());
                jsonObject.addProperty("message_body", message);
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).sendChatMessageApiData(mTokenLogin, jsonObject).enqueue(sendChatMessageResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<CommonResp> sendChatMessageResponse = new Callback<CommonResp>() {
        @Override
        public void onResponse(Call<CommonResp> call, Response<CommonResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    CommonResp mCommonResp = response.body();
                    if (mCommonResp != null) {
                        if (mCommonResp.getSuccess()) {
                            // The box is cleared only after the server accepts the message, so on
                            // any failure the text stays for a retry.
                            etMessage.setText("");
                            // Set here as well as in the reload, so the tab refreshes even if the
                            // reload fails.
                            setResult(RESULT_OK);
                            // The reloaded conversation shows the sent message as the server stored it.
                            getChatMessagesData();
                        } else {
                            Utils.getSnackBar(ChatMessagesActivity.this, mCommonResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(ChatMessagesActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<CommonResp> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(ChatMessagesActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
