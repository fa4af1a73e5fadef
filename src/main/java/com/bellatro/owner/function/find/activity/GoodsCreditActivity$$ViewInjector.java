/*
 * Binds seven views from the layout source into the fields of a GoodsCreditActivity, and clears
 * them again. inject looks up each view by id and then casts it to the field's type. The quoted
 * field name goes along with each call for use in the library's error message. reset nulls the
 * same fields, so the target stops holding the views.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

/**
 * Class gen by butter knife.
 */
public class GoodsCreditActivity$$ViewInjector<T extends GoodsCreditActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local view is reused for every lookup. findRequiredView fails if the id is missing,
        // and castView fails if the view is of the wrong type, so a layout that does not match the
        // fields breaks here at injection and not later at first use.
        View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar)finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View)finder.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn'");
        target.mSearchBtn = (Button)finder.castView(view, R.id.search_btn, "field 'mSearchBtn'");
        view = (View)finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'");
        target.mNoDataLayout = (LinearLayout)finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
        view = (View)finder.findRequiredView(source, R.id.data_layout, "field 'mDataLayout'");
        target.mDataLayout = (LinearLayout)finder.castView(view, R.id.data_layout, "field 'mDataLayout'");
        view = (View)finder.findRequiredView(source, R.id.good_credit_list_view, "field 'mListView'");
        target.mListView = (ListView)finder.castView(view, R.id.good_credit_list_view, "field 'mListView'");
        view = (View)finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
        target.mSwipeContainer = (RefreshLayout)finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
        view = (View)finder.findRequiredView(source, R.id.search_content, "field 'mContent'");
        target.mContent = (EditText)finder.castView(view, R.id.search_content, "field 'mContent'");
    }

    /**
     * reset clears exactly the seven fields that inject assigns, so a field added to one method
     * must also be added to the other.
     */
    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mSearchBtn = null;
        target.mNoDataLayout = null;
        target.mDataLayout = null;
        target.mListView = null;
        target.mSwipeContainer = null;
        target.mContent = null;
    }
}
