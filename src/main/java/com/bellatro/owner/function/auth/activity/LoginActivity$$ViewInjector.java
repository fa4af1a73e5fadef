/*
 * Binds the twelve annotated view fields of the login screen to views looked up by resource id,
 * and clears them again. inject walks through the ids in turn. For each one it finds the required
 * view in the given source through the Finder, casts it to the field's declared type and stores it
 * on the target. reset sets the same fields back to null so the target no longer holds the views.
 * inject must run after the layout holding these ids is in place, since every lookup is required.
 */
package com.bellatro.owner.function.auth.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity$$ViewInjector<T extends com.bellatro.owner.function.auth.activity.LoginActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description if the id
   * is absent from source, and castView fails with it if the view is not of the field's type. So a
   * layout change that drops or retypes any of these ids stops injection at that field. The single
   * view variable is reused for every lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.avatar, "field 'mAvatarIv'");
    target.mAvatarIv = (ImageView) finder.castView(view, R.id.avatar, "field 'mAvatarIv'");
    view = (View) finder.findRequiredView(source, R.id.phone, "field 'mPhoneEt'");
    target.mPhoneEt = (EditText) finder.castView(view, R.id.phone, "field 'mPhoneEt'");
    view = (View) finder.findRequiredView(source, R.id.password, "field 'mPasswordEt'");
    target.mPasswordEt = (EditText) finder.castView(view, R.id.password, "field 'mPasswordEt'");
    view = (View) finder.findRequiredView(source, R.id.ok, "field 'mLoginBtn'");
    target.mLoginBtn = (Button) finder.castView(view, R.id.ok, "field 'mLoginBtn'");
    view = (View) finder.findRequiredView(source, R.id.forget_pwd, "field 'mForgetPwdTv'");
    target.mForgetPwdTv = (TextView) finder.castView(view, R.id.forget_pwd, "field 'mForgetPwdTv'");
    view = (View) finder.findRequiredView(source, R.id.register, "field 'mRegisterTv'");
    target.mRegisterTv = (TextView) finder.castView(view, R.id.register, "field 'mRegisterTv'");
    view = (View) finder.findRequiredView(source, R.id.verification, "field 'tv_verification'");
    target.tv_verification = (TextView) finder.castView(view, R.id.verification, "field 'tv_verification'");
    view = (View) finder.findRequiredView(source, R.id.login_rlTel, "field 'rlTel'");
    target.rlTel = (RelativeLayout) finder.castView(view, R.id.login_rlTel, "field 'rlTel'");
    view = (View) finder.findRequiredView(source, R.id.login_rlQuestion, "field 'rlQuestion'");
    target.rlQuestion = (RelativeLayout) finder.castView(view, R.id.login_rlQuestion, "field 'rlQuestion'");
    view = (View) finder.findRequiredView(source, R.id.ivDelPhone, "field 'ivDelPhone'");
    target.ivDelPhone = (ImageView) finder.castView(view, R.id.ivDelPhone, "field 'ivDelPhone'");
    view = (View) finder.findRequiredView(source, R.id.ivDelPassword, "field 'ivDelPassword'");
    target.ivDelPassword = (ImageView) finder.castView(view, R.id.ivDelPassword, "field 'ivDelPassword'");
  }

  /**
   * Nulls exactly the twelve fields that inject assigns, so a field added to inject needs a
   * matching line here.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mAvatarIv = null;
    target.mPhoneEt = null;
    target.mPasswordEt = null;
    target.mLoginBtn = null;
    target.mForgetPwdTv = null;
    target.mRegisterTv = null;
    target.tv_verification = null;
    target.rlTel = null;
    target.rlQuestion = null;
    target.ivDelPhone = null;
    target.ivDelPassword = null;
  }
}
