/*
 * Binds the six views of the fund-flow screen's layout onto the activity's annotated fields, and
 * clears them again. inject looks up each id with findRequiredView, which is given the field name
 * for its failure message, and castView converts the view to the field's type. reset nulls the
 * same six fields so the activity no longer holds the views.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class MineWalletFundFlowActivity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletFundFlowActivity> implements ButterKnife.Injector<T> {
  /**
   * The single view local is reused for every lookup. An id missing from the layout, or a view of
   * the wrong class, makes the Finder fail here instead of leaving a field null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.list, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'");
    target.mNoDataLayout = (LinearLayout) finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
    view = (View) finder.findRequiredView(source, R.id.no_data_result, "field 'mNoDataResult'");
    target.mNoDataResult = (TextView) finder.castView(view, R.id.no_data_result, "field 'mNoDataResult'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mRefreshLayout = null;
    target.mListView = null;
    target.mNoDataLayout = null;
    target.mNoDataResult = null;
  }
}
