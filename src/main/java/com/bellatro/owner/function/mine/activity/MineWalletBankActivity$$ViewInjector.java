/*
 * Binds the toolbar, OK button, list and refresh layout fields of MineWalletBankActivity to views
 * found by id in the given source, and nulls them in reset.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class MineWalletBankActivity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletBankActivity> implements ButterKnife.Injector<T> {
    /**
     * Each id is required; binding stops with an error naming the quoted field if a view is absent
     * or cannot be cast to that field's type.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
        target.mOkBtn = finder.castView(view, R.id.ok, "field 'mOkBtn'");
        view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    /**
     * Clears all four references so the views are no longer held after unbinding.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mOkBtn = null;
        target.mListView = null;
        target.mRefreshLayout = null;
    }
}
