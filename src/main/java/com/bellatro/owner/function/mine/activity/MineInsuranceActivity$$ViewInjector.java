/*
 * Wires the insurance list screen's views into the fields of a MineInsuranceActivity and clears
 * them again. inject looks up each view by its resource id in the source, casts it to the field's
 * type and stores it on the target, one field at a time in a fixed order. The quoted field name
 * travels with each lookup and cast so that a failure can name the field it was filling. reset
 * nulls the same seven fields, so the target stops holding views.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class MineInsuranceActivity$$ViewInjector<T extends MineInsuranceActivity> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup fails if its id is absent from the source, so the layout set on the
   * activity must contain all seven ids before this runs.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.result, "field 'mResultTv'");
    target.mResultTv = (TextView) finder.castView(view, R.id.result, "field 'mResultTv'");
    view = (View) finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = (ListView) finder.castView(view, R.id.list, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.no_data_layout, "field 'mNodataLayout'");
    target.mNodataLayout = (LinearLayout) finder.castView(view, R.id.no_data_layout, "field 'mNodataLayout'");
    view = (View) finder.findRequiredView(source, R.id.data_layout, "field 'mDataLayout'");
    target.mDataLayout = (LinearLayout) finder.castView(view, R.id.data_layout, "field 'mDataLayout'");
    view = (View) finder.findRequiredView(source, R.id.insuranceBtn, "field 'insuranceBtn'");
    target.insuranceBtn = (RelativeLayout) finder.castView(view, R.id.insuranceBtn, "field 'insuranceBtn'");
  }

  /**
   * Clears exactly the fields inject filled, so a field added to inject also needs a line here.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mResultTv = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mNodataLayout = null;
    target.mDataLayout = null;
    target.insuranceBtn = null;
  }
}
