/*
 * Shows pending visit requests in a RecyclerView: onCreateView binds the views, sets up
 * RequestVisitsAdapter and starts the load, whose callback fills the adapter and toggles the empty
 * message. The public start methods launch CreateScheduleActivity with the whole request or
 * VisitDetailActivity with only its visitReqUuid, both for a result. getRequestData is public and
 * is called again from onActivityResult to refresh.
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

import com.valririo.R;
import com.valririo.activity.CreateScheduleActivity;
import com.valririo.activity.VisitDetailActivity;
import com.valririo.adapter.RequestVisitsAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.RequestVisitData;
import com.valririo.resp.RequestVisitResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pending visit requests. A row opens the schedule screen or the visit detail, and the list
 * reloads when either returns RESULT_OK.
 */
public class RequestsFragment extends Fragment {

    /**
     * The inflated root, returned from onCreateView even if binding or loading throws.
     */
    View view;
    @BindView(R.id.rvRequests)
    RecyclerView rvRequests;
    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;

    RequestVisitsAdapter adapter;
    KProgressHUD kProgressHUD;
    /**
     * Request codes for the two screens; onActivityResult does not tell them apart.
     */
    static final int RESULT_CREATE_SCHEDULE = 5555;
    static final int RESULT_VISIT_DETAIL = 5556;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_requests, container, false);
        try {
            ButterKnife.bind(this, view);
            initView();
            getRequestData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initView() {
        // The adapter is handed this fragment rather than a plain context.
        adapter = new RequestVisitsAdapter(this);
        rvRequests.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRequests.setItemAnimator(new DefaultItemAnimator());
        rvRequests.setAdapter(adapter);
    }

    public void getRequestData() {
        try {
            // Uses the host activity as context; without a network only a snackbar is shown and
            // the list keeps its current rows.
            if (Utils.isNetworkAvailable(getActivity())) {
                kProgressHUD = KProgressHUD.create(getActivity())
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                // The fixed 0 is passed as the second argument to getRequestApiData on every load,
                // reloads included.
                RetrofitClient.getClient().create(ApiInterface.class).getRequestApiData(authToken, 0).enqueue(getRequestDataResponse);
            } else {
                Utils.getSnackBar(getActivity(), getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<RequestVisitResp> getRequestDataResponse = new Callback<RequestVisitResp>() {
        @Override
        public void onResponse(Call<RequestVisitResp> call, Response<RequestVisitResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    RequestVisitResp requestVisitResp = response.body();
                    if (requestVisitResp != null) {
                        if (requestVisitResp.getSuccess() && requestVisitResp.getData() != null) {
                            // The list always replaces the rows, so a scheduled request leaves it.
                            adapter.addAll(requestVisitResp.getData());
                            // An empty list shows tvEmptyView and any rows hide it; for example, 3
                            // requests set it to GONE.
                            tvEmptyView.setVisibility(requestVisitResp.getData().size() > 0 ? View.GONE : View.VISIBLE);
                        } else {
                            Utils.getSnackBar(getActivity(), requestVisitResp.getMessage()).show();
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
        public void onFailure(Call<RequestVisitResp> call, Throwable t) {
            t.printStackTrace();
            // The spinner is dismissed before the error is shown so it does not stay over the
            // list.
            kProgressHUD.dismiss();
            Utils.getSnackBar(getActivity(), getString(R.string.error_request_failed)).show();
        }
    };

    public void startActivityCreateSchedule(RequestVisitData data) {
        try {
            Intent i = new Intent(getActivity(), CreateScheduleActivity.class);
            // The whole RequestVisitData goes as an extra, so it must be Serializable or
            // Parcelable for putExtra to accept it.
            i.putExtra("requestVisitData", data);
            startActivityForResult(i, RESULT_CREATE_SCHEDULE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startActivityVisitDetail(RequestVisitData data) {
        try {
            Intent i = new Intent(getActivity(), VisitDetailActivity.class);
            // Only the uuid is passed, so VisitDetailActivity loads it through its request
            // endpoint.
            i.putExtra("visitReqUuid", data.getVisitReqUuid());
            startActivityForResult(i, RESULT_VISIT_DETAIL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from either screen reloads the list; a cancelled return leaves it
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            getRequestData();
        }
    }
}
