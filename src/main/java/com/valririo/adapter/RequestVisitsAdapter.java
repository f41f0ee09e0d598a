/*
 * Shows visit requests in a RecyclerView, one row per RequestVisitData, and hands row taps back to
 * the owning RequestsFragment. addAll replaces the whole list and refreshes every row.
 * onBindViewHolder fills a row from the item's patient info and start and end times. Its two click
 * listeners pass the tapped item to the fragment, either to create a schedule or to open the visit
 * detail. The adapter keeps its own list and copies the elements in, so later changes to the
 * caller's list do not reach it.
 */
package com.valririo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valririo.R;
import com.valririo.fregment.RequestsFragment;
import com.valririo.resp.RequestVisitData;
import com.valririo.resp.RequestVisitPatientInfo;
import com.valririo.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for request visit list
 */
public class RequestVisitsAdapter extends RecyclerView.Adapter<RequestVisitsAdapter.MyViewHolder> {
    ArrayList<RequestVisitData> dataList = new ArrayList<>();
    //Fragment
    private RequestsFragment fragment;

    /**
     * Constructor
     *
     * @param fragment
     */
    public RequestVisitsAdapter(RequestsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_request_visits, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Method to add all list items using list
     *
     * @param dataList
     */
    public void addAll(List<RequestVisitData> dataList) {
        try {
            // Clearing first makes this a full replace, not an append. With a null argument,
            // addAll throws after the clear and the exception is caught, so the adapter ends up
            // empty and the notify below shows no rows.
            this.dataList.clear();
            this.dataList.addAll(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        // A missing patient or picture shows empty fields and the grey placeholder. Any other
        // exception here is only logged, and a recycled holder then keeps the item it showed before.
        try {
            RequestVisitPatientInfo patientInfo = dataList.get(pos).getPatient();
            if (patientInfo == null) {
                patientInfo = new RequestVisitPatientInfo();
            }
            // Loading null still runs into(), which drops any earlier request for this recycled
            // view, so a previous patient's picture is not left showing.
            Picasso.get().load(Utils.isNotEmpty(patientInfo.getPatientPicture()) ? patientInfo.getPatientPicture() : null).error(R.color.txt_gray_tran_20).placeholder(R.color.txt_gray_tran_20).into(holder.ivProfilePic);
            holder.tvPatientName.setText(Utils.isNotEmpty(patientInfo.getName()) ? patientInfo.getName() : "");
            // A time is shown only when a start time exists; the end time is passed on unchecked,
            // and the text comes from Utils.getVisitRequestDisplayDateFormat.
            holder.tvTime.setText(Utils.isNotEmpty(dataList.get(pos).getStartTime1()) ? "" + Utils.getVisitRequestDisplayDateFormat(dataList.get(pos).getStartTime1(), dataList.get(pos).getEndTime1()) : "");
            // The label stays without a number, so the row reads "phone : " with nothing after it.
            holder.tvPhone.setText(Utils.isNotEmpty(patientInfo.getPhone()) ? "phone : " + patientInfo.getPhone() : "phone : ");
            // Each bind replaces both listeners, so a recycled holder drops the old item's
            // listeners; a tap reads dataList at the pos captured here.
            holder.llJoinVideoCallContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        fragment.startActivityCreateSchedule(dataList.get(pos));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            holder.llMainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        fragment.startActivityVisitDetail(dataList.get(pos));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * ViewHolder class of views
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;
        @BindView(R.id.ivProfilePic)
        CircleImageView ivProfilePic;
        @BindView(R.id.tvPatientName)
        TextView tvPatientName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.llJoinVideoCallContainer)
        LinearLayout llJoinVideoCallContainer;

        public MyViewHolder(View view) {
            super(view);
            try {
                // A failed bind is only logged, and any field left unset is null when
                // onBindViewHolder reaches it inside its try block.
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
