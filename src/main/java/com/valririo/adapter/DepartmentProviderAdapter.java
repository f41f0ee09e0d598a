/*
 * Supplies DepartmentProviders names to an AdapterView as adapter_selection_string rows, with a
 * text filter. data holds the entries currently shown. addAll replaces data outright, while filter
 * rebuilds it from a list the caller passes in, so the caller keeps the full list. getView reuses
 * convertView and the ViewHolder kept in its tag.
 */
package com.valririo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valririo.R;
import com.valririo.resp.DepartmentProviders;

import java.util.ArrayList;

public class DepartmentProviderAdapter extends BaseAdapter {
    private ArrayList<DepartmentProviders> data = new ArrayList<>();
    /**
     * After the first filter call, this refers to the same list object as data.
     */
    private ArrayList<DepartmentProviders> filteredData = new ArrayList<>();
    private LayoutInflater infalter;
    private Activity mContext;

    public DepartmentProviderAdapter(Activity context) {
        infalter = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
    }


    @Override
    public int getCount() {
        // Counts only the shown entries, so after filtering, positions index into data.
        return data.size();
    }

    public ArrayList<DepartmentProviders> getFilteredData() {
        return filteredData;
    }

    @Override
    public DepartmentProviders getItem(int position) {
        return data.get(position);
    }

    public void addAll(ArrayList<DepartmentProviders> myList) {
        try {
            data.clear();
            data.addAll(myList);

        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows store their holder as the view tag; recycled rows read it back instead of
        // looking the views up again.
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.adapter_selection_string, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvName.setText("" + data.get(position).getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public void filter(String query, ArrayList<DepartmentProviders> providersArrayList) {
        // query must not be null. Matching is a case-insensitive substring test: 'Car' becomes
        // 'car' and keeps 'Cardiology'. An empty query restores all of providersArrayList. Null
        // entries map to '' and are dropped for any non-empty query.
        query = query.toLowerCase();
        data.clear();
        if (query.length() == 0) {
            data.addAll(providersArrayList);
        } else {
            for (int i = 0; i < providersArrayList.size(); i++) {
                String text = providersArrayList.get(i) == null ? "" : providersArrayList.get(i).getName().toLowerCase();
                if (text.contains(query)) {
                    data.add(providersArrayList.get(i));
                }
            }
        }
        filteredData = data;
        notifyDataSetChanged();
    }

}
