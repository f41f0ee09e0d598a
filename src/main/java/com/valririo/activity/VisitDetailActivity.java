/*
 * Fetches one visit's detail and fills the screen: getVisitDetailData picks the endpoint from the
 * intent extras, visitDetailResponse checks the reply, and setVisitDetail writes the text fields
 * and builds one clickable row per file. A file row opens DocumentViewActivity with that file's
 * URL and name. The request shows the spinner, and both callback paths dismiss it.
 */
package com.valririo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valririo.R;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.DocumentInfo;
import com.valririo.resp.VisitDetailData;
import com.valririo.resp.VisitDetailResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Detail of a visit with its files. The extra visitReqUuid loads a visit request; otherwise the
 * extra providerCode (an upcoming visit's provider code or a past visit's code) loads a visit.
 */
public class VisitDetailActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivProfilePic)
    CircleImageView ivProfilePic;
    @BindView(R.id.tvPatientName)
    TextView tvPatientName;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvPatientNotes)
    TextView tvPatientNotes;
    @BindView(R.id.tvProviderName)
    TextView tvProviderName;
    @BindView(R.id.llFiles)
    LinearLayout llFiles;

    /**
     * Used only when visitReqUuid is empty.
     */
    String providerCode;
    /**
     * When not empty this takes priority over providerCode.
     */
    String visitReqUuid;
    KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_visit_detail);
            ButterKnife.bind(this);
            providerCode = getIntent().getStringExtra("providerCode");
            visitReqUuid = getIntent().getStringExtra("visitReqUuid");
            initToolbar(mToolbar, tvToolbarTitle, getString(R.string.lbl_visit_detail));
            getVisitDetailData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getVisitDetailData() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                ApiInterface apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
                // A non-empty visitReqUuid goes to the request endpoint; otherwise providerCode
                // goes to the upcoming endpoint. Both replies share one callback and response
                // type.
                if (Utils.isNotEmpty(visitReqUuid)) {
                    apiInterface.getVisitDetailRequestApiData(authToken, visitReqUuid).enqueue(visitDetailResponse);
                } else {
                    apiInterface.getVisitDetailUpcomingApiData(authToken, providerCode).enqueue(visitDetailResponse);
                }
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<VisitDetailResp> visitDetailResponse = new Callback<VisitDetailResp>() {
        @Override
        public void onResponse(Call<VisitDetailResp> call, Response<VisitDetailResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    VisitDetailResp visitDetailResp = response.body();
                    if (visitDetailResp != null) {
                        // Data is shown only when the server flags success and sends data;
                        // otherwise its message is shown. A null body shows nothing.
                        if (visitDetailResp.getSuccess() && visitDetailResp.getData() != null) {
                            setVisitDetail(visitDetailResp.getData());
                        } else {
                            Utils.getSnackBar(VisitDetailActivity.this, visitDetailResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(VisitDetailActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<VisitDetailResp> call, Throwable t) {
            t.printStackTrace();
            // Dismissing here keeps the spinner from staying up after a network failure.
            kProgressHUD.dismiss();
            Utils.getSnackBar(VisitDetailActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    private void setVisitDetail(VisitDetailData data) {
        // An empty picture path becomes null, which Picasso treats as no image and shows the gray
        // placeholder; a failed load shows the same colour.
        Picasso.get().load(Utils.isNotEmpty(data.getPatientProfilePicture()) ? data.getPatientProfilePicture() : null).error(R.color.txt_gray_tran_20).placeholder(R.color.txt_gray_tran_20).into(ivProfilePic);
        // Each missing text value is replaced by an empty string before it is set.
        tvPatientName.setText(Utils.isNotEmpty(data.getPatientName()) ? data.getPatientName() : "");
        tvEmail.setText(Utils.isNotEmpty(data.getEmail()) ? data.getEmail() : "");
        tvPhone.setText(Utils.isNotEmpty(data.getPatientPhone()) ? data.getPatientPhone() : "");
        // The scheduled time is reformatted by Utils.getVisitUpcomingDisplayDateFormat only when
        // present.
        tvTime.setText(Utils.isNotEmpty(data.getVisitScheduledOn()) ? Utils.getVisitUpcomingDisplayDateFormat(data.getVisitScheduledOn()) : "");
        tvPatientNotes.setText(Utils.isNotEmpty(data.getPatientNotes()) ? data.getPatientNotes() : "");
        tvProviderName.setText(Utils.isNotEmpty(data.getProviderName()) ? data.getProviderName() : "");
        // Clearing first means a repeated call replaces the file rows instead of adding
        // duplicates.
        llFiles.removeAllViews();
        if (data.getFiles() != null) {
            // The loop variable is final so each row's listener keeps its own file.
            for (final DocumentInfo documentInfo : data.getFiles()) {
                TextView tvFile = new TextView(this);
                tvFile.setText(documentInfo.getName());
                tvFile.setTextColor(ContextCompat.getColor(this, R.color.txt_blue));
                // setPadding takes pixels, so the 16 is not scaled with screen density.
                tvFile.setPadding(0, 16, 0, 16);
                tvFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityDocumentView(documentInfo);
                    }
                });
                llFiles.addView(tvFile);
            }
        }
    }

    /**
     * Passes the file's URL and name under the keys docUrl and docTitle.
     */
    public void startActivityDocumentView(DocumentInfo documentInfo) {
        Intent i = new Intent(this, DocumentViewActivity.class);
        i.putExtra("docUrl", documentInfo.getUrl());
        i.putExtra("docTitle", documentInfo.getName());
        startActivity(i);
    }
}
