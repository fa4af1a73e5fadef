/*
 * Binds MineWalletFindPwd3Activity's toolbar, grid password input, confirm button and phone text
 * to views by id. That activity uses the phone text as a tap target for calling customer service.
 * Each lookup is required, so a missing id makes inject fail with the field name in its message.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.bellatro.owner.R;

public class MineWalletFindPwd3Activity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletFindPwd3Activity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.new_pwd, "field 'mPassword'");
    target.mPassword = (GridPasswordView) finder.castView(view, R.id.new_pwd, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn = (Button) finder.castView(view, R.id.ok, "field 'mOkBtn'");
    view = finder.findRequiredView(source, R.id.phone, "field 'clientPhone'");
    target.clientPhone = (TextView) finder.castView(view, R.id.phone, "field 'clientPhone'");
  }

  /**
   * Clears all four fields after unbinding.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mPassword = null;
    target.mOkBtn = null;
    target.clientPhone = null;
  }
}
