/*
 * Binds CompanyInfoView's six text fields and two license image fields to views looked up by id in
 * source, and clears them on reset. Every lookup is required. A layout that lacks any of these
 * ids, or holds a view of another class under one, stops injection with an error naming the
 * affected field.
 */
package com.bellatro.owner.function.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class CompanyInfoView$$ViewInjector<T extends CompanyInfoView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.status, "field 'mStatus'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.registered_fund, "field 'mRegisteredFund'");
    target.mRegisteredFund = finder.castView(view, R.id.registered_fund, "field 'mRegisteredFund'");
    view = finder.findRequiredView(source, R.id.business_license, "field 'mBusinessLicense'");
    target.mBusinessLicense = finder.castView(view, R.id.business_license, "field 'mBusinessLicense'");
    view = finder.findRequiredView(source, R.id.tax_num, "field 'mTaxNum'");
    target.mTaxNum = finder.castView(view, R.id.tax_num, "field 'mTaxNum'");
    // The two image fields come from business_avatar and tax_avatar, the same ids that
    // CompanyInfoView's click handler switches on.
    view = finder.findRequiredView(source, R.id.business_avatar, "field 'mBusinessAvatarIv'");
    target.mBusinessAvatarIv = finder.castView(view, R.id.business_avatar, "field 'mBusinessAvatarIv'");
    view = finder.findRequiredView(source, R.id.tax_avatar, "field 'mTaxAvatarIv'");
    target.mTaxAvatarIv = finder.castView(view, R.id.tax_avatar, "field 'mTaxAvatarIv'");
  }

  /**
   * Nulls all eight fields so the target stops referencing the views.
   */
  @Override public void reset(T target) {
    target.mStatus = null;
    target.mName = null;
    target.mAddress = null;
    target.mRegisteredFund = null;
    target.mBusinessLicense = null;
    target.mTaxNum = null;
    target.mBusinessAvatarIv = null;
    target.mTaxAvatarIv = null;
  }
}
