/*
 * Feeds a grid or list of share targets from a fixed name array. Each cell is a centred text label
 * with the app icon above it, and each item id is its position.
 */
package com.bellatro.owner.function.share;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellatro.owner.R;

/**
 * The share targets, in the order YMShareActivity handles them: 0 微信, 1 朋友圈, 2 QQ, 3 QQ空间, 4 短信.
 */
public class ShareAdapter extends BaseAdapter {

    private static final String[] NAMES = {"微信", "朋友圈", "QQ", "QQ空间", "短信"};

    private final Context context;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return NAMES.length;
    }

    @Override
    public Object getItem(int position) {
        return NAMES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when one is handed back and otherwise builds a new TextView, so
        // any convertView must be a TextView made here.
        TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
        cell.setText(NAMES[position]);
        cell.setGravity(Gravity.CENTER);
        // Padding is 16 raw pixels top and bottom, not scaled by density.
        cell.setPadding(0, 16, 0, 16);
        cell.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.app_icon, 0, 0);
        return cell;
    }
}
