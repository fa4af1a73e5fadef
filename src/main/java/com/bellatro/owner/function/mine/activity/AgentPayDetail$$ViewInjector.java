/*
 * Binds the views of the agent recharge detail screen to the fields of an AgentPayDetail, and
 * later clears them. inject finds each view in source by its resource id, casts it to the field's
 * declared type and stores it on the target. reset sets the same nine fields back to null. Any
 * field that inject fills must also be nulled in reset, so adding a view means editing both
 * methods.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class AgentPayDetail$$ViewInjector<T extends AgentPayDetail> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required. If the layout lacks any of these ids, findRequiredView throws, and
   * the quoted field description is what names the culprit in that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup and only carries the found view into the castView
    // call that follows it.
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
    view = finder.findRequiredView(source, R.id.text_dealDetai, "field 'mDealDetai'");
    target.mDealDetai = finder.castView(view, R.id.text_dealDetai, "field 'mDealDetai'");
    view = finder.findRequiredView(source, R.id.text_createTime, "field 'mCreateTime'");
    target.mCreateTime = finder.castView(view, R.id.text_createTime, "field 'mCreateTime'");
    view = finder.findRequiredView(source, R.id.text_customerHotline, "field 'mCustomerHotline'");
    target.mCustomerHotline = finder.castView(view, R.id.text_customerHotline, "field 'mCustomerHotline'");
  }

  /**
   * Nulling every bound field drops the references to views of a layout the target no longer
   * shows.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mDealMoney = null;
    target.mDealState = null;
    target.mDealTypeName = null;
    target.mAccountName = null;
    target.mAccountPhone = null;
    target.mDealDetai = null;
    target.mCreateTime = null;
    target.mCustomerHotline = null;
  }
}
