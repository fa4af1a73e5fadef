/*
 * Binds the withdraw screen's toolbar, amount field, bank label, OK button and amount picker icon
 * to their layout views by ID, and clears them again.
 */
package com.bellatro.owner.function.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletWithdrawActivity$$ViewInjector<T extends MineWalletWithdrawActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout missing any of these five IDs fails the binding before
   * the activity uses the fields.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmountEt'");
    target.mAmountEt = finder.castView(view, R.id.amount, "field 'mAmountEt'");
    view = finder.findRequiredView(source, R.id.bank, "field 'mBankNumTv'");
    target.mBankNumTv = finder.castView(view, R.id.bank, "field 'mBankNumTv'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn = finder.castView(view, R.id.ok, "field 'mOkBtn'");
    view = finder.findRequiredView(source, R.id.ivSelectMoney, "field 'ivSelectMoney'");
    target.ivSelectMoney = finder.castView(view, R.id.ivSelectMoney, "field 'ivSelectMoney'");
  }

  /**
   * Nulls the five fields so the views are no longer held after unbinding.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mAmountEt = null;
    target.mBankNumTv = null;
    target.mOkBtn = null;
    target.ivSelectMoney = null;
  }
}
