/*
 * Binds the three annotated view fields of SignUpDetailActivity by finding each required view by
 * its id and casting it to the field's type, then clears them again in reset. inject has to run
 * after the layout is set, because the ids are looked up in it. The description strings name the
 * field in the error raised when a view is missing or has the wrong type.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class SignUpDetailActivity$$ViewInjector<T extends SignUpDetailActivity> implements ButterKnife.Injector<T> {
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.list_sign_up_detail, "field 'mListView'");
        target.mListView = (ListView) finder.castView(view, R.id.list_sign_up_detail, "field 'mListView'");

    }

    /**
     * Nulls every bound field so the activity no longer holds on to its views once unbound.
     */
    public void reset(T target) {
        target.mToolbar = null;
        target.mRefreshLayout = null;
        target.mListView = null;
    }
}
