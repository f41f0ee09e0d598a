/*
 * Lists VideoChatInfo messages in a RecyclerView, putting each on the right or left depending on
 * the entry's isYou flag. Unlike ChatMessagesAdapter, entries arrive with the name and time
 * already formatted, so binding copies displayName, displayTime and message straight into the
 * views. addAll, addItem and appendAll update dataList, and each then rebinds all rows.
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
import com.valririo.resp.VideoChatInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatVideoAdapter extends RecyclerView.Adapter<ChatVideoAdapter.MyViewHolder> {
    /**
     * List order is display order; addItem puts each new entry at the end.
     */
    ArrayList<VideoChatInfo> dataList = new ArrayList<>();
    private Context mContext;

    public ChatVideoAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_video_chat, parent, false);

        return new MyViewHolder(view);
    }


    /**
     * Replaces all entries. Null input empties the list, since clear runs before the addAll that
     * throws.
     */
    public void addAll(List<VideoChatInfo> myList) {
        try {
            dataList.clear();
            dataList.addAll(myList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public void addItem(VideoChatInfo videoChatInfo) {
        try {
            dataList.add(videoChatInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the current entries and adds the new ones after them; null or empty input only
     * rebinds.
     */
    public void appendAll(List<VideoChatInfo> myList) {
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
            // Both containers get a visibility on every bind, since the holder may be recycled
            // from a row on the other side. isYou true shows the right container; false shows the
            // left.
            if (dataList.get(pos).isYou) {
                holder.llChatLeftContainer.setVisibility(View.GONE);
                holder.llChatRightContainer.setVisibility(View.VISIBLE);
                holder.tvRightMsg.setText(dataList.get(pos).message);
                holder.tvRightSName.setText(dataList.get(pos).displayName);
                holder.tvRightTime.setText(dataList.get(pos).displayTime);
            } else {
                holder.llChatLeftContainer.setVisibility(View.VISIBLE);
                holder.llChatRightContainer.setVisibility(View.GONE);
                holder.tvLeftMsg.setText(dataList.get(pos).message);
                holder.tvLeftSName.setText(dataList.get(pos).displayName);
                holder.tvLeftTime.setText(dataList.get(pos).displayTime);
            }
        } catch (Exception e) {
            // A failure is printed, and the row may then show partly updated text.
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
                // Fills the @BindView fields through ChatVideoAdapter$MyViewHolder_ViewBinding; a
                // failure is printed and leaves them null.
                ButterKnife.bind(this, view);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
