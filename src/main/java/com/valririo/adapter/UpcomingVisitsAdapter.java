/*
 * Lists upcoming visits from PatientInfo items and lets the user join a video call, phone the
 * patient or open the visit detail through the owning UpcomingFragment. addAll replaces the list,
 * and onBindViewHolder styles each row from the item's visit type and status. Satellite visits get
 * their own label, their own text and, when active, a green join button. The status picks the
 * button colour and whether the bottom note shows. Phone taps open a yes/no dialog, and the tapped
 * number waits in the phoneNumber field, which all rows share, until the dialog listener reads it
 * and opens the dialer.
 */
package com.valririo.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valririo.R;
import com.valririo.fregment.UpcomingFragment;
import com.valririo.resp.PatientInfo;
import com.valririo.utils.AlertMessages;
import com.valririo.utils.Constants;
import com.valririo.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for upcoming visits list
 */
public class UpcomingVisitsAdapter extends RecyclerView.Adapter<UpcomingVisitsAdapter.MyViewHolder> {
    ArrayList<PatientInfo> dataList = new ArrayList<>();
    //Fragment
    private UpcomingFragment fragment;
    //phoneNumber
    String phoneNumber = "";
    /**
     * Built once in the constructor from the fragment's activity and reused for every
     * call-confirmation dialog.
     */
    AlertMessages messages;

    /**
     * Constructor
     *
     * @param fragment
     */
    public UpcomingVisitsAdapter(UpcomingFragment fragment) {
        this.fragment = fragment;
        messages = new AlertMessages(fragment.getActivity());
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upcoming_visits, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Method to add all list items using list
     *
     * @param dataList
     */
    public void addAll(List<PatientInfo> dataList) {
        try {
            // Full replace; a null argument throws after the clear and the exception is caught, so
            // the list stays empty.
            this.dataList.clear();
            this.dataList.addAll(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Redraws all rows, since no finer-grained change is reported.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        try {
            // An empty picture path loads nothing and shows the placeholder.
            Picasso.get().load(Utils.isNotEmpty(dataList.get(pos).getPatientPicture()) ? dataList.get(pos).getPatientPicture() : null).error(R.color.txt_gray_tran_20).placeholder(R.color.txt_gray_tran_20).into(holder.ivProfilePic);

            //visibility of group visit icon
            holder.ivGroupVisit.setVisibility(dataList.get(pos).getIsGroupCall() ? View.VISIBLE : View.GONE);

            // An empty name sets "", so a recycled row does not keep the last patient's name.
            holder.tvPatientName.setText(Utils.isNotEmpty(dataList.get(pos).getPatientName()) ? dataList.get(pos).getPatientName() : "");

            // Satellite rows put additionalInfo where the doctor name goes and always show the
            // time as "Now"; every other type shows "with" and the doctor name, plus the formatted
            // visitOn time.
            if (dataList.get(pos).getVisitType().equalsIgnoreCase(Constants.VIDEO_VISIT_TYPE_SATELLITE)) {
                holder.tvLblJoinVideoCall.setText("Join Satellite Video Call");
                holder.tvDoctorName.setText(Utils.isNotEmpty(dataList.get(pos).getAdditionalInfo()) ? dataList.get(pos).getAdditionalInfo() : "");
                holder.tvTime.setText("Now");
            } else {
                holder.tvLblJoinVideoCall.setText("Join Video Call");
                // Example: an empty doctor name gives just "with", and a name gives "with "
                // followed by it.
                holder.tvDoctorName.setText(Utils.isNotEmpty(dataList.get(pos).getDoctorName()) ? "with " + dataList.get(pos).getDoctorName() : "with");
                holder.tvTime.setText(Utils.isNotEmpty(dataList.get(pos).getVisitOn()) ? "" + Utils.getVisitUpcomingDisplayDateFormat(dataList.get(pos).getVisitOn()) : "");
            }

            // Unlike the request list, a missing phone shows a dash: "phone : -".
            holder.tvPhone.setText(Utils.isNotEmpty(dataList.get(pos).getPatientPhone()) ? "phone : " + dataList.get(pos).getPatientPhone() : "phone : -");

            //Upcoming video call buttons
            if (dataList.get(pos).getStatus().equalsIgnoreCase(Constants.VIDEO_STATUS_ACTIVE)) {
                // An active status colours the join button green for satellite calls and blue for
                // others; every other status falls to black.
                if (dataList.get(pos).getVisitType().equalsIgnoreCase(Constants.VIDEO_VISIT_TYPE_SATELLITE)) {
                    holder.llJoinVideoCallContainer.setBackgroundResource(R.drawable.bg_rounded_corner_green);
                } else {
                    holder.llJoinVideoCallContainer.setBackgroundResource(R.drawable.bg_rounded_corner_blue);
                }
            } else {
                holder.llJoinVideoCallContainer.setBackgroundResource(R.drawable.bg_rounded_corner_black);
            }
            //Show bottom note only while the call has not started
            holder.tvBottomNote.setVisibility(dataList.get(pos).getStatus().equalsIgnoreCase(Constants.VIDEO_STATUS_NOT_STARTED) ? View.VISIBLE : View.GONE);
            //Set text color depending on whether the patient is logged in
            if (dataList.get(pos).getStatus().equalsIgnoreCase(Constants.VIDEO_STATUS_NOT_STARTED) && dataList.get(pos).getIsPtLogged()) {
                // Blue only when the call has not started and the patient is logged in; every
                // other case, including rows whose note is hidden, sets red.
                holder.tvBottomNote.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.txt_blue));
            } else {
                holder.tvBottomNote.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.txt_red));
            }

            //CLick on phone number
            holder.tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Kept in the shared field rather than handed to the dialog, so the
                        // listener dials whichever row's number was tapped last.
                        phoneNumber = dataList.get(pos).getPatientPhone();
                        // The dialer opens only after the user confirms in
                        // dialogCallYesNoListener.
                        messages.showCustomMessageYesNo(fragment.getString(R.string.alert_msg_title_alert), fragment.getString(R.string.alert_msg_continue_call), dialogCallYesNoListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //Join video call button action
            holder.llJoinVideoCallContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Taps do nothing unless the status equals Constants.VISIT_STATUS,
                        // ignoring case, even though the button colour above is chosen with other
                        // status constants.
                        if (dataList.get(pos).getStatus().equalsIgnoreCase(Constants.VISIT_STATUS)) {
                            fragment.joinVideoCall(dataList.get(pos).getVideoUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //Start visit detail activity
            holder.llMainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Taps on satellite rows are ignored; other rows open the visit detail for
                        // their item.
                        if (!dataList.get(pos).getVisitType().equalsIgnoreCase(Constants.VIDEO_VISIT_TYPE_SATELLITE)) {
                            fragment.startActivityVisitDetail(dataList.get(pos));
                        }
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
        /**
         * Package-private so the binding class can assign them; ButterKnife.bind fills each one
         * from the id given here.
         */
        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;
        @BindView(R.id.ivGroupVisit)
        ImageView ivGroupVisit;
        @BindView(R.id.ivProfilePic)
        CircleImageView ivProfilePic;
        @BindView(R.id.tvPatientName)
        TextView tvPatientName;
        @BindView(R.id.tvDoctorName)
        TextView tvDoctorName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.llJoinVideoCallContainer)
        LinearLayout llJoinVideoCallContainer;
        @BindView(R.id.tvLblJoinVideoCall)
        TextView tvLblJoinVideoCall;
        @BindView(R.id.tvBottomNote)
        TextView tvBottomNote;

        public MyViewHolder(View view) {
            super(view);
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //Dialog click listeners
    DialogInterface.OnClickListener dialogCallYesNoListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // i is the pressed button; any value other than yes or no does nothing here.
            switch (i) {
                case DialogInterface.BUTTON_POSITIVE:
                    // An empty number still closes the dialog but opens no dialer; ACTION_DIAL
                    // only fills the number in, so the user must still press call.
                    if (Utils.isNotEmpty(phoneNumber)) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // The tel: scheme lets the dialer read the number from the intent data.
                        intent.setData(Uri.parse("tel:" + phoneNumber));
                        fragment.startActivity(intent);
                    }
                    dialogInterface.dismiss();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    dialogInterface.dismiss();
                    break;
            }
        }
    };
}
