/*
 * Binds the toolbar, the good and bad appraisal radio buttons, and their RadioGroup of a
 * CarEvaluateActivity by resource id through ButterKnife's Injector contract. inject finds and
 * casts each required view, throwing with the quoted field name if an id is missing, and reset
 * nulls all four fields.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class CarEvaluateActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.CarEvaluateActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.appraise_good, "field 'mAppraiseGood'");
    target.mAppraiseGood = finder.castView(view, R.id.appraise_good, "field 'mAppraiseGood'");
    view = finder.findRequiredView(source, R.id.appraise_bad, "field 'mAppraiseBad'");
    target.mAppraiseBad = finder.castView(view, R.id.appraise_bad, "field 'mAppraiseBad'");
    view = finder.findRequiredView(source, R.id.appraise_radio, "field 'mAppraiseRadio'");
    target.mAppraiseRadio = finder.castView(view, R.id.appraise_radio, "field 'mAppraiseRadio'");
  }

  /**
   * Resets the same four fields inject assigned.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mAppraiseGood = null;
    target.mAppraiseBad = null;
    target.mAppraiseRadio = null;
  }
}
