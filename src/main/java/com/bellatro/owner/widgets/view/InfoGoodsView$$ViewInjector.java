/*
 * Binds InfoGoodsView's single EditText field to the goods_name view, failing if that id is
 * absent, and nulls it again on reset.
 */
package com.bellatro.owner.widgets.view;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class InfoGoodsView$$ViewInjector<T extends InfoGoodsView> implements ButterKnife.Injector<T>
{
  @Override public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
    target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
  }

  @Override public void reset(T target)
  {
    target.mGoodsName = null;
  }
}
