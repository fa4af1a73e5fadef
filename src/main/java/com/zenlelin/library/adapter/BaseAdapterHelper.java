/*
 * Inflates a list row once, stores itself as the row view's tag, and caches child views by id so
 * that a recycled row skips repeated lookups. QuickAdapter.getView calls get with the list's
 * recycled view. A null view inflates a fresh row, and a non-null one yields the helper read from
 * its tag; either way the position is refreshed. The setters then resolve a view through
 * getView(int), write to it and return the helper for chaining.
 */
package com.zenlelin.library.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The view holder of one QuickAdapter row. It keeps the views it has looked up; every setter
 * returns the helper so that calls can be chained.
 */
public class BaseAdapterHelper {

    /**
     * Child views keyed by id, filled lazily by getView(int) and kept with the helper as long as
     * its row view is reused.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;
    private int position;

    private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId) {
        this.context = context;
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get reads this tag back when the list hands the row in again as convertView, so every
        // recycled view must carry it.
        convertView.setTag(this);
    }

    static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        BaseAdapterHelper helper = convertView == null
                ? new BaseAdapterHelper(context, parent, layoutId) : (BaseAdapterHelper) convertView.getTag();
        // Reset on every bind because a recycled helper still holds the position of the row it
        // showed before.
        helper.position = position;
        return helper;
    }

    View getView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast to V is unchecked, so a mismatched view type surfaces as a ClassCastException
        // where the caller assigns the result.
        return (V) view;
    }

    public int getPosition() {
        return position;
    }

    public BaseAdapterHelper setText(int viewId, String value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseAdapterHelper setImageResource(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseAdapterHelper setTextColorRes(int viewId, int textColorRes) {
        TextView view = getView(viewId);
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public BaseAdapterHelper setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseAdapterHelper setRating(int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    public BaseAdapterHelper setImageUrl(int viewId, String imageUrl, DisplayImageOptions options) {
        ImageView view = getView(viewId);
        ImageLoader.getInstance().displayImage(imageUrl, view, options);
        return this;
    }
}
