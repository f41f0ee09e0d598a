/*
 * Backs an Android list widget with VisitRequestRelIds entries, each row a checkbox image and a
 * member name, where a tap flips that entry's request_visit_contact flag. The constructor stores
 * the caller's list, and getUpdatedList returns that same list with the flags as the user left
 * them. Rows are inflated only when no recycled view is given, and their ViewHolder is reused
 * through the view tag.
 */
package com.valririo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valririo.R;
import com.valririo.activity.SettingsVisitRequestActivity;
import com.valririo.resp.VisitRequestRelIds;

import java.util.ArrayList;

public class RelIdsListAdapter extends BaseAdapter {

    private ArrayList<VisitRequestRelIds> dataList = new ArrayList<>();
    private LayoutInflater infalter;

    public RelIdsListAdapter(SettingsVisitRequestActivity activity, ArrayList<VisitRequestRelIds> dataList) {
        infalter = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dataList = dataList;
    }

    /**
     * Returns the same list the adapter edits, not a copy, holding the same entries the caller
     * passed in.
     */
    public ArrayList<VisitRequestRelIds> getUpdatedList() {
        return dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public VisitRequestRelIds getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            // The row layout must contain llMainContainer, ivCheckBox and tvMemberName, or
            // ButterKnife.bind throws.
            view = infalter.inflate(R.layout.adapter_rellds_types, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        try {

            // The image is set from the flag on every call, so a recycled row shows this entry's
            // state, not the previous one's.
            if(dataList.get(position).getRequest_visit_contact()){
                viewHolder.ivCheckBox.setImageResource(R.drawable.ic_checked);
            }else {
                viewHolder.ivCheckBox.setImageResource(R.drawable.ic_unchecked);
            }

            // The name is set as given, with no fallback text for an empty value.
            viewHolder.tvMemberName.setText(dataList.get(position).getMember_name());

            // A tap on the name is forwarded to the container, so both areas toggle the entry.
            viewHolder.tvMemberName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        viewHolder.llMainContainer.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Example: a flag of true becomes false and the icon ic_unchecked; the full refresh
            // then redraws every row from the flags, setting the same icon again.
            viewHolder.llMainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(dataList.get(position).getRequest_visit_contact()){
                            viewHolder.ivCheckBox.setImageResource(R.drawable.ic_unchecked);
                            dataList.get(position).setRequest_visit_contact(false);
                        }else {
                            viewHolder.ivCheckBox.setImageResource(R.drawable.ic_checked);
                            dataList.get(position).setRequest_visit_contact(true);
                        }
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Errors while binding are only logged, and the row is returned, possibly with stale
            // content.
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor; a missing or mistyped view there
     * throws out of getView.
     */
    public class ViewHolder {
        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;
        @BindView(R.id.ivCheckBox)
        ImageView ivCheckBox;
        @BindView(R.id.tvMemberName)
        TextView tvMemberName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
