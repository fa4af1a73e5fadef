/*
 * Binds the seven view fields of a CarCreditActivity to views in a source by resource id,
 * following ButterKnife's Injector contract. inject looks up each id with findRequiredView and
 * then casts the found view to the field's declared type, and reset clears those same fields.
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

public class CarCreditActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.CarCreditActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes a find-then-cast pair. The quoted field name only appears in the exception
    // ButterKnife raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'");
    target.mNoDataLayout = finder.castView(view, R.id.no_data_layout, "field 'mNoDataLayout'");
    view = finder.findRequiredView(source, R.id.data_layout, "field 'mDataLayout'");
    target.mDataLayout = finder.castView(view, R.id.data_layout, "field 'mDataLayout'");
    view = finder.findRequiredView(source, R.id.search_content, "field 'mSearchContent'");
    target.mSearchContent = finder.castView(view, R.id.search_content, "field 'mSearchContent'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn'");
    target.mSearchBtn = finder.castView(view, R.id.search_btn, "field 'mSearchBtn'");
    view = finder.findRequiredView(source, R.id.car_credit_list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.car_credit_list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
  }

  /**
   * Nulls exactly the fields inject assigned, so the target stops referencing views from a
   * torn-down layout.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mNoDataLayout = null;
    target.mDataLayout = null;
    target.mSearchContent = null;
    target.mSearchBtn = null;
    target.mListView = null;
    target.mSwipeContainer = null;
  }
}
