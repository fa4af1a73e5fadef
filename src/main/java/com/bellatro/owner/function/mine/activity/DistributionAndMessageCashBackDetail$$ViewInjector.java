/*
 * Binds the views of the waybill and message cash-back detail screen to the fields of a
 * DistributionAndMessageCashBackDetail, and clears them later. inject finds each of the nine views
 * in source by resource id, casts it to the field's type and assigns it to the target. reset nulls
 * the same nine fields. The two methods must stay in step: a field added to one and not the other
 * is either never bound or never released.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class DistributionAndMessageCashBackDetail$$ViewInjector<T extends DistributionAndMessageCashBackDetail> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout missing any id, including text_site, makes
   * findRequiredView throw with the quoted field description in its message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // This single local is reused for each lookup and just hands the found view to the next
    // castView.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.text_dealMoney, "field 'mDealMoney'");
    target.mDealMoney = finder.castView(view, R.id.text_dealMoney, "field 'mDealMoney'");
    view = finder.findRequiredView(source, R.id.text_dealState, "field 'mDealState'");
    target.mDealState = finder.castView(view, R.id.text_dealState, "field 'mDealState'");
    view = finder.findRequiredView(source, R.id.text_dealTypeName, "field 'mDealTypeName'");
    target.mDealTypeName = finder.castView(view, R.id.text_dealTypeName, "field 'mDealTypeName'");
    view = finder.findRequiredView(source, R.id.text_accountName, "field 'mAccountName'");
    target.mAccountName = finder.castView(view, R.id.text_accountName, "field 'mAccountName'");
    view = finder.findRequiredView(source, R.id.text_accountPhone, "field 'mAccountPhone'");
    target.mAccountPhone = finder.castView(view, R.id.text_accountPhone, "field 'mAccountPhone'");
    view = finder.findRequiredView(source, R.id.text_createTime, "field 'mCreateTime'");
    target.mCreateTime = finder.castView(view, R.id.text_createTime, "field 'mCreateTime'");
    view = finder.findRequiredView(source, R.id.text_customerHotline, "field 'mCustomerHotline'");
    target.mCustomerHotline = finder.castView(view, R.id.text_customerHotline, "field 'mCustomerHotline'");
    view = finder.findRequiredView(source, R.id.text_site, "field 'mSite'");
    target.mSite = finder.castView(view, R.id.text_site, "field 'mSite'");
  }

  /**
   * Clearing each bound field releases the views of a layout the target no longer displays.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mDealMoney = null;
    target.mDealState = null;
    target.mDealTypeName = null;
    target.mAccountName = null;
    target.mAccountPhone = null;
    target.mCreateTime = null;
    target.mCustomerHotline = null;
    target.mSite = null;
  }
}
