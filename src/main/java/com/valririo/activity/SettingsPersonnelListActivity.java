package com.valririo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valririo.R;
import com.valririo.adapter.PersonnelListAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.PersonnelInfo;
import com.valririo.resp.PersonnelResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Personnel list. A person who can be changed opens the edit screen, and the list reloads when it
 * returns RESULT_OK.
 */
public class SettingsPersonnelListActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.rvPersonnel)
    RecyclerView rvPersonnel;

    PersonnelListAdapter adapter;
    KProgressHUD kProgressHUD;
    static final int RESULT_PERSONNEL_EDIT = 5555;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_settings_personnel_list);
            ButterKnife.bind(this);
            initToolbar(mToolbar, tvToolbarTitle, getString(R.string.menu_settings_personnel));
            adapter = new PersonnelListAdapter(this);
            rvPersonnel.setLayoutManager(new LinearLayoutManager(this));
            rvPersonnel.setItemAnimator(new DefaultItemAnimator());
            rvPersonnel.setAdapter(adapter);
            getPersonnelListData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getPersonnelListData() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).getPersonnelListApiData(mTokenLogin).enqueue(getPersonnelListResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<PersonnelResp> getPersonnelListResponse = new Callback<PersonnelResp>() {
        @Override
        public void onResponse(Call<PersonnelResp> call, Response<PersonnelResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    PersonnelResp personnelResp = response.body();
                    if (personnelResp != null) {
                        if (personnelResp.getSuccess()) {
                            adapter.addAll(personnelResp.getData());
                        } else {
                            Utils.getSnackBar(SettingsPersonnelListActivity.this, personnelResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(SettingsPersonnelListActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<PersonnelResp> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(SettingsPersonnelListActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * Every row calls this; only a person who can be changed opens the edit screen.
     */
    public void startPersonnelEditActivity(PersonnelInfo info) {
        try {
            if (info.getCanChange()) {
                Intent i = new Intent(this, PersonnelEditActivity.class);
                i.putExtra("personnelInfo", info);
                startActivityForResult(i, RESULT_PERSONNEL_EDIT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK && requestCode == RESULT_PERSONNEL_EDIT) {
                getPersonnelListData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
