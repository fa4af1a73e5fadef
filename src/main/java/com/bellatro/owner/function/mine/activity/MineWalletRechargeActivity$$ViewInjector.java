/*
 * Attaches the four views of the wallet recharge screen to the activity's fields. inject looks up
 * each id in the given source, casts the view and assigns it. The quoted field name is used in the
 * error raised when a required view is missing. reset nulls the same four fields.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * Writes straight into the target's package-visible fields.
 */
public class MineWalletRechargeActivity$$ViewInjector<T extends MineWalletRechargeActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmounEt'");
    target.mAmounEt = (EditText) finder.castView(view, R.id.amount, "field 'mAmounEt'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOKBtn'");
    target.mOKBtn = (Button) finder.castView(view, R.id.ok, "field 'mOKBtn'");
    view = finder.findRequiredView(source, R.id.ivSelectMoney, "field 'ivSelectMoney'");
    target.ivSelectMoney = (ImageView) finder.castView(view, R.id.ivSelectMoney, "field 'ivSelectMoney'");
  }

  /**
   * Clears exactly the fields set by inject.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mAmounEt = null;
    target.mOKBtn = null;
    target.ivSelectMoney = null;
  }
}
