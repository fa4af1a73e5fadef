/*
 * Binds MineWalletDepositActivity's toolbar and bond text fields to the views with ids toolbar and
 * bond. Each lookup is required, so a layout missing either id makes inject fail, with the field
 * name in the message; reset nulls both fields.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletDepositActivity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletDepositActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.bond, "field 'mBondTv'");
    target.mBondTv = (TextView) finder.castView(view, R.id.bond, "field 'mBondTv'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mBondTv = null;
  }
}
