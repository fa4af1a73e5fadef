/*
 * Binds the seven views of the password-change screen to the activity's fields and later clears
 * them. inject finds each view by resource id inside the given source, which must contain all of
 * them, then casts it to the type of the matching field. reset sets the same seven fields back to
 * null. The text passed with each id names the field in the error raised when a view is missing or
 * has the wrong type.
 */
package com.bellatro.owner.function.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class ModifyLoginPsw$$ViewInjector<T extends ModifyLoginPsw>
    implements ButterKnife.Injector<T> {
  @Override
  @SuppressWarnings("all")
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    
    // Each pair first looks up the view and then casts it. The cast type is inferred from the
    // target field, so a layout widget of another class fails here rather than at first use.
    view=(View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar= finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view=(View)finder.findRequiredView(source, R.id.old_pwd, "field 'mOldPwdEt'");
    target.mOldPwdEt= finder.castView(view, R.id.old_pwd, "field 'mOldPwdEt'");
    view=(View)finder.findRequiredView(source, R.id.password, "field 'mPasswordEt'");
    target.mPasswordEt= finder.castView(view, R.id.password, "field 'mPasswordEt'");
    view=(View)finder.findRequiredView(source, R.id.password_cfm, "field 'mPasswordCfmEt'");
    target.mPasswordCfmEt= finder.castView(view, R.id.password_cfm, "field 'mPasswordCfmEt'");
    view=(View)finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn= finder.castView(view, R.id.ok, "field 'mOkBtn'");
    view=(View)finder.findRequiredView(source, R.id.phone_label, "field 'mPhoneLabel'");
    target.mPhoneLabel= finder.castView(view, R.id.phone_label, "field 'mPhoneLabel'");
    view=(View)finder.findRequiredView(source, R.id.phone, "field 'mPhoneTv'");
    target.mPhoneTv= finder.castView(view, R.id.phone, "field 'mPhoneTv'");
  }

  @Override
  public void reset(T target) {
    // Clears exactly the fields inject set, so the activity keeps no reference to the views after
    // reset.
    target.mToolbar= null;
    target.mOldPwdEt= null;
    target.mPasswordEt= null;
    target.mPasswordCfmEt= null;
    target.mOkBtn= null;
    target.mPhoneLabel= null;
    target.mPhoneTv= null;
  }

}
