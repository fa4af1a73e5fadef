/*
 * Binds the five views of the MineWalletModifyPhone1Activity layout to that activity's
 * package-visible fields, and clears them again. inject looks up each id through the Finder
 * against source, then casts the view to the field's widget type and assigns it. reset sets every
 * one of those fields back to null, so the target keeps no view references after teardown.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletModifyPhone1Activity$$ViewInjector<T extends MineWalletModifyPhone1Activity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the quoted field description when the id is absent from source.
    // A layout missing any of these ids therefore stops injection at that id rather than leaving a
    // null field behind.
    View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = ((Toolbar)finder.castView(view, R.id.toolbar, "field 'mToolbar'"));
    view = (View)finder.findRequiredView(source, R.id.get_auth_code, "field 'mGetAuthCodeBtn'");
    target.mGetAuthCodeBtn = ((Button)finder.castView(view, R.id.get_auth_code, "field 'mGetAuthCodeBtn'"));
    view = (View)finder.findRequiredView(source, R.id.phone, "field 'mPhoneTv'");
    target.mPhoneTv = ((TextView)finder.castView(view, R.id.phone, "field 'mPhoneTv'"));
    view = (View)finder.findRequiredView(source, R.id.code, "field 'mCodeEt'");
    target.mCodeEt = ((EditText)finder.castView(view, R.id.code, "field 'mCodeEt'"));
    view = (View)finder.findRequiredView(source, R.id.ok, "field 'mOKBtn'");
    target.mOKBtn = ((Button)finder.castView(view, R.id.ok, "field 'mOKBtn'"));
  }

  @Override
  public void reset(T target)
  {
    target.mToolbar = null;
    target.mGetAuthCodeBtn = null;
    target.mPhoneTv = null;
    target.mCodeEt = null;
    target.mOKBtn = null;
  }
}
