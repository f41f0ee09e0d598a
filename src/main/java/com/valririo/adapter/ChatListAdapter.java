/*
 * Shows the list of chat conversations in a RecyclerView, one adapter_chat_list row per
 * ChatListInfo. Callers change dataList through addAll, addItem, appendAll or clearAll, and each
 * of these ends with notifyDataSetChanged, so every visible row is rebound. onBindViewHolder
 * copies the patient, user, read flag, message, time and record type of the entry at a position
 * into the row's views. Tapping a row hands that entry to the ChatFragment's
 * startActivityChatMessages.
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
import com.valririo.fregment.ChatFragment;
import com.valririo.resp.ChatListInfo;
import com.valririo.resp.ChatPatientInfo;
import com.valririo.resp.ChatUserInfo;
import com.valririo.utils.Constants;
import com.valririo.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.MyViewHolder> {
    /**
     * Package-visible backing list read by getItemCount and onBindViewHolder; changes made outside
     * the methods below are not followed by a notify call.
     */
    ArrayList<ChatListInfo> dataList = new ArrayList<>();

    /**
     * Receives the selected conversation when a row is tapped.
     */
    private ChatFragment fragment;

    public ChatListAdapter(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_chat_list, parent, false);

        return new MyViewHolder(view);
    }


    /**
     * Replaces the whole list. With a null myList, clear has already run when addAll throws, so
     * the exception is printed and the adapter ends up empty; the notify call still runs.
     */
    public void addAll(List<ChatListInfo> myList) {
        try {
            dataList.clear();
            dataList.addAll(myList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void addItem(ChatListInfo chatListInfo) {
        try {
            dataList.add(chatListInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike addAll, keeps the existing entries; a null or empty list leaves the data unchanged,
     * though rows are still rebound.
     */
    public void appendAll(List<ChatListInfo> myList) {
        try {
            if (myList != null && myList.size() > 0) {
                dataList.addAll(myList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void clearAll() {
        try {
            dataList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        try {

            // A missing patient falls back to the default profile picture and a '-' name, the same
            // as an empty picture or an empty name.
            ChatPatientInfo patient = dataList.get(pos).getPatient();
            if (patient != null) {
                if (Utils.isEmpty(patient.getPatientPicture())) {
                    Picasso.get().load(R.drawable.ic_default_profile_pic).into(holder.ivProfilePic);
                } else {
                    // Remote pictures show a gray color while loading and if loading fails.
                    Picasso.get().load(patient.getPatientPicture()).error(R.color.txt_gray_tran_20).placeholder(R.color.txt_gray_tran_20).into(holder.ivProfilePic);
                }

                holder.tvPatientName.setText(Utils.isNotEmpty(patient.getName()) ? "" + patient.getName() : "-");
            } else {
                Picasso.get().load(R.drawable.ic_default_profile_pic).into(holder.ivProfilePic);
                holder.tvPatientName.setText("-");
            }


            ChatUserInfo user = dataList.get(pos).getUser();
            if (user != null) {
                holder.tvEmail.setText(Utils.isNotEmpty(user.getEmail()) ? "" + user.getEmail() : "-");
            } else {
                holder.tvEmail.setText("-");
            }


            // A prRead of 0 marks an unread conversation: the red dot and the bold message show
            // and the plain message is hidden. Any other value, such as 1, gives the opposite, so
            // exactly one of the two message views shows, both carrying the same text or '-'.
            holder.ivRedCircle.setVisibility(dataList.get(pos).getPrRead() == 0 ? View.VISIBLE : View.GONE);
            holder.tvMessage.setVisibility(dataList.get(pos).getPrRead() == 0 ? View.GONE : View.VISIBLE);
            holder.tvMessage.setText(Utils.isNotEmpty(dataList.get(pos).getMessageBody()) ? dataList.get(pos).getMessageBody() : "-");
            holder.tvMessageBold.setVisibility(dataList.get(pos).getPrRead() == 0 ? View.VISIBLE : View.GONE);
            holder.tvMessageBold.setText(Utils.isNotEmpty(dataList.get(pos).getMessageBody()) ? dataList.get(pos).getMessageBody() : "-");
            // An empty creation time leaves the time blank, not '-'.
            holder.tvTime.setText(Utils.isNotEmpty(dataList.get(pos).getCreatedOn()) ? Utils.getVisitUpcomingDisplayDateFormat(dataList.get(pos).getCreatedOn()) : "");
            // The visit-request label shows only for the REQUEST_VISIT_REQUEST record type,
            // compared ignoring case; a missing record type hides it.
            holder.tvLblVisitRequest.setVisibility(Constants.REQUEST_VISIT_REQUEST.equalsIgnoreCase(dataList.get(pos).getRecordType())?View.VISIBLE:View.GONE);

            holder.llMainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Uses the pos captured when the row was bound.
                        fragment.startActivityChatMessages(dataList.get(pos));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // A failure is printed and the remaining steps for this row are skipped.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivProfilePic)
        CircleImageView ivProfilePic;
        @BindView(R.id.ivRedCircle)
        ImageView ivRedCircle;
        @BindView(R.id.tvPatientName)
        TextView tvPatientName;
        @BindView(R.id.tvEmail)
        TextView tvEmail;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvMessageBold)
        TextView tvMessageBold;
        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;
        @BindView(R.id.tvLblVisitRequest)
        TextView tvLblVisitRequest;


        public MyViewHolder(View view) {
            super(view);
            try {
                // ButterKnife finds the matching _ViewBinding class and fills the @BindView
                // fields; a failure is only printed and leaves those fields null.
                ButterKnife.bind(this, view);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
