/*
 * Binds the layout views of a ForgetPwdActivity into its fields and clears them again, through the
 * ButterKnife.Injector interface. inject looks up each view by resource id in the given source and
 * casts it to the field's widget type. reset nulls the same nine fields so the activity no longer
 * holds those views.
 */
package com.bellatro.owner.function.auth.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class ForgetPwdActivity$$ViewInjector<T extends ForgetPwdActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * Sets every field that inject fills back to null. The set of fields here must match the set in
   * inject, or a view reference would stay behind after reset.
   */
  @Override
  public void reset(T target)
  {
    target.toolbar = null;
    target.edReg_phone = null;
    target.edAuth_code = null;
    target.btnAuth_code = null;
    target.edReg_psw = null;
    target.cbLookPsd = null;
    target.tvVerCode = null;
    target.ll_unrecived = null;
    target.btnOk = null;
  }

  /**
   * Each field takes two steps: findRequiredView locates the view under the id in source, and
   * castView converts it to the field's declared type. The quoted description names the field in
   * the error ButterKnife raises when the view is absent or of another type.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View toolbarView = (View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = ((Toolbar)finder.castView(toolbarView, R.id.toolbar, "field 'toolbar'"));
    View regPhoneView = (View)finder.findRequiredView(source, R.id.reg_phone, "field 'edReg_phone'");
    target.edReg_phone = ((EditText)finder.castView(regPhoneView, R.id.reg_phone, "field 'edReg_phone'"));
    View authCodeView = (View)finder.findRequiredView(source, R.id.auth_code, "field 'edAuth_code'");
    target.edAuth_code = ((EditText)finder.castView(authCodeView, R.id.auth_code, "field 'edAuth_code'"));
    View getAuthCodeView = (View)finder.findRequiredView(source, R.id.get_auth_code, "field 'btnAuth_code'");
    target.btnAuth_code = ((Button)finder.castView(getAuthCodeView, R.id.get_auth_code, "field 'btnAuth_code'"));
    View regPswView = (View)finder.findRequiredView(source, R.id.reg_psw, "field 'edReg_psw'");
    target.edReg_psw = ((EditText)finder.castView(regPswView, R.id.reg_psw, "field 'edReg_psw'"));
    View lookPsdView = (View)finder.findRequiredView(source, R.id.cbLookPsd, "field 'cbLookPsd'");
    target.cbLookPsd = ((CheckBox)finder.castView(lookPsdView, R.id.cbLookPsd, "field 'cbLookPsd'"));
    View verCodeView = (View)finder.findRequiredView(source, R.id.tvVerCode, "field 'tvVerCode'");
    target.tvVerCode = ((TextView)finder.castView(verCodeView, R.id.tvVerCode, "field 'tvVerCode'"));
    View unrecivedView = (View)finder.findRequiredView(source, R.id.ll_unrecived, "field 'll_unrecived'");
    target.ll_unrecived = ((LinearLayout)finder.castView(unrecivedView, R.id.ll_unrecived, "field 'll_unrecived'"));
    View okView = (View)finder.findRequiredView(source, R.id.ok, "field 'btnOk'");
    target.btnOk = ((Button)finder.castView(okView, R.id.ok, "field 'btnOk'"));
  }
}
