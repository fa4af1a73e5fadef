/*
 * Binds the five views of the MineWalletModifyPhone2Activity layout to that activity's
 * package-visible fields, and clears them again. inject resolves each id against source through
 * the Finder, then casts and assigns it. reset nulls every field, so the activity holds no view
 * references once torn down.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletModifyPhone2Activity$$ViewInjector<T extends MineWalletModifyPhone2Activity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = ((Toolbar)finder.castView(view, R.id.toolbar, "field 'mToolbar'"));
    // The same id R.id.phone is bound here as an EditText, while the step-one injector binds it as
    // a TextView. castView fails if this layout's view is not an EditText.
    view = (View)finder.findRequiredView(source, R.id.phone, "field 'mPhoneEt'");
    target.mPhoneEt = ((EditText)finder.castView(view, R.id.phone, "field 'mPhoneEt'"));
    view = (View)finder.findRequiredView(source, R.id.get_auth_code, "field 'mGetAuthCodeBtn'");
    target.mGetAuthCodeBtn = ((Button)finder.castView(view, R.id.get_auth_code, "field 'mGetAuthCodeBtn'"));
    view = (View)finder.findRequiredView(source, R.id.auth_code, "field 'mAuthCodeEt'");
    target.mAuthCodeEt = ((EditText)finder.castView(view, R.id.auth_code, "field 'mAuthCodeEt'"));
    view = (View)finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn = ((Button)finder.castView(view, R.id.ok, "field 'mOkBtn'"));
  }

  @Override
  public void reset(T target)
  {
    target.mToolbar = null;
    target.mPhoneEt = null;
    target.mGetAuthCodeBtn = null;
    target.mAuthCodeEt = null;
    target.mOkBtn = null;
  }
}
