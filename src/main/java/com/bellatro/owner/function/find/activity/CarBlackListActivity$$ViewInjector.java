/*
 * Binds CarBlackListActivity's toolbar, search box, search button, list view and pull-to-refresh
 * container from the view hierarchy through ButterKnife's Finder. reset clears them again. inject
 * looks up each id as a required view and casts it to the field's type, passing the field name for
 * use in failure messages.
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

public class CarBlackListActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.CarBlackListActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.search_content, "field 'mSearchContent'");
        target.mSearchContent = (EditText) finder.castView(view, R.id.search_content, "field 'mSearchContent'");
        view = finder.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn'");
        target.mSearchBtn = (Button) finder.castView(view, R.id.search_btn, "field 'mSearchBtn'");
        view = finder.findRequiredView(source, R.id.car_black_list_view, "field 'mListView'");
        target.mListView = (ListView) finder.castView(view, R.id.car_black_list_view, "field 'mListView'");
        // The swipe container is cast to the library's RefreshLayout, so the layout must use that
        // view type for this id.
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
        target.mSwipeContainer = (RefreshLayout) finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
    }

    /**
     * Nulls all five fields that inject set, so the activity no longer holds these views.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mSearchContent = null;
        target.mSearchBtn = null;
        target.mListView = null;
        target.mSwipeContainer = null;
    }
}
