/*
 * Binds MyOrderActivity's toolbar, radio group and pager fields to their views and clears them
 * again in reset. The radio group is found under order_radioGroup but stored in the field named
 * radioGroup.
 */
package com.bellatro.owner.function.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MyOrderActivity$$ViewInjector<T extends MyOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.order_radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.order_radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Nulls the same three fields that inject fills, so the activity no longer holds those views.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.radioGroup = null;
    target.viewPager = null;
  }
}
