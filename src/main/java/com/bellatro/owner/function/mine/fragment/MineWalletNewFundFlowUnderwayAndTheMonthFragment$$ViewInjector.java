/*
 * Binds the fragment's list, empty-state layout, empty-state text and refresh layout from the
 * inflated view by resource id, and clears those four fields again on reset.
 */
package com.bellatro.owner.function.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class MineWalletNewFundFlowUnderwayAndTheMonthFragment$$ViewInjector<T extends MineWalletNewFundFlowUnderwayAndTheMonthFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up with findRequiredView, so a layout missing any of these ids fails here
   * instead of leaving a null field; the quoted strings name the field in that failure's message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'");
    target.mNoDataLayout = finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
    view = finder.findRequiredView(source, R.id.no_data_result, "field 'mNoDataResult'");
    target.mNoDataResult = finder.castView(view, R.id.no_data_result, "field 'mNoDataResult'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  /**
   * Nulls every bound view so the fragment keeps no view references after reset.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mNoDataLayout = null;
    target.mNoDataResult = null;
    target.mRefreshLayout = null;
  }
}
