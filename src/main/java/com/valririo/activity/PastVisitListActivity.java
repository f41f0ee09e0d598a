package com.valririo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valririo.R;
import com.valririo.adapter.PastVisitListAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.PastVisitData;
import com.valririo.resp.PastVisitResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paged past visits. Page 0 loads on start and the next page loads on scroll to the bottom while
 * the server says show_next; a row opens the visit detail for the visit's code.
 */
public class PastVisitListActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.rvPastVisits)
    RecyclerView rvPastVisits;
    @BindView(R.id.tvEmptyView)
    TextView tvEmptyView;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;

    PastVisitListAdapter adapter;
    KProgressHUD kProgressHUD;
    PastVisitResp pastVisitResp;
    /**
     * Zero-based page index sent to the API. A response for page 0 replaces the adapter content,
     * and any later page is appended.
     */
    int PAGE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_past_visit_list);
            ButterKnife.bind(this);
            initToolbar(mToolbar, tvToolbarTitle, getString(R.string.menu_past_visits));
            initView();
            getPastVisitData(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        adapter = new PastVisitListAdapter(this);
        rvPastVisits.setLayoutManager(new LinearLayoutManager(this));
        rvPastVisits.setItemAnimator(new DefaultItemAnimator());
        rvPastVisits.setAdapter(adapter);
        nestScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY reaches the content height minus the viewport
                // height; upward scrolling is ignored.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                            scrollY > oldScrollY) {
                        if (pastVisitResp.getShowNext()) {
                            // PAGE is raised before the request so that the response appends.
                            PAGE++;
                            getPastVisitData(false);
                        }
                    }
                }
            }
        });
    }

    public void getPastVisitData(boolean isShowProgress) {
        try {
            if (Utils.isNetworkAvailable(this)) {
                if (isShowProgress) {
                    kProgressHUD = KProgressHUD.create(this)
                            .setCancellable(true)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                    kProgressHUD.show();
                }
                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).getPastVisitListRequestApiData(authToken, PAGE).enqueue(getPastVisitDataResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<PastVisitResp> getPastVisitDataResponse = new Callback<PastVisitResp>() {
        @Override
        public void onResponse(Call<PastVisitResp> call, Response<PastVisitResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    pastVisitResp = response.body();
                    if (pastVisitResp != null) {
                        if (pastVisitResp.getSuccess() && pastVisitResp.getData() != null) {
                            if (pastVisitResp.getData().size() > 0) {
                                tvEmptyView.setVisibility(View.GONE);
                                if (PAGE == 0) {
                                    adapter.addAll(pastVisitResp.getData());
                                } else {
                                    adapter.appendAll(pastVisitResp.getData());
                                }
                            } else if (PAGE == 0) {
                                tvEmptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            Utils.getSnackBar(PastVisitListActivity.this, pastVisitResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(PastVisitListActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<PastVisitResp> call, Throwable t) {
            t.printStackTrace();
            kProgressHUD.dismiss();
            Utils.getSnackBar(PastVisitListActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    public void startActivityVisitDetail(PastVisitData data) {
        try {
            Intent i = new Intent(this, VisitDetailActivity.class);
            i.putExtra("providerCode", data.getCode());
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
