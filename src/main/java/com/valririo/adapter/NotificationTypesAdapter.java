/*
 * Supplies rows for an Android list widget from a list of NotificationTypes, each row showing a
 * checkbox image and the type's name, and lets a tap flip that item's selected flag. getView
 * inflates a row only when no recycled view is given, keeps its ViewHolder in the view tag and
 * reuses it later. The constructor stores the caller's list itself, so toggles change the caller's
 * own objects and the caller can read the choices back from that list.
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
import com.valririo.activity.SettingsUserActivity;
import com.valririo.resp.NotificationTypes;
import com.valririo.utils.Utils;

import java.util.ArrayList;

public class NotificationTypesAdapter extends BaseAdapter {

    /**
     * The empty list is replaced by the constructor's argument, so the adapter works on the
     * caller's list.
     */
    private ArrayList<NotificationTypes> listNotificationsTypes = new ArrayList<>();
    private LayoutInflater infalter;

    public NotificationTypesAdapter(SettingsUserActivity activity, ArrayList<NotificationTypes> listNotificationsTypes) {
        infalter = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listNotificationsTypes = listNotificationsTypes;
    }

    @Override
    public int getCount() {
        return listNotificationsTypes.size();
    }

    @Override
    public NotificationTypes getItem(int position) {
        return listNotificationsTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled view already carries its ViewHolder in the tag, so only new rows pay for
     * inflation and view lookups.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = infalter.inflate(R.layout.adapter_notification_types, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        try {

            viewHolder.ivCheckBox.setImageResource(listNotificationsTypes.get(position).getIsselected() ?
                    R.drawable.ic_checked : R.drawable.ic_unchecked);

            // When the name is empty the text is still set to "", so a recycled row never keeps
            // the name of the item it showed before.
            viewHolder.tvNotificationTypeName.setText(Utils.isNotEmpty(listNotificationsTypes.get(position).getName()) ?
                    listNotificationsTypes.get(position).getName() : "");

            // A tap on the name is forwarded to the container, so both areas toggle the same item.
            viewHolder.tvNotificationTypeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        viewHolder.llMainContainer.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Listeners are set again on every getView call, so the captured position always
            // matches the item this recycled row now shows.
            viewHolder.llMainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        listNotificationsTypes.get(position).setIsselected(
                                !listNotificationsTypes.get(position).getIsselected());
                        // Redrawing all rows makes getView read the flag again, so an item flipped
                        // from false to true now shows ic_checked.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            // Any error while binding is only logged, and the row is returned possibly still
            // showing earlier content.
            e.printStackTrace();
        }
        return view;
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor and must exist in
     * adapter_notification_types.
     */
    public class ViewHolder {

        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;
        @BindView(R.id.ivCheckBox)
        ImageView ivCheckBox;
        @BindView(R.id.tvNotificationTypeName)
        TextView tvNotificationTypeName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
