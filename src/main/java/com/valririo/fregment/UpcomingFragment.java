/*
 * Lists the provider's upcoming visits in a RecyclerView and lets the user filter them, join a
 * visit's video call or open its details. onCreateView inflates and binds the layout, sets up the
 * adapter and fires the first load. The filter screen's result sets rid, mid, fromDate and toDate,
 * which every later load sends to the backend. Each network call creates a new progress dialog in
 * kProgressHUD, and its Retrofit callback dismisses it before reading the reply. The adapter is
 * built with this fragment, which lets it reach the public joinVideoCall and
 * startActivityVisitDetail.
 */
package com.valririo.fregment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valririo.R;
import com.valririo.activity.FilterSearchActivity;
import com.valririo.activity.VideoCallActivity;
import com.valririo.activity.VisitDetailActivity;
import com.valririo.adapter.UpcomingVisitsAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.JoinVideoCallResp;
import com.valririo.resp.PatientInfo;
import com.valririo.resp.UpComingVisitResp;
import com.valririo.utils.Constants;
import com.valririo.utils.Debug;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Upcoming visits of the provider, filtered by the values that FilterSearchActivity returns.
 */
public class UpcomingFragment extends Fragment {

    View view;
    @BindView(R.id.rvUpcoming)
    RecyclerView rvUpcoming;
    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;
    @BindView(R.id.tvFilter)
    TextView tvFilter;

    /**
     * Created in initView; the list callback pushes each reply's rows into it.
     */
    UpcomingVisitsAdapter adapter;
    /**
     * Holds only the dialog of the latest request, so if two requests overlap, the first callback
     * to return dismisses the newer dialog.
     */
    KProgressHUD kProgressHUD;
    /**
     * Request code for the filter screen; onActivityResult ignores results that carry any other
     * code.
     */
    static final int RESULT_FILTER = 5555;
    /**
     * Filter values; 0 and null mean all.
     */
    int rid = 0;
    int mid = 0;
    /**
     * Passed to the API exactly as the filter screen returned them, and null on the first load.
     */
    String fromDate;
    String toDate;
    /**
     * Set by joinVideoCall so the reply callback can hand the same URL on to VideoCallActivity.
     */
    String videoUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_upcoming, container, false);
        try {
            // Binding must come before initView, which uses rvUpcoming; an exception is only
            // printed, so the view is still returned.
            ButterKnife.bind(this, view);
            initView();
            // The first load uses the default filter: rid and mid 0, dates null.
            getUpcomingData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initView() {
        try {
            adapter = new UpcomingVisitsAdapter(this);
            // A LinearLayoutManager without arguments lays the rows out as a vertical list.
            rvUpcoming.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvUpcoming.setItemAnimator(new DefaultItemAnimator());
            rvUpcoming.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvFilter)
    void OnClickFilter() {
        // The chosen filter comes back through onActivityResult under RESULT_FILTER.
        startActivityForResult(new Intent(getActivity(), FilterSearchActivity.class), RESULT_FILTER);
    }

    /**
     * getUpcomingData
     */
    public void getUpcomingData() {
        try {
            // Without a network no dialog is shown and no request is sent; only the snackbar
            // appears.
            if (Utils.isNetworkAvailable(getActivity())) {
                // Cancellable lets the user close the spinner with back, but the request keeps
                // running and its callback still fires.
                kProgressHUD = KProgressHUD.create(getActivity())
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();

                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                // Sends the fixed 0, the current filter and the device's time-zone ID; enqueue
                // runs the call in the background and Retrofit delivers the callback on the main
                // thread.
                RetrofitClient.getClient().create(ApiInterface.class).getUpComingApiData(authToken, 0, rid, mid, fromDate, toDate, TimeZone.getDefault().getID()).enqueue(getUpcomingDataResponse);
            } else {
                Utils.getSnackBar(getActivity(), getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Field initialisers run when the fragment is constructed, so this callback exists before
     * onCreateView first enqueues it.
     */
    private Callback<UpComingVisitResp> getUpcomingDataResponse = new Callback<UpComingVisitResp>() {
        @Override
        public void onResponse(Call<UpComingVisitResp> call, Response<UpComingVisitResp> response) {
            try {
                // Dismissed first so the spinner goes away on every path, including the error
                // replies below.
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    UpComingVisitResp upComingVisitResp = response.body();
                    if (upComingVisitResp != null) {
                        // The rows are shown only when success is true and data is present; a
                        // successful reply without data also ends in the message snackbar.
                        if (upComingVisitResp.getSuccess() && upComingVisitResp.getData() != null) {
                            // A filtered reload replaces the rows, an empty one included.
                            adapter.addAll(upComingVisitResp.getData());
                            // An empty list shows tvEmptyView and any rows hide it.
                            tvEmptyView.setVisibility(upComingVisitResp.getData().size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            Utils.getSnackBar(getActivity(), upComingVisitResp.getMessage()).show();
                        }
                    }
                } else {
                    // A non-2xx status gets a generic message; the error body is not read.
                    Utils.getSnackBar(getActivity(), getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<UpComingVisitResp> call, Throwable t) {
            // Transport errors and bodies that cannot be parsed arrive here instead of in
            // onResponse.
            t.printStackTrace();
            kProgressHUD.dismiss();
            Utils.getSnackBar(getActivity(), getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * Asks the backend for the call at the visit's video URL and opens the call screen with it.
     */
    public void joinVideoCall(String url) {
        try {
            if (Utils.isNetworkAvailable(getActivity())) {
                // Stored before the call so the callback can forward the same URL.
                videoUrl = url;
                kProgressHUD = KProgressHUD.create(getActivity())
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();

                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).getJoinVideoCallData(url, authToken).enqueue(joinVideoCallResponse);
            } else {
                Utils.getSnackBar(getActivity(), getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<JoinVideoCallResp> joinVideoCallResponse = new Callback<JoinVideoCallResp>() {
        @Override
        public void onResponse(Call<JoinVideoCallResp> call, Response<JoinVideoCallResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    JoinVideoCallResp joinVideoCallResp = response.body();
                    if (joinVideoCallResp != null) {
                        // Boolean.TRUE.equals treats a missing success as false instead of failing
                        // on unboxing.
                        if (Boolean.TRUE.equals(joinVideoCallResp.getSuccess())) {
                            Intent i = new Intent(getActivity(), VideoCallActivity.class);
                            // The whole reply goes into the Intent, which putExtra accepts only
                            // for Serializable or Parcelable types.
                            i.putExtra("joinVideoCallResp", joinVideoCallResp);
                            i.putExtra("videoUrl", videoUrl);
                            startActivity(i);
                        } else {
                            Utils.getSnackBar(getActivity(), joinVideoCallResp.getMsg()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(getActivity(), getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<JoinVideoCallResp> call, Throwable t) {
            t.printStackTrace();
            kProgressHUD.dismiss();
            Utils.getSnackBar(getActivity(), getString(R.string.error_request_failed)).show();
        }
    };

    public void startActivityVisitDetail(PatientInfo info) {
        try {
            Intent i = new Intent(getActivity(), VisitDetailActivity.class);
            // Only the provider code travels to VisitDetailActivity, under the key providerCode.
            i.putExtra("providerCode", info.getProviderCode());
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Debug.e("call Upcoming Fragment", "requestCode:" + requestCode + " resultCode:" + resultCode);
            // Both checks are needed: a filter screen closed with back returns RESULT_CANCELED,
            // and the current filter stays as it is.
            if (resultCode == Activity.RESULT_OK && requestCode == RESULT_FILTER) {
                // Missing extras give 0 from getIntExtra and null from getStringExtra, so an
                // absent value clears that part of the filter.
                rid = data.getIntExtra("rid", 0);
                mid = data.getIntExtra("mid", 0);
                fromDate = data.getStringExtra("fromDate");
                toDate = data.getStringExtra("toDate");
                // Reloads at once with the new filter; the callback replaces the rows.
                getUpcomingData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
