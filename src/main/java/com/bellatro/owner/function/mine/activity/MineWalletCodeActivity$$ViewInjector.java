/*
 * Binds MineWalletCodeActivity's toolbar and QR image fields to views in the given source by id.
 * The quoted field name passed with each lookup goes into the error that findRequiredView raises
 * when that id is missing from the layout.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletCodeActivity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletCodeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.wallet_code, "field 'mCodeIv'");
    target.mCodeIv = (ImageView) finder.castView(view, R.id.wallet_code, "field 'mCodeIv'");
  }

  /**
   * Nulls both fields so the activity no longer holds the views after unbinding.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mCodeIv = null;
  }
}
