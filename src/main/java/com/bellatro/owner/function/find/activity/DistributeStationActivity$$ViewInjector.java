/*
 * Binds the tab RadioGroup, its left and right buttons, and the toolbar of a
 * DistributeStationActivity by resource id through ButterKnife's Injector contract. inject throws
 * with the quoted field name when an id is missing, and reset nulls all four fields.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class DistributeStationActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.DistributeStationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.TabRadioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.TabRadioGroup, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.TabLeft, "field 'tabLeft'");
    target.tabLeft = finder.castView(view, R.id.TabLeft, "field 'tabLeft'");
    view = finder.findRequiredView(source, R.id.TabRight, "field 'tabRight'");
    target.tabRight = finder.castView(view, R.id.TabRight, "field 'tabRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  /**
   * Clears exactly the fields set in inject.
   */
  @Override public void reset(T target) {
    target.mRadioGroup = null;
    target.tabLeft = null;
    target.tabRight = null;
    target.mToolbar = null;
  }
}
