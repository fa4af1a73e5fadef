/*
 * Binds the four views of the MineWalletPasswordActivity layout to that activity's fields, and
 * nulls them in reset. Each id is resolved through the Finder against source, then cast to the
 * field's type; a missing or mistyped view stops injection at that id.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.bellatro.owner.R;

public class MineWalletPasswordActivity$$ViewInjector<T extends MineWalletPasswordActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = ((Toolbar)finder.castView(view, R.id.toolbar, "field 'mToolbar'"));
    view = (View)finder.findRequiredView(source, R.id.new_pwd, "field 'gridPasswordView'");
    target.gridPasswordView = ((GridPasswordView)finder.castView(view, R.id.new_pwd, "field 'gridPasswordView'"));
    view = (View)finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
    target.mOkBtn = ((Button)finder.castView(view, R.id.ok, "field 'mOkBtn'"));
    // Here the field named phone is a TextView that the activity makes tappable. It is not a
    // stored number like the phone strings of the modify-phone screens.
    view = (View)finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = ((TextView)finder.castView(view, R.id.phone, "field 'phone'"));
  }

  @Override
  public void reset(T target)
  {
    target.mToolbar = null;
    target.gridPasswordView = null;
    target.mOkBtn = null;
    target.phone = null;
  }
}
