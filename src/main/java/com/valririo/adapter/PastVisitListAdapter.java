/*
 * Feeds a RecyclerView with past visits, one row per PastVisitData showing the patient's picture,
 * name, phone, email, a group-visit icon and the formatted visit time. The activity fills the list
 * through addAll, which replaces its contents, or appendAll, which adds to the end; both then
 * redraw the whole list. A tap on a row hands that row's PastVisitData back to the
 * PastVisitListActivity given to the constructor through startActivityVisitDetail.
 */
package com.valririo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valririo.R;
import com.valririo.activity.PastVisitListActivity;
import com.valririo.resp.PastVisitData;
import com.valririo.resp.PastVisitPatientInfo;
import com.valririo.resp.PastVisitUserInfo;
import com.valririo.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PastVisitListAdapter extends RecyclerView.Adapter<PastVisitListAdapter.MyViewHolder> {

    /**
     * The adapter owns this list and copies entries into it, so later changes to a list passed to
     * addAll or appendAll do not reach the rows.
     */
    ArrayList<PastVisitData> dataList = new ArrayList<>();
    private PastVisitListActivity mContext;

    public PastVisitListAdapter(PastVisitListActivity mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_past_visit_list, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Replaces all rows. With a null list, clear has already run before addAll throws, so the
     * adapter ends empty and is still refreshed.
     */
    public void addAll(List<PastVisitData> list) {
        try {
            dataList.clear();
            dataList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Adds rows to the end, for example 20 rows plus 10 gives 30; a null or empty list changes
     * nothing but still refreshes the list.
     */
    public void appendAll(List<PastVisitData> list) {
        try {
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PastVisitListAdapter.MyViewHolder holder, final int pos) {
        try {
            PastVisitPatientInfo patient = dataList.get(pos).getPatient();
            // Without a patient the row shows the grey placeholder, no name and "-" for phone and
            // email. A null path makes Picasso drop the row's earlier load and show the placeholder.
            if (patient != null) {
                Picasso.get()
                        .load(Utils.isNotEmpty(patient.getPatientPicture()) ? patient.getPatientPicture() : null)
                        .error(R.color.txt_gray_tran_20)
                        .placeholder(R.color.txt_gray_tran_20)
                        .into(holder.ivProfilePic);

                // An empty patient name shows as "" rather than a dash, unlike phone and email.
                holder.tvPatientName.setText(Utils.isNotEmpty(dataList.get(pos).getPatient().getName()) ?
                        (dataList.get(pos).getPatient().getName()) : "");
                PastVisitUserInfo user = patient.getUser();
                // A dash stands in when the patient has no user or the field is empty.
                holder.tvPhone.setText(user != null && Utils.isNotEmpty(user.getPhone()) ? user.getPhone() : "-");
                holder.tvEmail.setText(user != null && Utils.isNotEmpty(user.getEmail()) ? user.getEmail() : "-");
            } else {
                Picasso.get().load((String) null).placeholder(R.color.txt_gray_tran_20).into(holder.ivProfilePic);
                holder.tvPatientName.setText("");
                holder.tvPhone.setText("-");
                holder.tvEmail.setText("-");
            }

            // GONE rather than INVISIBLE, so a non-group row gives no space to the icon.
            holder.ivGroupVisit.setVisibility(dataList.get(pos).getIsGroupCall() ? View.VISIBLE : View.GONE);
            // An empty visitOn leaves the time blank. Otherwise the value is formatted for
            // display.
            holder.tvTime.setText(Utils.isNotEmpty(dataList.get(pos).getVisitOn()) ?
                    Utils.getPastVisitDisplayDateFormat(dataList.get(pos).getVisitOn()) : "");


            // Set on every bind, so a recycled holder opens the visit at its current pos, not the
            // one it showed earlier.
            holder.llMainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        mContext.startActivityVisitDetail(dataList.get(pos));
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
     * Binding errors are only logged; the fields then stay null and each onBindViewHolder call for
     * this holder ends in its catch block.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;
        @BindView(R.id.ivProfilePic)
        CircleImageView ivProfilePic;
        @BindView(R.id.ivGroupVisit)
        ImageView ivGroupVisit;
        @BindView(R.id.tvPatientName)
        TextView tvPatientName;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.tvEmail)
        TextView tvEmail;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public MyViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
