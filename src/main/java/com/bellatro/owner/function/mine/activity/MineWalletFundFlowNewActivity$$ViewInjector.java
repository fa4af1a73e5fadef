/*
 * Binds the four views of the fund flow screen onto the activity's fields and later clears them.
 * inject looks up each view by id in the given source, casts it to the field's type and assigns
 * it; the quoted text names the field in the error raised when a required view is missing. reset
 * sets all four fields back to null.
 */
package com.bellatro.owner.function.mine.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bellatro.owner.R;

public class MineWalletFundFlowNewActivity$$ViewInjector<T extends MineWalletFundFlowNewActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.text_screen, "field 'mScreen'");
    target.mScreen = finder.castView(view, R.id.text_screen, "field 'mScreen'");
    view = finder.findRequiredView(source, R.id.fundFundNew_radio, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.fundFundNew_radio, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.radio_all, "field 'mAll'");
    target.mAll = finder.castView(view, R.id.radio_all, "field 'mAll'");
  }

  /**
   * Called when the views go away, so the activity stops holding them.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mScreen = null;
    target.mRadioGroup = null;
    target.mAll = null;
  }
}
