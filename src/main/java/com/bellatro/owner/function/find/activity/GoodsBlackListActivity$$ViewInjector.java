/*
 * Binds GoodsBlackListActivity's toolbar, search box, search button, list and refresh layout from
 * a layout source, and clears those five fields in reset. Every lookup is required: a missing id
 * makes the finder throw with the quoted field description, so the layout must carry all five ids.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class GoodsBlackListActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.GoodsBlackListActivity> implements ButterKnife.Injector<T> {
    /**
     * Each view is found by id and then cast to the field's declared type, so a widget of the
     * wrong kind in the layout fails at the cast step.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.search_content, "field 'mSearchContent'");
        target.mSearchContent = finder.castView(view, R.id.search_content, "field 'mSearchContent'");
        view = finder.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn'");
        target.mSearchBtn = finder.castView(view, R.id.search_btn, "field 'mSearchBtn'");
        view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
        target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
    }

    /**
     * Nulling all five fields means the activity stops holding these views.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mSearchContent = null;
        target.mSearchBtn = null;
        target.mListView = null;
        target.mSwipeContainer = null;
    }
}
