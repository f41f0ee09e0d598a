package com.valririo.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.valririo.R;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.CommonResp;
import com.valririo.resp.PersonnelInfo;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the name and email of the person in extra "personnelInfo"; a saved edit returns RESULT_OK.
 */
public class PersonnelEditActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmail)
    EditText etEmail;

    PersonnelInfo personnelInfo;
    KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_personnel_edit);
            ButterKnife.bind(this);
            personnelInfo = (PersonnelInfo) getIntent().getSerializableExtra("personnelInfo");
            initToolbar(mToolbar, tvToolbarTitle, getString(R.string.lbl_edit_personnel));
            etName.setText(personnelInfo.getName());
            etEmail.setText(personnelInfo.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnSave)
    void OnClickSave() {
        try {
            if (Utils.checkValidationEditText(etName)) {
                Utils.getSnackBar(this, getString(R.string.error_empty_name)).show();
            } else if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("id", personnelInfo.getId());
                jsonObject.addProperty("name", etName.getText().toString().trim());
                jsonObject.addProperty("email", etEmail.getText().toString().trim());
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).personnelEditApiData(mTokenLogin, jsonObject).enqueue(personnelEditResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<CommonResp> personnelEditResponse = new Callback<CommonResp>() {
        @Override
        public void onResponse(Call<CommonResp> call, Response<CommonResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    CommonResp mCommonResp = response.body();
                    if (mCommonResp != null) {
                        if (mCommonResp.getSuccess()) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Utils.getSnackBar(PersonnelEditActivity.this, mCommonResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(PersonnelEditActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<CommonResp> call, Throwable t) {
            t.printStackTrace();
            Utils.getSnackBar(PersonnelEditActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
