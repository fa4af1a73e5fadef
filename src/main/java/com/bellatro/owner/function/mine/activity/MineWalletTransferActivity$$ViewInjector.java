/*
 * Binds each view field of the transfer screen to its layout view by ID, and clears those fields
 * again on reset. Every lookup is required, so inject must run after the layout is set, and a
 * missing ID fails the binding.
 */
package com.bellatro.owner.function.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletTransferActivity$$ViewInjector<T extends MineWalletTransferActivity> implements ButterKnife.Injector<T> {
  /**
   * Looks up each view in source and casts it to the field's declared type. The quoted field name
   * only labels the error when a lookup or cast fails, so the ID passed to both calls of a pair
   * must match.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.account, "field 'mAccountEt'");
    target.mAccountEt = finder.castView(view, R.id.account, "field 'mAccountEt'");
    view = finder.findRequiredView(source, R.id.name, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmountEt'");
    target.mAmountEt = finder.castView(view, R.id.amount, "field 'mAmountEt'");
    view = finder.findRequiredView(source, R.id.message, "field 'mMessageEt'");
    target.mMessageEt = finder.castView(view, R.id.message, "field 'mMessageEt'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn = finder.castView(view, R.id.ok, "field 'mOkBtn'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.code_name, "field 'mCodeName'");
    target.mCodeName = finder.castView(view, R.id.code_name, "field 'mCodeName'");
    view = finder.findRequiredView(source, R.id.scan_code_container, "field 'mScanCodeContainer'");
    target.mScanCodeContainer = finder.castView(view, R.id.scan_code_container, "field 'mScanCodeContainer'");
  }

  /**
   * Nulls all nine bound fields so the activity no longer holds its views after unbinding.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mAccountEt = null;
    target.mNameTv = null;
    target.mAmountEt = null;
    target.mMessageEt = null;
    target.mOkBtn = null;
    target.mAvatar = null;
    target.mCodeName = null;
    target.mScanCodeContainer = null;
  }
}
