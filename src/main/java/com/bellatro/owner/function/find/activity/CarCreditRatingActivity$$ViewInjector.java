/*
 * Binds the toolbar, the ChoiceView tab switch and the two content panels of a
 * CarCreditRatingActivity by resource id through ButterKnife's Injector contract. inject finds and
 * casts each required view, and reset nulls the same four fields.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.ChoiceView;

public class CarCreditRatingActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.CarCreditRatingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, naming the quoted field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.choice, "field 'mChoice'");
    target.mChoice = finder.castView(view, R.id.choice, "field 'mChoice'");
    view = finder.findRequiredView(source, R.id.car_rating_standard_div, "field 'mCarRatingStandardDiv'");
    target.mCarRatingStandardDiv = finder.castView(view, R.id.car_rating_standard_div, "field 'mCarRatingStandardDiv'");
    view = finder.findRequiredView(source, R.id.rating_explain_div, "field 'mRatingExplainDiv'");
    target.mRatingExplainDiv = finder.castView(view, R.id.rating_explain_div, "field 'mRatingExplainDiv'");
  }

  /**
   * Clears each field set in inject, so the activity drops its view references.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mChoice = null;
    target.mCarRatingStandardDiv = null;
    target.mRatingExplainDiv = null;
  }
}
