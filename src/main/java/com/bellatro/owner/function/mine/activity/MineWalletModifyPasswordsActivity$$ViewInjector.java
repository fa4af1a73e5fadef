package com.bellatro.owner.function.mine.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bellatro.owner.R;

public class MineWalletModifyPasswordsActivity$$ViewInjector<T extends MineWalletModifyPasswordsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.new_pwd, "field 'gridPasswordView'");
    target.gridPasswordView = finder.castView(view, R.id.new_pwd, "field 'gridPasswordView'");
    view = finder.findRequiredView(source, R.id.old_pwd, "field 'old_pwd'");
    target.old_pwd = finder.castView(view, R.id.old_pwd, "field 'old_pwd'");
    view = finder.findRequiredView(source, R.id.ok, "field 'ok_btn'");
    target.ok_btn = finder.castView(view, R.id.ok, "field 'ok_btn'");
    view = finder.findRequiredView(source, R.id.phone, "field 'client_phone'");
    target.client_phone = finder.castView(view, R.id.phone, "field 'client_phone'");
  }

  /**
   * Nulls each bound field so the activity stops referencing its views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.gridPasswordView = null;
    target.old_pwd = null;
    target.ok_btn = null;
    target.client_phone = null;
  }
}
