/*
 * Binds GoodsProfileActivity's toolbar and its account, basic and company section views to their
 * layout ids, and nulls all four fields on reset. Every lookup is required, so the layout must
 * contain each id; the quoted strings name the field in the resulting error. The fields are
 * written directly and must stay non-private.
 */
package com.bellatro.owner.function.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class GoodsProfileActivity$$ViewInjector<T extends GoodsProfileActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.account_info, "field 'mAccountInfoView'");
    target.mAccountInfoView = finder.castView(view, R.id.account_info, "field 'mAccountInfoView'");
    view = finder.findRequiredView(source, R.id.basis_info, "field 'mBasisInfoView'");
    target.mBasisInfoView = finder.castView(view, R.id.basis_info, "field 'mBasisInfoView'");
    view = finder.findRequiredView(source, R.id.company_info, "field 'mCompanyInfoView'");
    target.mCompanyInfoView = finder.castView(view, R.id.company_info, "field 'mCompanyInfoView'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mAccountInfoView = null;
    target.mBasisInfoView = null;
    target.mCompanyInfoView = null;
  }
}
