/*
 * Binds the four views of MineWalletNewFundFlowAllFragment to its fields through ButterKnife.
 * inject looks up each required view by resource id in the source and casts it into the matching
 * field. reset sets those same fields back to null.
 */
package com.bellatro.owner.function.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.AnimatedExpandableListView;

public class MineWalletNewFundFlowAllFragment$$ViewInjector<T extends MineWalletNewFundFlowAllFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the source, and the quoted field name is
        // the text used in that failure's message.
        view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list, "field 'mListView'"); view = finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'");
        target.mNoDataLayout = finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'"); view = finder.findRequiredView(source, R.id.no_data_result, "field 'mNoDataResult'");
        target.mNoDataResult = finder.castView(view, R.id.no_data_result, "field 'mNoDataResult'"); view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'"); }

    /**
     * Clears every field set in inject, so the fragment keeps no references to views from a layout
     * that is gone.
     */
    @Override public void reset(T target) {
        target.mListView = null;
        target.mNoDataLayout = null;
        target.mNoDataResult = null;
        target.mRefreshLayout = null;
    }
}
