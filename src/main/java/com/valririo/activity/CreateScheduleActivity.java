/*
 * Lets the user schedule a visit for a pending request. initView fills in the patient's name and
 * preferred window, and the date starts at the window's start day. The date and time pickers
 * change calCurSelectedDate and selectedTime separately. OnClickSchedule merges both through
 * Utils.getScheduleSendServerDateFormat into visit_time and posts it with the request uuid. The
 * callback finishes with RESULT_OK on success.
 */
package com.valririo.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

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
import com.valririo.resp.RequestVisitData;
import com.valririo.utils.Constants;
import com.valririo.utils.PreferenceManager;
import com.valririo.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Schedules a visit for a request (extra requestVisitData): the date starts at the patient's
 * preferred day, a time must be picked, and the request's uuid goes with the time in the server's
 * schedule format. Returns RESULT_OK once the visit is scheduled.
 */
public class CreateScheduleActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvPatientName)
    TextView tvPatientName;
    @BindView(R.id.tvPatientPreferableTime)
    TextView tvPatientPreferableTime;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Needs the caller's "requestVisitData" extra, including its patient and startTime1, for
     * initView to fill the screen.
     */
    RequestVisitData requestVisitData;
    /**
     * Holds the chosen day; only its date part feeds visit_time, next to the hour and minute of
     * selectedTime.
     */
    Calendar calCurSelectedDate = Calendar.getInstance();
    /**
     * Null until a time is picked; only its hour and minute are sent.
     */
    Date selectedTime;
    KProgressHUD kProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_create_schedule);
            ButterKnife.bind(this);
            // A missing extra makes initView throw inside its own catch, which leaves the screen
            // blank but open.
            requestVisitData = (RequestVisitData) getIntent().getSerializableExtra("requestVisitData");
            initToolbar(mToolbar, tvToolbarTitle, getString(R.string.lbl_schedule_visit));
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        try {
            // Only the name is checked for emptiness; a null patient throws and is caught, and the
            // rest of initView is skipped.
            tvPatientName.setText(Utils.isNotEmpty(requestVisitData.getPatient().getName()) ? requestVisitData.getPatient().getName() : "");
            // The preferred window is shown from startTime1 to endTime1, and only startTime1 sets
            // the initial date below.
            tvPatientPreferableTime.setText(Utils.getPatientPreferableDisplayDateFormat(requestVisitData.getStartTime1(), requestVisitData.getEndTime1()));
            // The date shown on open is the day of the patient's preferred start time, not today.
            calCurSelectedDate.setTime(Utils.getDateFromServerDateFormat(requestVisitData.getStartTime1()));
            showSelectedDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSelectedDate() {
        tvDate.setText(new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_4, Locale.ENGLISH).format(calCurSelectedDate.getTime()));
    }

    @OnClick(R.id.tvDate)
    void OnClickSelectDate() {
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, the same as Calendar.MONTH, so month passes
                // straight through. For example, choosing the 14th of April sets month 3 and day
                // 14. The other Calendar fields keep their values.
                calCurSelectedDate.set(year, month, dayOfMonth);
                showSelectedDate();
            }
        }, calCurSelectedDate.get(Calendar.YEAR), calCurSelectedDate.get(Calendar.MONTH), calCurSelectedDate.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.tvTime)
    void OnClickSelectTime() {
        // The time picker opens at the current device time, not at the patient's preferred time.
        Calendar now = Calendar.getInstance();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // A fresh Calendar carries today's date and current seconds; only the hour and
                // minute set here count later.
                Calendar time = Calendar.getInstance();
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                selectedTime = time.getTime();
                tvTime.setText(new SimpleDateFormat(Constants.DISPLAY_DATE_FORMAT_2, Locale.ENGLISH).format(selectedTime));
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show();
    }

    @OnClick(R.id.btnSchedule)
    void OnClickSchedule() {
        try {
            // The date always has a value from initView, but the time does not, so only the time
            // is required.
            if (selectedTime == null) {
                Utils.getSnackBar(this, getString(R.string.error_select_time)).show();
                return;
            }
            if (Utils.isNetworkAvailable(this)) {
                kProgressHUD = KProgressHUD.create(this)
                        .setCancellable(true)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                kProgressHUD.show();
                JsonObject jsonObject = new JsonObject();
                // visit_req_uuid names the request; a null uuid is still added as JSON null.
                jsonObject.addProperty("visit_req_uuid", requestVisitData.getVisitReqUuid());
                // Builds visit_time from the day in calCurSelectedDate and the hour and minute of
                // selectedTime in the server's schedule format.
                jsonObject.addProperty("visit_time", Utils.getScheduleSendServerDateFormat(calCurSelectedDate, selectedTime));
                String authToken = PreferenceManager.getValue(Constants.PREF_LOGIN_TOKEN);
                RetrofitClient.getClient().create(ApiInterface.class).createScheduleVisitApiData(authToken, jsonObject).enqueue(createScheduleResponse);
            } else {
                Utils.getSnackBar(this, getString(R.string.error_internet)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Callback<CommonResp> createScheduleResponse = new Callback<CommonResp>() {
        @Override
        public void onResponse(Call<CommonResp> call, Response<CommonResp> response) {
            try {
                kProgressHUD.dismiss();
                if (response.isSuccessful()) {
                    CommonResp commonResp = response.body();
                    if (commonResp != null) {
                        if (commonResp.getSuccess()) {
                            // RESULT_OK is set before finish, so the caller's result handler sees
                            // the scheduled visit.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // success false keeps the screen open with the same choices, so the
                            // user can retry.
                            Utils.getSnackBar(CreateScheduleActivity.this, commonResp.getMessage()).show();
                        }
                    }
                } else {
                    Utils.getSnackBar(CreateScheduleActivity.this, getString(R.string.oops_error_msg)).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<CommonResp> call, Throwable t) {
            t.printStackTrace();
            // Dismissed here too, so a failed request does not leave the spinner up.
            kProgressHUD.dismiss();
            Utils.getSnackBar(CreateScheduleActivity.this, getString(R.string.error_request_failed)).show();
        }
    };
}
