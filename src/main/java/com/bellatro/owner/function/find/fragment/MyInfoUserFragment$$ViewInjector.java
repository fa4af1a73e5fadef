/*
 * Wires MyInfoUserFragment's add button, list and refresh layout from a view hierarchy by id, and
 * clears them again on reset. ButterKnife drives both when the fragment calls ButterKnife.inject
 * and ButterKnife.reset.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

/**
 * 货源(我的货源)
 */
public class MyInfoUserFragment$$ViewInjector<T extends MyInfoUserFragment> implements ButterKnife.Injector<T> {
    /**
     * Each required lookup fails with an error naming the field if the id is missing or the view
     * has a different type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.add_btn, "field 'mAddBtn'");
        target.mAddBtn = (Button) finder.castView(view, R.id.add_btn, "field 'mAddBtn'");
        view = (View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.mListView = (ListView) finder.castView(view, R.id.list_view, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
        target.mSwipeContainer = (RefreshLayout) finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
    }

    /**
     * Sets to null the three fields that inject filled, so the fragment holds no views after
     * onDestroyView.
     */
    @Override public void reset(T target) {
        target.mAddBtn = null;
        target.mListView = null;
        target.mSwipeContainer = null;
    }
}
