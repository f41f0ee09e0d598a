/*
 * Shows the URL passed in the launching Intent inside a WebView, with a title in the toolbar and a
 * spinner that stays up until the first page finishes or a download starts. Every navigation is
 * loaded back into the same WebView. When a URL has a non-empty "code" query parameter and its
 * host equals the Retrofit client's base URL host, stripeConnectAPICall posts that code with the
 * saved login token, and a successful CommonResp sets RESULT_OK and closes the screen. Downloads
 * are handed to an ACTION_VIEW intent and the screen closes. Each step also appends a line to
 * Constants.LIST_VIDEO_LOGS, but only while PREF_SAVE_LOGS is 1.
 */
package com.valririo.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonObject;
import com.valririo.R;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.CommonResp;
import com.valririo.utils.Constants;
import com.valririo.utils.Debug;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DocumentViewActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Filled from the "docUrl" and "docTitle" Intent extras in onCreate; getStringExtra gives null
     * when an extra is absent.
     */
    String documentUrl;
    String documentTitle;

    /**
     * Shared by initView, stripeConnectAPICall and the callbacks: each creator overwrites it, so a
     * dismiss call acts on whichever spinner was created last.
     */
    KProgressHUD kProgressHUD;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so this screen's view
        // inflation passes through ViewPump.
        super.attachBaseContext(
                ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: ButterKnife can only bind after setContentView has inflated the
        // layout, and initToolbar and initView both use the bound fields. Any exception is caught
        // and logged, so the screen stays open in whatever state it reached.
        try {
            setContentView(R.layout.activity_document_view);
            ButterKnife.bind(this);
            documentUrl = getIntent().getStringExtra("docUrl");
            documentTitle = getIntent().getStringExtra("docTitle");
            Debug.e("call 1","documentTitle:"+documentTitle);
            Debug.e("call 2","documentUrl:"+documentUrl);
            // Each log entry is VIDEO_LOGS_SOURCE + VIDEO_LOGS_SEPARATOR + VIDEO_LOGS_APP_NAME
            // followed by the event text; the same pattern repeats throughout.
            if(PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1){

                Constants.LIST_VIDEO_LOGS.add(
                        Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity Open");
            }
            initToolbar();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {

                Constants.LIST_VIDEO_LOGS.add(
                        Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity Exception Error:" + e.getMessage());
            }
        }
    }

    private void initToolbar() {

        try {
            // The toolbar's own title is cleared so only tvToolbarTitle shows documentTitle.
            mToolbar.setTitle("");
            tvToolbarTitle.setText(documentTitle);
            setSupportActionBar(mToolbar);
            // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so
            // these calls must follow it.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The up arrow behaves exactly like the back button.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {

        try {
            WebSettings webSettings = webView.getSettings();
            // JavaScript and DOM storage are on for web pages. Pages loaded from file URLs may not
            // read other files or cross-origin content, and LOAD_NO_CACHE fetches the page fresh
            // on every load.
            webSettings.setJavaScriptEnabled (true);
            webSettings.setUseWideViewPort(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.loadUrl(documentUrl);

            // This spinner is dismissed by onPageFinished or onDownloadStart, whichever runs
            // first.
            kProgressHUD = KProgressHUD.create(this)
                    .setCancellable(true)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

            kProgressHUD.show();

            webView.setWebViewClient(new WebViewClient() {
                // Returning true after calling loadUrl keeps every link inside this WebView rather
                // than handing it to another app. For example, a URL on the API host ending in
                // "?code=abc" starts the API call with "abc" and is still loaded.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    Debug.e("call","==>"+ url);

                    // An OAuth redirect carries the authorization code as a query parameter
                    String connectData = Uri.parse(url).getQueryParameter("code");

                    Debug.e("call","code value:"+ connectData);

                    // Only a redirect back to the provider backend's own host hands its code on.
                    if (Utils.isNotEmpty(connectData) && RetrofitClient.getClient().baseUrl().host().equals(Uri.parse(url).getHost())) {

                        stripeConnectAPICall(connectData);
                    }
                    // The URL is loaded whether or not the API call was made.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                    Debug.e("call","onPageFinished:"+ url);
                    // onPageFinished can run once per page; the isShowing check keeps later pages
                    // from dismissing again.
                    if (kProgressHUD.isShowing()) {
                        kProgressHUD.dismiss();
                    }

                    if(PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1){

                        Constants.LIST_VIDEO_LOGS.add(
                                Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity webView onPageFinished");
                    }
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                    // Errors are only logged; the spinner stays until some page finishes.
                    Debug.e("call","onReceivedError errorCode:"+errorCode);
                    Debug.e("call","onReceivedError description:"+description);
                    Debug.e("call","onReceivedError failingUrl:"+failingUrl);

                    if(PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1){

                        Constants.LIST_VIDEO_LOGS.add(
                                Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity webView onReceivedError");
                    }
                }
            });

            // Runs when the WebView meets content it hands off as a download. The URL is opened by
            // any app that handles ACTION_VIEW, and this screen then closes.
            webView.setDownloadListener(new DownloadListener() {

                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {

                    Debug.e("call","setDownloadListener url:"+url);
                    Debug.e("call","setDownloadListener userAgent:"+userAgent);
                    Debug.e("call","setDownloadListener contentDisposition:"+contentDisposition);
                    Debug.e("call","setDownloadListener mimetype:"+mimetype);
                    Debug.e("call","setDownloadListener contentLength:"+contentLength);

                    if(PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1){

                        Constants.LIST_VIDEO_LOGS.add(
                                Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity webView onDownloadStart");
                    }

                    // The spinner is dismissed before leaving, because onPageFinished may never
                    // run for a download URL.
                    if (kProgressHUD.isShowing()) {
                        kProgressHUD.dismiss();
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    webView.getContext().startActivity(intent);
                    finish();
                }
            });

            // On key release, hardware back steps one page back in the WebView history if there is
            // one. Otherwise it returns false, so the activity's normal back handling closes the
            // screen.
            webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    return false;
                }
            });

            // Automatic activity tracking is turned off, so this manual hit is the screen view
            // recorded. Its page comes from tracker_page_doc_view and its title is the app name
            // plus ANALYTICS_APP in brackets.
            Tracker mTracker = PreferenceManager.getDefaultTracker();
            mTracker.enableAutoActivityTracking(false);
            mTracker.setScreenName("");
            mTracker.setPage(getString(R.string.tracker_page_doc_view));
            mTracker.setTitle("[" + getString(R.string.dis_app_name) + Constants.ANALYTICS_APP + "]");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        } catch (Exception e) {
            e.printStackTrace();
            if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {

                Constants.LIST_VIDEO_LOGS.add(
                        Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity Exception Error:" + e.getMessage());
            }
        }
    }

    /**
     * Sends {"code": connectData} with the saved login token to stripeConnectWebApiData; the
     * answer arrives in stripeConnectDataResponse. Without a network, only a snackbar is shown and
     * nothing is sent.
     */
    private void stripeConnectAPICall(String connectData) {

        try {
            if (Utils.isNetworkAvailable(this)) {
                if(PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1){

                    Constants.LIST_VIDEO_LOGS.add(
                            Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity stripe Connect API Call");
                }
                // Overwrites the shared spinner field, so the response callback dismisses this new
                // spinner.
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("code", connectData);
                String mTokenLogin = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).stripeConnectWebApiData(mTokenLogin, jsonObject).enqueue(stripeConnectDataResponse);

            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {

                Constants.LIST_VIDEO_LOGS.add(
                        Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity Exception Error:" + e.getMessage());
            }
        }
    }

    /**
     * Dismisses the spinner first in every case. Only an HTTP success with a non-null body whose
     * getSuccess is true sets RESULT_OK and finishes; any other response leaves the screen open
     * with no message.
     */
    private Callback<CommonResp> stripeConnectDataResponse = new Callback<CommonResp>() {
        @Override
        public void onResponse(Call<CommonResp> call, Response<CommonResp> response) {

            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    CommonResp mCommonResp = response.body();
                    if (mCommonResp != null) {
                        if (mCommonResp.getSuccess()) {
                            if(PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1){

                                Constants.LIST_VIDEO_LOGS.add(
                                        Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity stripe Connect API Call resp success:"+ mCommonResp.getSuccess()+" msg:"+mCommonResp.getMessage());
                            }
                            setResult(RESULT_OK);
                            finish();

                            Utils.getSnackBar(DocumentViewActivity.this, mCommonResp.getMsg()).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (PreferenceManager.getValueInt(Constants.PREF_SAVE_LOGS) == 1) {

                    Constants.LIST_VIDEO_LOGS.add(
                            Constants.VIDEO_LOGS_SOURCE + Constants.VIDEO_LOGS_SEPARATOR + Constants.VIDEO_LOGS_APP_NAME+"DocumentViewActivity Exception Error:" + e.getMessage());
                }
            }
        }

        // Runs on network or conversion failure: the spinner is dismissed and a generic
        // request-failed snackbar is shown.
        @Override
        public void onFailure(Call<CommonResp> call, Throwable t) {
            t.printStackTrace();
            kProgressHUD.dismiss();
            Utils.getSnackBar(DocumentViewActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
