/*
 * Binds seven views of the password screen onto the activity's fields: the toolbar, three password
 * inputs, the OK button, and the phone label and phone text. inject looks up each view by id in
 * the source, casts it and assigns it; reset sets all seven fields back to null.
 */
package com.bellatro.owner.function.mine.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bellatro.owner.R;

public class MineWalletModifyPasswordActivity$$ViewInjector<T extends MineWalletModifyPasswordActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a required view by id, then casts it to the declared field type; the quoted
    // string names the field if the lookup fails.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.old_pwd, "field 'mOldPwdEt'");
    target.mOldPwdEt = finder.castView(view, R.id.old_pwd, "field 'mOldPwdEt'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPasswordEt'");
    target.mPasswordEt = finder.castView(view, R.id.password, "field 'mPasswordEt'");
    view = finder.findRequiredView(source, R.id.password_cfm, "field 'mPasswordCfmEt'");
    target.mPasswordCfmEt = finder.castView(view, R.id.password_cfm, "field 'mPasswordCfmEt'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn = finder.castView(view, R.id.ok, "field 'mOkBtn'");
    view = finder.findRequiredView(source, R.id.phone_label, "field 'mPhoneLabel'");
    target.mPhoneLabel = finder.castView(view, R.id.phone_label, "field 'mPhoneLabel'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhoneTv'");
    target.mPhoneTv = finder.castView(view, R.id.phone, "field 'mPhoneTv'");
  }

  /**
   * Clears every bound view so the activity no longer refers to them.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mOldPwdEt = null;
    target.mPasswordEt = null;
    target.mPasswordCfmEt = null;
    target.mOkBtn = null;
    target.mPhoneLabel = null;
    target.mPhoneTv = null;
  }
}
