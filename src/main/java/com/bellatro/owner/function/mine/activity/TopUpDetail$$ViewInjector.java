/*
 * Binds the thirteen injected view fields of TopUpDetail to views of its layout and clears them
 * again. inject looks each resource id up in source with findRequiredView, casts the result to the
 * field's declared type with castView, and stores it on the target. The quoted field name only
 * labels the error raised when a view is missing or has the wrong type. reset sets all of those
 * fields back to null.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class TopUpDetail$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.TopUpDetail> implements ButterKnife.Injector<T> {
  /**
   * Every id here is required, so source must already hold the inflated layout with all of them;
   * the first missing one stops injection and leaves the later fields unset.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.text_accountTitle, "field 'mAccountTitle'");
    target.mAccountTitle = finder.castView(view, R.id.text_accountTitle, "field 'mAccountTitle'");
    // mDetailLayout is the only LinearLayout; castView fails here if the view under this id is of
    // another type.
    view = finder.findRequiredView(source, R.id.Llayout_detail, "field 'mDetailLayout'");
    target.mDetailLayout = finder.castView(view, R.id.Llayout_detail, "field 'mDetailLayout'");
    view = finder.findRequiredView(source, R.id.text_detailName, "field 'mDetailName'");
    target.mDetailName = finder.castView(view, R.id.text_detailName, "field 'mDetailName'");
    view = finder.findRequiredView(source, R.id.text_detailTile, "field 'mDetailTile'");
    target.mDetailTile = finder.castView(view, R.id.text_detailTile, "field 'mDetailTile'");
    view = finder.findRequiredView(source, R.id.text_detailMoney, "field 'mDetailMoney'");
    target.mDetailMoney = finder.castView(view, R.id.text_detailMoney, "field 'mDetailMoney'");
  }

  /**
   * Drops the target's references to the views, so any later use of these fields sees null.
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
    target.mAccountTitle = null;
    target.mDetailLayout = null;
    target.mDetailName = null;
    target.mDetailTile = null;
    target.mDetailMoney = null;
  }
}
