package com.valririo.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valririo.R;
import com.valririo.adapter.NotificationTypesAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.NotificationTypes;
import com.valririo.resp.SaveUserSettingResp;
import com.valririo.resp.UserSettingsResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Notification settings: the member's notification types as checkable rows; Save sends the names
 * of the selected ones.
 */
public class SettingsUserActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.lvNotificationTypes)
    ListView lvNotificationTypes;

    ArrayList<NotificationTypes> listNotificationTypes = new ArrayList<>();
    KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_settings_user);
            ButterKnife.bind(this);
            initToolbar(mToolbar, tvToolbarTitle, getString(R.string.menu_settings_user));
            getUserSettingsData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getUserSettingsData() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).getUserSettings(mTokenLogin).enqueue(getUserSettingsResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<UserSettingsResp> getUserSettingsResponse = new Callback<UserSettingsResp>() {
        @Override
        public void onResponse(Call<UserSettingsResp> call, Response<UserSettingsResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    UserSettingsResp userSettingsResp = response.body();
                    if (userSettingsResp != null) {
                        if (userSettingsResp.getSuccess() && userSettingsResp.getData() != null) {
                            listNotificationTypes = userSettingsResp.getData();
                            lvNotificationTypes.setAdapter(new NotificationTypesAdapter(SettingsUserActivity.this, listNotificationTypes));
                        } else {
                            Utils.getSnackBar(SettingsUserActivity.this, userSettingsResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(SettingsUserActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<UserSettingsResp> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(SettingsUserActivity.this, getString(R.string.error_request_failed)).show();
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
                // The adapter flips isselected in this same list, so it holds the current choice.
                JsonArray selectedTypes = new JsonArray();
                for (NotificationTypes notificationTypes : listNotificationTypes) {
                    if (notificationTypes.getIsselected()) {
                        selectedTypes.add(notificationTypes.getName());
                    }
                }
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("notification_types", selectedTypes);
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).saveUserSettings(mTokenLogin, jsonObject).enqueue(saveUserSettingsResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<SaveUserSettingResp> saveUserSettingsResponse = new Callback<SaveUserSettingResp>() {
        @Override
        public void onResponse(Call<SaveUserSettingResp> call, Response<SaveUserSettingResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    SaveUserSettingResp saveUserSettingResp = response.body();
                    if (saveUserSettingResp != null) {
                        Utils.getSnackBar(SettingsUserActivity.this, saveUserSettingResp.message).show();
                    }
                } else {
                    Utils.getSnackBar(SettingsUserActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<SaveUserSettingResp> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(SettingsUserActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
