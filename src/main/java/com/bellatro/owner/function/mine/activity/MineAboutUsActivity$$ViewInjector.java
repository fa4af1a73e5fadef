/*
 * Binds the seven view fields of MineAboutUsActivity from the inflated layout and clears them on
 * reset. inject finds each required view by resource id through the ButterKnife Finder and casts
 * it to the field's type: a TextView for the version label and LineMenuView for the menu rows. The
 * quoted field name is what the finder reports when a view is missing or of another type. reset
 * nulls the same fields so the activity stops holding them.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.LineMenuView;
import com.bellatro.owner.R;

public class MineAboutUsActivity$$ViewInjector<T extends MineAboutUsActivity> implements ButterKnife.Injector<T> {
  /**
   * Views are bound in a fixed order, and the first one absent from the layout stops the rest from
   * being set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.app_version, "field 'mAppVersion'");
    target.mAppVersion = finder.castView(view, R.id.app_version, "field 'mAppVersion'");
    view = finder.findRequiredView(source, R.id.evaluation, "field 'mEvaluation'");
    target.mEvaluation = finder.castView(view, R.id.evaluation, "field 'mEvaluation'");
    view = finder.findRequiredView(source, R.id.function_introduction, "field 'mFunctionIntroduction'");
    target.mFunctionIntroduction = finder.castView(view, R.id.function_introduction, "field 'mFunctionIntroduction'");
    view = finder.findRequiredView(source, R.id.feedback, "field 'mFeedback'");
    target.mFeedback = finder.castView(view, R.id.feedback, "field 'mFeedback'");
    view = finder.findRequiredView(source, R.id.agreement_statement, "field 'mAgreementStatement'");
    target.mAgreementStatement = finder.castView(view, R.id.agreement_statement, "field 'mAgreementStatement'");
    view = finder.findRequiredView(source, R.id.check_update, "field 'mCheckUpdate'");
    target.mCheckUpdate = finder.castView(view, R.id.check_update, "field 'mCheckUpdate'");
  }

  /**
   * Clears every field inject set; the activity must not use these views until inject runs again.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mAppVersion = null;
    target.mEvaluation = null;
    target.mFunctionIntroduction = null;
    target.mFeedback = null;
    target.mAgreementStatement = null;
    target.mCheckUpdate = null;

  }
}
