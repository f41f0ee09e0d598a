/*
 * Shows the user's chat list as pages fetched from the server, in a RecyclerView inside a
 * NestedScrollView. Page 0 loads when the view is created; scrolling down to the bottom, while the
 * last response said more pages exist, raises PAGE and fetches the next page after a one-second
 * delay. A single Retrofit callback handles every page. It drops responses whose page no longer
 * matches PAGE, sends page 0 to adapter.addAll and later pages to appendAll, and lowers PAGE again
 * when a later page fails. PAGE, isLoadingPage and chatListResp are the state shared between the
 * scroll listener, the request method and the callback. Returning with RESULT_OK from the chat
 * messages screen resets PAGE to 0 and reloads the list.
 */
package com.valririo.fregment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valririo.R;
import com.valririo.activity.ChatMessagesActivity;
import com.valririo.adapter.ChatListAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.ChatListInfo;
import com.valririo.resp.ChatListResp;
import com.valririo.utils.Constants;
import com.valririo.utils.Debug;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatFragment extends Fragment {

    /**
     * Root view inflated in onCreateView and used as the ButterKnife binding source.
     */
    View view;
    @BindView(R.id.rvChat)
    RecyclerView rvChat;
    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;

    ChatListAdapter adapter;
    /**
     * Progress spinner, created only when getChatListData is asked to show progress; both
     * callbacks dismiss it.
     */
    KProgressHUD kProgressHUD;
    /**
     * Last response body with a successful HTTP status; its getNext decides whether a scroll to
     * the bottom may request another page.
     */
    ChatListResp chatListResp;
    /**
     * Request code for the chat messages screen; onActivityResult reloads only for this code.
     */
    static final int RESULT_CHAT_DETAIL = 4444;
    /**
     * Zero-based index of the page to request; 0 fills the list and higher values append to it.
     */
    int PAGE = 0;
    /**
     * True from a scroll's page request until its response or failure arrives, so that further
     * scrolls to the bottom ask for no other page meanwhile.
     */
    boolean isLoadingPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Binding has to run before initView, which uses rvChat and nestScrollView; any exception
        // is caught so the inflated view is still returned.
        try {
            ButterKnife.bind(this, view);
            initView();
            getChatListData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initView() {
        try {
            adapter = new ChatListAdapter(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            rvChat.setLayoutManager(layoutManager);
            rvChat.setItemAnimator(new DefaultItemAnimator());
            rvChat.setAdapter(adapter);
            nestScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // if diff is zero, then the bottom has been reached
                    if (v.getChildAt(v.getChildCount() - 1) != null) {
                        // The bottom is reached when scrollY covers the content height minus the
                        // viewport height, e.g. content 2000 px in an 800 px viewport fires from
                        // scrollY 1200. The scrollY > oldScrollY check limits this to downward
                        // scrolls.
                        if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                                scrollY > oldScrollY) {
                            //code for fetch data
                            if (!isLoadingPage && chatListResp != null && Boolean.TRUE.equals(chatListResp.getNext())) {
                                // PAGE is raised before the request so that the response handler
                                // sees PAGE != 0 and appends. A later page that fails lowers it again.
                                isLoadingPage = true;
                                PAGE++;
                                // The page request is delayed by 1000 ms; isLoadingPage is already
                                // true, so further bottom scrolls during the delay start no other
                                // request.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Later pages load without the progress spinner.
                                        getChatListData(false);
                                    }
                                }, 1000);
                            }
                        }
                    }
                }
            });
            // Sends one screen view hit for the chat tab each time the view is set up.
            Tracker mTracker = PreferenceManager.getDefaultTracker();
            mTracker.enableAutoActivityTracking(false);
            mTracker.setScreenName("");
            mTracker.setPage(getString(R.string.tracker_bottom_chat_tab));
            mTracker.setTitle("[" + getString(R.string.dis_app_name) + Constants.ANALYTICS_APP + "]");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build()); // send the screen view
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getChatListData
     */
    public void getChatListData(boolean isShowProgress) {
        try {
            if (Utils.isNetworkAvailable(getActivity())) {
                // Log lines are collected only while PREF_SAVE_LOGS is 1.
                if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {
                    Constants.LIST_VIDEO_LOGS.add(Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME + "Chat Tab ChatList API call" + " PAGE:" + PAGE);
                }
                if (isShowProgress) {
                    kProgressHUD = KProgressHUD.create(getActivity())
                            .setCancellable(true)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                    kProgressHUD.show();
                }

                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                // PAGE is read when the request is built, and the callbacks compare it with the
                // URL's "page" query parameter to detect stale responses.
                RetrofitClient.getClient().create(ApiInterface.class).getChatListApiData(authToken, PAGE).enqueue(getChatListDataResponse);
            } else {
                Utils.getSnackBar(getActivity(), getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every page request, so it uses PAGE to tell a first page from a later one.
     */
    private Callback<ChatListResp> getChatListDataResponse = new Callback<ChatListResp>() {
        @Override
        public void onResponse(Call<ChatListResp> call, Response<ChatListResp> response) {
            try {
                // The spinner is dismissed before the staleness check, so it also closes when a
                // stale response arrives.
                kProgressHUD.dismiss();
                // A response for another page than PAGE is stale, e.g. after a reload from page 0.
                if (!String.valueOf(PAGE).equals(call.request().url().queryParameter("page"))) {
                    return;
                }
                isLoadingPage = false;
                // A later page counts as loaded only with an HTTP success, a body, success TRUE
                // and non-null data; otherwise PAGE steps back, e.g. a failed page 3 sets PAGE to
                // 2, so the next bottom scroll asks for page 3 again.
                if (PAGE > 0 && !(response.isSuccessful() && response.body() != null && Boolean.TRUE.equals(response.body().getSuccess()) && response.body().getData() != null)) {
                    PAGE--;
                }
                if (response.isSuccessful()) {
                    // Replaced even when success is false, so that body's getNext governs the next
                    // scroll.
                    chatListResp = response.body();
                    if (chatListResp != null) {
                        if (chatListResp.getSuccess()) {
                            if (chatListResp.getData() != null) {
                                if (chatListResp.getData().size() > 0) {
                                    tvEmptyView.setVisibility(View.GONE);
                                    // Page 0 goes to addAll, later pages to appendAll.
                                    if (PAGE == 0) {
                                        adapter.addAll(chatListResp.getData());
                                    } else {
                                        adapter.appendAll(chatListResp.getData());
                                    }
                                } else {
                                    // Only an empty first page shows the empty view; an empty
                                    // later page leaves the current list as it is.
                                    if (PAGE == 0) {
                                        tvEmptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {
                                    Constants.LIST_VIDEO_LOGS.add(Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME + "Chat Tab ChatList API resp Success:" + chatListResp.getSuccess() + " size:" + adapter.getItemCount());
                                }
                            } else {
                                //show - msg
                                Utils.getSnackBar(getActivity(), chatListResp.getMessage()).show();
                                if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {
                                    Constants.LIST_VIDEO_LOGS.add(Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME + "Chat Tab ChatList API resp Success:" + chatListResp.getSuccess() + " msg 1:" + chatListResp.getMessage());
                                }
                            }
                        } else {
                            Utils.getSnackBar(getActivity(), chatListResp.getMessage()).show();
                            if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {
                                Constants.LIST_VIDEO_LOGS.add(Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME + "Chat Tab ChatList API resp Success:" + chatListResp.getSuccess() + " msg 2:" + chatListResp.getMessage());
                            }
                        }
                    }
                } else {
                    // Non-2xx HTTP status: chatListResp keeps its previous value.
                    Utils.getSnackBar(getActivity(), getString(R.string.oops_error_msg)).show();
                    if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {
                        Constants.LIST_VIDEO_LOGS.add(Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME + "Chat Tab ChatList API resp Error:" + getString(R.string.oops_error_msg));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ChatListResp> call, Throwable t) {
            t.printStackTrace();
            try {
                kProgressHUD.dismiss();
                // Only a failure for the current page releases the loading flag and rolls PAGE
                // back; a failure for a stale page leaves both unchanged.
                if (String.valueOf(PAGE).equals(call.request().url().queryParameter("page"))) {
                    isLoadingPage = false;
                    if (PAGE > 0) {
                        PAGE--;
                    }
                }
                // The snackbar and log line appear for stale failures as well.
                Utils.getSnackBar(getActivity(), getString(R.string.error_request_failed)).show();
                if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {
                    Constants.LIST_VIDEO_LOGS.add(Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME + "Chat Tab ChatList API resp onFailure Error:" + t.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Opens the messages screen for one chat with RESULT_CHAT_DETAIL, so that its result can
     * trigger a reload here.
     */
    public void startActivityChatMessages(ChatListInfo chatListInfo) {
        try {
            Intent i = new Intent(getActivity(), ChatMessagesActivity.class);
            i.putExtra("chatListInfo", chatListInfo);
            startActivityForResult(i, RESULT_CHAT_DETAIL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Debug.e("call Chat Fragment", "requestCode:" + requestCode + " resultCode:" + resultCode);
            // Any other result code leaves the list unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == RESULT_CHAT_DETAIL) {
                    // Resetting PAGE first makes the reload's response go to addAll and marks any
                    // in-flight later page as stale.
                    PAGE = 0;
                    getChatListData(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
