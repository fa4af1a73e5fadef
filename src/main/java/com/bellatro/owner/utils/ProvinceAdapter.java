/*
 * Adapts a list of maps to rows of a dialog list. Each row is a TextView inflated from
 * item_dialog_list that shows the map's "name" value. refresh swaps in another list and redraws
 * the rows.
 */
package com.bellatro.owner.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellatro.owner.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One column of the province dialog: a row per region, showing its "name". A null list shows no
 * rows. Taps reach the list's own item-click listener.
 */
public class ProvinceAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<HashMap<String, Object>> list;

    public ProvinceAdapter(Context context, ArrayList<HashMap<String, Object>> list, int type) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the backing list by reference and tells the list view to redraw. Passing null
     * empties the list, because getCount treats null as zero rows.
     */
    public void refresh(ArrayList<HashMap<String, Object>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes the item layout's root view is a TextView. A recycled view is reused as it is.
        TextView view = convertView == null
                ? (TextView) LayoutInflater.from(context).inflate(R.layout.item_dialog_list, parent, false)
                : (TextView) convertView;
        // String.valueOf turns a missing "name" key into the text "null" instead of throwing.
        view.setText(String.valueOf(list.get(position).get("name")));
        return view;
    }
}
