/*
 * Binds the five views of the wallet password recovery screen to MineWalletFindPwd1Activity's
 * fields by id: toolbar, phone text, get-code button, code input and confirm button. Each lookup
 * is required, so inject stops at the first id missing from the layout, and that error carries the
 * quoted field name.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletFindPwd1Activity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletFindPwd1Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhoneTv'");
    target.mPhoneTv = (TextView) finder.castView(view, R.id.phone, "field 'mPhoneTv'");
    view = finder.findRequiredView(source, R.id.get_auth_code, "field 'mGetAuthCode'");
    target.mGetAuthCode = (Button) finder.castView(view, R.id.get_auth_code, "field 'mGetAuthCode'");
    view = finder.findRequiredView(source, R.id.code, "field 'mCodeEt'");
    target.mCodeEt = (EditText) finder.castView(view, R.id.code, "field 'mCodeEt'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn = (Button) finder.castView(view, R.id.ok, "field 'mOkBtn'");
  }

  /**
   * Nulls every bound field so the activity drops its view references after unbinding.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mPhoneTv = null;
    target.mGetAuthCode = null;
    target.mCodeEt = null;
    target.mOkBtn = null;
  }
}
