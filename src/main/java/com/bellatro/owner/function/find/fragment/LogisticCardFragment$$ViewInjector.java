/*
 * Binds and unbinds the four view fields of LogisticCardFragment through ButterKnife. inject looks
 * up each view by its layout id in the given source and casts it into the target field. reset
 * clears the same fields, so the fragment holds no views after its view is destroyed.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

/**
 * 物流名片
 */
public class LogisticCardFragment$$ViewInjector<T extends LogisticCardFragment> implements ButterKnife.Injector<T> {
    /**
     * Each field takes two steps: a required lookup, then a cast to the field's type. If either
     * fails, ButterKnife raises an error, and the text argument names the field in that error.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'mRefreshLayout'");
        target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.swipe_container, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.list_view, "field 'logisticList'");
        target.logisticList = (ListView) finder.castView(view, R.id.list_view, "field 'logisticList'");
        view = (View) finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
        target.searchBtn = (Button) finder.castView(view, R.id.search_btn, "field 'searchBtn'");
        view = (View) finder.findRequiredView(source, R.id.search_content, "field 'editText'");
        target.editText = (EditText) finder.castView(view, R.id.search_content, "field 'editText'");
    }

    /**
     * Reached through ButterKnife.reset in the fragment's onDestroyView. It nulls exactly the
     * fields that inject set.
     */
    @Override public void reset(T target) {
        target.mRefreshLayout = null;
        target.logisticList = null;
        target.searchBtn = null;
        target.editText = null;
    }
}
