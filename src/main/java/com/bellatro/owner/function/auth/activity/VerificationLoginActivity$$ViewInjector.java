/*
 * Binds ten views from the verification-login layout to the activity's fields, and releases them
 * again. inject looks up each view id in the source through the finder, which requires the view to
 * be present, and casts it to the field's declared type. reset nulls the same ten fields. The
 * lookups do not depend on each other, so their order carries no meaning.
 */
package com.bellatro.owner.function.auth.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class VerificationLoginActivity$$ViewInjector<T extends VerificationLoginActivity> implements ButterKnife.Injector<T> {
  /**
   * The text passed with each lookup and cast names the target field, so an error from the finder
   * about a missing or wrongly typed view points to that field. Each view is found first and then
   * cast with the same id and text.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.phone, "field 'ed_phone'");
    target.ed_phone = finder.castView(view, R.id.phone, "field 'ed_phone'");
    view = finder.findRequiredView(source, R.id.get_auth_code, "field 'btn_get_auth_code'");
    target.btn_get_auth_code = finder.castView(view, R.id.get_auth_code, "field 'btn_get_auth_code'");
    view = finder.findRequiredView(source, R.id.auth_code, "field 'ed_auth_code'");
    target.ed_auth_code = finder.castView(view, R.id.auth_code, "field 'ed_auth_code'");
    view = finder.findRequiredView(source, R.id.ok, "field 'btn_ok'");
    target.btn_ok = finder.castView(view, R.id.ok, "field 'btn_ok'");
    view = finder.findRequiredView(source, R.id.pwd_login, "field 'tv_pwd_login'");
    target.tv_pwd_login = finder.castView(view, R.id.pwd_login, "field 'tv_pwd_login'");
    view = finder.findRequiredView(source, R.id.unrecived_verification, "field 'tv_unrecived'");
    target.tv_unrecived = finder.castView(view, R.id.unrecived_verification, "field 'tv_unrecived'");
    view = finder.findRequiredView(source, R.id.ll_unrecived, "field 'll_unrecived'");
    target.ll_unrecived = finder.castView(view, R.id.ll_unrecived, "field 'll_unrecived'");
    view = finder.findRequiredView(source, R.id.login_rlTel, "field 'rlTel'");
    target.rlTel = finder.castView(view, R.id.login_rlTel, "field 'rlTel'");
    view = finder.findRequiredView(source, R.id.login_rlQuestion, "field 'rlQuestion'");
    target.rlQuestion = finder.castView(view, R.id.login_rlQuestion, "field 'rlQuestion'");
  }

  /**
   * reset must clear exactly the fields that inject assigns. If a view is added to one method but
   * not the other, the activity either keeps a stale view reference or has a field that is never
   * bound.
   */
  @Override public void reset(T target) {
    target.mToolBar = null;
    target.ed_phone = null;
    target.btn_get_auth_code = null;
    target.ed_auth_code = null;
    target.btn_ok = null;
    target.tv_pwd_login = null;
    target.tv_unrecived = null;
    target.ll_unrecived = null;
    target.rlTel = null;
    target.rlQuestion = null;
  }
}
