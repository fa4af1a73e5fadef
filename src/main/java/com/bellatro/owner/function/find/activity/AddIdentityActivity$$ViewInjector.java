/*
 * Binds the five views of the identity-submission screen to the fields of an AddIdentityActivity
 * target and clears them again. inject looks up each view by id in the given source and casts it
 * to the field's widget type, and reset nulls the same five fields.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class AddIdentityActivity$$ViewInjector<T extends AddIdentityActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // source, so every id here must exist in the inflated layout.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.real_name, "field 'mRealName'");
    target.mRealName = (EditText) finder.castView(view, R.id.real_name, "field 'mRealName'");
    view = (View) finder.findRequiredView(source, R.id.id_card_number, "field 'mIdCardNumber'");
    target.mIdCardNumber = (EditText) finder.castView(view, R.id.id_card_number, "field 'mIdCardNumber'");
    view = (View) finder.findRequiredView(source, R.id.identity_btn, "field 'mIdentityBtn'");
    target.mIdentityBtn = (Button) finder.castView(view, R.id.identity_btn, "field 'mIdentityBtn'");
    view = (View) finder.findRequiredView(source, R.id.call_btn, "field 'mCallBtn'");
    target.mCallBtn = (TextView) finder.castView(view, R.id.call_btn, "field 'mCallBtn'");
  }

  @Override
  public void reset(T target) {
    target.mToolbar = null;
    target.mRealName = null;
    target.mIdCardNumber = null;
    target.mIdentityBtn = null;
    target.mCallBtn = null;
  }
}
