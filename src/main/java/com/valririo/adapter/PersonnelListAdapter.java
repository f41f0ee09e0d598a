/*
 * Lists personnel in a RecyclerView, one row per PersonnelInfo with a name, a comma-joined role
 * list and an arrow shown only for entries whose canChange flag is set. addAll replaces the whole
 * list and redraws it. A tap on any row passes its PersonnelInfo to startPersonnelEditActivity on
 * the SettingsPersonnelListActivity given to the constructor.
 */
package com.valririo.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valririo.R;
import com.valririo.activity.SettingsPersonnelListActivity;
import com.valririo.resp.PersonnelInfo;
import com.valririo.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelListAdapter extends RecyclerView.Adapter<PersonnelListAdapter.MyViewHolder> {

    ArrayList<PersonnelInfo> dataList = new ArrayList<>();
    private SettingsPersonnelListActivity mContext;

    public PersonnelListAdapter(SettingsPersonnelListActivity mContext) {
        this.mContext = mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_personnel_list, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Replaces every row; with a null list the clear has already happened, so the list ends empty
     * and is still refreshed.
     */
    public void addAll(List<PersonnelInfo> list) {
        try {
            dataList.clear();
            dataList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PersonnelListAdapter.MyViewHolder holder, final int pos) {
        try {
            // Pending entries get a " (Pending)" suffix: name N gives "N (Pending)", a pending
            // entry without a name gives "-  (Pending)", and a non-pending entry without a name
            // gives "-".
            String name = dataList.get(pos).getIsPending() ? (Utils.isNotEmpty(dataList.get(pos).getName()) ?
                    (dataList.get(pos).getName() + " (Pending)") : "-  (Pending)") :
                    (Utils.isNotEmpty(dataList.get(pos).getName()) ? dataList.get(pos).getName() : "-");
            holder.tvName.setText(name);

            // Roles are joined with ", ", so two roles A and B read "A, B"; null or empty roles
            // leave the text "".
            String roles = (dataList.get(pos).getRoles() != null && dataList.get(pos).getRoles().size() > 0) ?
                    TextUtils.join(", ", dataList.get(pos).getRoles()) : "";

            holder.tvRoles.setText(roles);
            // Only the arrow depends on canChange; the click listener below is set on every row
            // either way.
            holder.ivNextArrow.setVisibility(dataList.get(pos).getCanChange() ? View.VISIBLE : View.GONE);

            // Rebound on each bind so the captured pos matches the entry this recycled holder now
            // shows.
            holder.llMainContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        mContext.startPersonnelEditActivity(dataList.get(pos));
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

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llMainContainer)
        LinearLayout llMainContainer;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRoles)
        TextView tvRoles;
        @BindView(R.id.ivNextArrow)
        ImageView ivNextArrow;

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
