/*
 * Collects visit filter choices and returns them to the caller as intent extras. Tapping
 * department or provider fetches a fresh list and opens a pick dialog, whose selection sets rid or
 * mid and fills the field. The date pickers and the today button write fromDate and toDate as
 * yyyy-MM-dd strings. Clear resets everything on screen, and only Apply hands the values back.
 * Close finishes with no result.
 */
package com.valririo.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valririo.R;
import com.valririo.adapter.DepartmentProviderAdapter;
import com.valririo.connection.ApiInterface;
import com.valririo.connection.RetrofitClient;
import com.valririo.loading.KProgressHUD;
import com.valririo.resp.DepartmentProviders;
import com.valririo.resp.DepartmentProvidersResp;
import com.valririo.resp.Departments;
import com.valririo.resp.DepartmentsResp;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Filter of the upcoming visits: department, provider and a date range. Apply returns rid, mid,
 * fromDate and toDate (0 and null mean all) as the result.
 */
public class FilterSearchActivity extends BaseActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.etDepartment)
    EditText etDepartment;
    @BindView(R.id.etDepartmentProviders)
    EditText etDepartmentProviders;
    @BindView(R.id.tvFromDate)
    TextView tvFromDate;
    @BindView(R.id.tvToDate)
    TextView tvToDate;
    @BindView(R.id.tvSetTodayDate)
    TextView tvSetTodayDate;
    @BindView(R.id.tvClearFilter)
    TextView tvClearFilter;

    /**
     * The backend compares these dates, inclusive, with each visit's day in the device zone.
     */
    static final String FILTER_DATE_FORMAT = "yyyy-MM-dd";

    KProgressHUD kProgressHUD;
    /**
     * Filled by each department fetch and read by the dialog's item listener, so a tap index maps
     * into the same list its names came from.
     */
    List<Departments> departmentsList;
    /**
     * Starts empty and is replaced by each provider fetch. It stays the full list that the search
     * filters against.
     */
    ArrayList<DepartmentProviders> providersArrayList = new ArrayList<>();
    DepartmentProviderAdapter providerAdapter;
    /**
     * Kept so the list's item listener can close the dialog after a pick.
     */
    AlertDialog providerDialog;
    /**
     * rid holds the chosen department's getDepartmentID, and mid holds the chosen provider's
     * getId. Each stays 0 until a pick and after Clear.
     */
    int rid = 0;
    int mid = 0;
    /**
     * Both dates are null until a picker or the today button sets them, and each can be set
     * without the other.
     */
    String fromDate;
    String toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_filter_search);
            // No request runs on open; the lists load only when their fields are tapped.
            ButterKnife.bind(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivClose)
    void OnClickBack() {
        // Finishing without setResult gives the caller RESULT_CANCELED and no extras.
        finish();
    }

    @OnClick(R.id.etDepartment)
    void OnClickSelectDepartment() {
        try {
            // Each tap fetches again, so the dialog always shows the current server list.
            if (Utils.isNetworkAvailable(this)) {
                showProgress();
                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).getDepartments(authToken).enqueue(getDepartmentsResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.etDepartmentProviders)
    void OnClickSelectProvider() {
        try {
            if (Utils.isNetworkAvailable(this)) {
                showProgress();
                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).getDepartmentProvider(authToken).enqueue(getDepartmentProviderResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvFromDate)
    void OnClickSelectFromDate() {
        showDatePicker(true);
    }

    @OnClick(R.id.tvToDate)
    void OnClickSelectToDate() {
        showDatePicker(false);
    }

    @OnClick(R.id.tvSetTodayDate)
    void OnClickSetTodayDate() {
        // Both ends get the same day, for example 2 and 2 of one month, so the inclusive range
        // covers exactly today.
        fromDate = getFilterDate(Calendar.getInstance());
        toDate = fromDate;
        tvFromDate.setText(fromDate);
        tvToDate.setText(toDate);
    }

    @OnClick(R.id.tvClearFilter)
    void OnClickClearFilter() {
        // Resets the state and the fields but stays open; the cleared values reach the caller only
        // through Apply.
        rid = 0;
        mid = 0;
        fromDate = null;
        toDate = null;
        etDepartment.setText("");
        etDepartmentProviders.setText("");
        tvFromDate.setText("");
        tvToDate.setText("");
    }

    @OnClick(R.id.btnApplyFilter)
    void OnClickApplyFilter() {
        // Extras go out as they stand, so an unpicked date is sent as a null String and an
        // unpicked id as 0.
        Intent data = new Intent();
        data.putExtra("rid", rid);
        data.putExtra("mid", mid);
        data.putExtra("fromDate", fromDate);
        data.putExtra("toDate", toDate);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Replaces the shared dialog field, so the callback that answers dismisses the latest spinner.
     */
    private void showProgress() {
        kProgressHUD = KProgressHUD.create(this)
                .setCancellable(true)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        kProgressHUD.show();
    }

    private String getFilterDate(Calendar calendar) {
        // Formats in the device's default time zone with English digits, which matches the day the
        // backend compares.
        return new SimpleDateFormat(FILTER_DATE_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }

    private void showDatePicker(final boolean isFromDate) {
        // The picker always opens at today, not at the date chosen before.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // The selected Calendar keeps the current time of day, but the format keeps only
                // the date.
                selected.set(year, month, dayOfMonth);
                if (isFromDate) {
                    fromDate = getFilterDate(selected);
                    tvFromDate.setText(fromDate);
                } else {
                    toDate = getFilterDate(selected);
                    tvToDate.setText(toDate);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private Callback<DepartmentsResp> getDepartmentsResponse = new Callback<DepartmentsResp>() {
        @Override
        public void onResponse(Call<DepartmentsResp> call, Response<DepartmentsResp> response) {
            try {
                // Dismissed before parsing, so a bad body still leaves no spinner.
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    DepartmentsResp departmentsResp = response.body();
                    if (departmentsResp != null) {
                        if (departmentsResp.getSuccess() && departmentsResp.getData() != null) {
                            departmentsList = departmentsResp.getData();
                            // names is parallel to departmentsList, so dialog index which picks
                            // the same entry in both. A department without a HealthCareOrg throws
                            // here, and the catch means no dialog appears.
                            final String[] names = new String[departmentsList.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = departmentsList.get(i).getHealthCareOrg().getName();
                            }
                            new AlertDialog.Builder(FilterSearchActivity.this)
                                    .setTitle(R.string.hint_department)
                                    .setItems(names, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            // rid is taken from the list that built the names, so
                                            // it always matches the label shown.
                                            rid = departmentsList.get(which).getDepartmentID();
                                            etDepartment.setText(names[which]);
                                        }
                                    })
                                    .show();
                        } else {
                            // Also taken when success is true but data is null, so the server's
                            // message is shown then too.
                            Utils.getSnackBar(FilterSearchActivity.this, departmentsResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(FilterSearchActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<DepartmentsResp> call, Throwable t) {
            t.printStackTrace();
            kProgressHUD.dismiss();
            Utils.getSnackBar(FilterSearchActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    private Callback<DepartmentProvidersResp> getDepartmentProviderResponse = new Callback<DepartmentProvidersResp>() {
        @Override
        public void onResponse(Call<DepartmentProvidersResp> call, Response<DepartmentProvidersResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    DepartmentProvidersResp providersResp = response.body();
                    if (providersResp != null) {
                        if (providersResp.getSuccess() && providersResp.getData() != null) {
                            // The fetched list replaces the old one before the dialog reads it.
                            providersArrayList = providersResp.getData();
                            showProviderDialog();
                        } else {
                            Utils.getSnackBar(FilterSearchActivity.this, providersResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(FilterSearchActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<DepartmentProvidersResp> call, Throwable t) {
            t.printStackTrace();
            kProgressHUD.dismiss();
            Utils.getSnackBar(FilterSearchActivity.this, getString(R.string.error_request_failed)).show();
        }
    };

    /**
     * The providers in a list under a search box; the search narrows the list, a tap picks one.
     */
    private void showProviderDialog() {
        // Inflated with no parent, because the AlertDialog supplies the container when it shows
        // the view.
        View view = getLayoutInflater().inflate(R.layout.dialog_select_provider, null);
        EditText etSearch = view.findViewById(R.id.etSearch);
        ListView lvProviders = view.findViewById(R.id.lvProviders);
        // A new adapter per dialog, so a search left in an earlier dialog never carries over.
        providerAdapter = new DepartmentProviderAdapter(this);
        providerAdapter.addAll(providersArrayList);
        lvProviders.setAdapter(providerAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full fetched list goes in on every keystroke, so each search is done over
                // the whole set.
                providerAdapter.filter(s.toString(), providersArrayList);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lvProviders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The item comes from the adapter, so position points into the list as currently
                // narrowed, not into providersArrayList.
                DepartmentProviders provider = providerAdapter.getItem(position);
                mid = provider.getId();
                etDepartmentProviders.setText(provider.getName());
                // providerDialog is assigned below before any tap can happen, because show()
                // returns the dialog holding this list.
                providerDialog.dismiss();
            }
        });
        providerDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.hint_provider)
                .setView(view)
                .show();
    }
}
