/*
 * Displays the messages of one chat conversation, one adapter_chat_message row per ChatMsgInfo.
 * Each row holds both a left and a right bubble. Binding shows one bubble and hides the other,
 * depending on whether the message is the user's own. The list changes only through addAll,
 * addItem and appendAll, and each ends in notifyDataSetChanged, which rebinds every row.
 */
package com.valririo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valririo.R;
import com.valririo.resp.ChatMsgInfo;
import com.valririo.utils.Constants;
import com.valririo.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.MyViewHolder> {
    /**
     * List order is display order; addItem and appendAll place new messages at the end.
     */
    ArrayList<ChatMsgInfo> dataList = new ArrayList<>();
    private Context mContext;

    public ChatMessagesAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_chat_message, parent, false);

        return new MyViewHolder(view);
    }


    /**
     * Replaces the messages. With a null list the adapter ends up empty, because clear runs before
     * the addAll that throws, and the exception is only printed.
     */
    public void addAll(List<ChatMsgInfo> myList) {
        try {
            dataList.clear();
            dataList.addAll(myList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void addItem(ChatMsgInfo chatMsgInfo) {
        try {
            dataList.add(chatMsgInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the new messages after the current ones; null or empty input changes nothing but still
     * triggers a rebind.
     */
    public void appendAll(List<ChatMsgInfo> myList) {
        try {
            if (myList != null && myList.size() > 0) {
                dataList.addAll(myList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        try {
            // An isSelf of 1 puts the message in the right bubble, labelled Constants.YOU. Any
            // other value, such as 0, puts it in the left bubble, labelled with the sender type.
            // Both containers get an explicit visibility on each bind, because a recycled row may
            // have shown the other side.
            if (dataList.get(pos).getIsSelf() == 1) {
                holder.llChatLeftContainer.setVisibility(View.GONE);
                holder.llChatRightContainer.setVisibility(View.VISIBLE);
                holder.tvRightMsg.setText(dataList.get(pos).getMessageBody());
                holder.tvRightSName.setText(Constants.YOU);
                // A missing creation time shows '-'.
                holder.tvRightTime.setText(Utils.isNotEmpty(dataList.get(pos).getCreatedOn())?Utils.getChatMessageDisplayDateTimeFormat(dataList.get(pos).getCreatedOn()):"-");
            } else {
                holder.llChatLeftContainer.setVisibility(View.VISIBLE);
                holder.llChatRightContainer.setVisibility(View.GONE);
                holder.tvLeftMsg.setText(dataList.get(pos).getMessageBody());
                holder.tvLeftSName.setText(dataList.get(pos).getSenderType());
                holder.tvLeftTime.setText(Utils.isNotEmpty(dataList.get(pos).getCreatedOn())?Utils.getChatMessageDisplayDateTimeFormat(dataList.get(pos).getCreatedOn()):"-");
            }
        } catch (Exception e) {
            // A failure is printed and the rest of this row's steps are skipped.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.llChatLeftContainer)
        LinearLayout llChatLeftContainer;
        @BindView(R.id.tvLeftSName)
        TextView tvLeftSName;
        @BindView(R.id.tvLeftMsg)
        TextView tvLeftMsg;
        @BindView(R.id.tvLeftTime)
        TextView tvLeftTime;
        @BindView(R.id.llChatRightContainer)
        LinearLayout llChatRightContainer;
        @BindView(R.id.tvRightSName)
        TextView tvRightSName;
        @BindView(R.id.tvRightMsg)
        TextView tvRightMsg;
        @BindView(R.id.tvRightTime)
        TextView tvRightTime;

        public MyViewHolder(View view) {
            super(view);
            try {
                // Fills the @BindView fields through the matching _ViewBinding class; on failure
                // the fields stay null and the later bind fails inside onBindViewHolder's try.
                ButterKnife.bind(this, view);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
