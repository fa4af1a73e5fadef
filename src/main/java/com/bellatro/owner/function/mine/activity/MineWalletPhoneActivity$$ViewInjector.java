/*
 * Attaches the five views of the wallet phone-binding screen to the activity's fields. inject
 * looks up each id in the given source, casts the view to the field's type and assigns it; the
 * quoted field name goes into the error ButterKnife raises when a required view is absent. reset
 * clears the same five fields.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * Assigns the target's fields directly, so those fields in MineWalletPhoneActivity must stay
 * non-private.
 */
public class MineWalletPhoneActivity$$ViewInjector<T extends MineWalletPhoneActivity> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhoneEt'");
    target.mPhoneEt = (EditText) finder.castView(view, R.id.phone, "field 'mPhoneEt'");
    view = finder.findRequiredView(source, R.id.get_auth_code, "field 'mGetAuthCodeBtn'");
    target.mGetAuthCodeBtn = (Button) finder.castView(view, R.id.get_auth_code, "field 'mGetAuthCodeBtn'");
    view = finder.findRequiredView(source, R.id.auth_code, "field 'mAuthCodeEt'");
    target.mAuthCodeEt = (EditText) finder.castView(view, R.id.auth_code, "field 'mAuthCodeEt'");
    view = finder.findRequiredView(source, R.id.ok, "field 'mOKBtn'");
    target.mOKBtn = (Button) finder.castView(view, R.id.ok, "field 'mOKBtn'");
  }

  /**
   * Nulls exactly the fields inject set, so the activity holds no views after unbinding.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mPhoneEt = null;
    target.mGetAuthCodeBtn = null;
    target.mAuthCodeEt = null;
    target.mOKBtn = null;
  }
}
