/*
 * Loads the visit request settings with the stored login token, shows its member ids through
 * RelIdsListAdapter, and on Save writes the adapter's updated list back into the same settings
 * object and posts it all as JSON. Save depends on the load having succeeded, because
 * visitRequestSettings and adapter are set only in the successful load callback. Both requests
 * share the kProgressHUD field, and each creates a new spinner that its callback dismisses.
 */
package com.valririo.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valririo.R;
import com.valririo.adapter.RelIdsListAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.CommonResp;
import com.valririo.resp.VisitRequestSettings;
import com.valririo.resp.VisitRequestSettingsResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Visit request settings: the members who get visit requests as checkable rows; Save sends the
 * whole settings back with the updated members.
 */
public class SettingsVisitRequestActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.lvRelIds)
    ListView lvRelIds;

    /**
     * The settings object from the last successful load; Save sends it back whole, so fields this
     * screen does not edit go back as the server sent them.
     */
    VisitRequestSettings visitRequestSettings;
    /**
     * Holds the rows' checked state; its getUpdatedList supplies the members written back on Save.
     */
    RelIdsListAdapter adapter;
    /**
     * Replaced on every request, so a callback dismisses whichever spinner was created last.
     */
    KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup is only printed; if it happens before the last call, the
        // settings request is never sent.
        try {
            setContentView(R.layout.activity_settings_visit_request);
            ButterKnife.bind(this);
            initToolbar(mToolbar, tvToolbarTitle, getString(R.string.menu_settings_visit_request));
            getVisitRequestSettingData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getVisitRequestSettingData() {
        try {
            // Without a network no spinner is shown and no request is made; only a snackbar tells
            // the user.
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                // The token saved at login is passed as the first argument of each API call here.
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).getVisitRequestSettingData(mTokenLogin).enqueue(getVisitRequestSettingResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<VisitRequestSettingsResp> getVisitRequestSettingResponse = new Callback<VisitRequestSettingsResp>() {
        @Override
        public void onResponse(Call<VisitRequestSettingsResp> call, Response<VisitRequestSettingsResp> response) {
            try {
                kProgressHUD.dismiss();
                // HTTP success with the success flag and data fills the list; HTTP success with
                // success false or no data shows the server's message; any other status shows the
                // generic error. A null body shows nothing.
                if (response.isSuccessful()) {
                    VisitRequestSettingsResp visitRequestSettingsResp = response.body();
                    if (visitRequestSettingsResp != null) {
                        if (visitRequestSettingsResp.getSuccess() && visitRequestSettingsResp.getData() != null) {
                            visitRequestSettings = visitRequestSettingsResp.getData();
                            // A new adapter is built on every successful load, so the rows always
                            // match the latest list from the server.
                            adapter = new RelIdsListAdapter(SettingsVisitRequestActivity.this, visitRequestSettings.getListVisitRequestRelIds());
                            lvRelIds.setAdapter(adapter);
                        } else {
                            Utils.getSnackBar(SettingsVisitRequestActivity.this, visitRequestSettingsResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(SettingsVisitRequestActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<VisitRequestSettingsResp> call, Throwable t) {
            // Retrofit calls this on network errors or when the reply cannot be processed, rather
            // than onResponse.
            t.printStackTrace();
            Utils.getSnackBar(SettingsVisitRequestActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    @OnClick(R.id.btnSave)
    void OnClickSave() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                // The adapter's edited list replaces the member list before serialising, so the
                // JSON carries the user's choices.
                visitRequestSettings.setListVisitRequestRelIds(adapter.getUpdatedList());
                // Gson turns the whole settings object into a JsonObject field by field, and that
                // object is what saveRequestSettingData receives.
                JsonObject jsonObject = new Gson().toJsonTree(visitRequestSettings).getAsJsonObject();
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).saveRequestSettingData(mTokenLogin, jsonObject).enqueue(saveRequestSettingResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<CommonResp> saveRequestSettingResponse = new Callback<CommonResp>() {
        @Override
        public void onResponse(Call<CommonResp> call, Response<CommonResp> response) {
            try {
                kProgressHUD.dismiss();
                // On HTTP success the server's message is shown whether the save succeeded or not;
                // other statuses show the generic error text.
                if (response.isSuccessful()) {
                    CommonResp mCommonResp = response.body();
                    if (mCommonResp != null) {
                        Utils.getSnackBar(SettingsVisitRequestActivity.this, mCommonResp.getMessage()).show();
                    }
                } else {
                    Utils.getSnackBar(SettingsVisitRequestActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<CommonResp> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(SettingsVisitRequestActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
