/*
 * Binds the fund-flow detail screen's views to the activity's fields. inject looks up each layout
 * id in source through the finder and casts the result into the matching field of target; reset
 * sets those same fields back to null. Every lookup is required, so a missing id or a view of the
 * wrong type stops injection with an error that names the field, rather than leaving it null. T is
 * bounded by MineWalletFundFlowDetail so the package-visible fields can be written directly.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * Implements ButterKnife's Injector contract for one target type, so each field written below must
 * exist with a compatible type on the activity.
 */
public class MineWalletFundFlowDetail$$ViewInjector<T extends MineWalletFundFlowDetail>
    implements ButterKnife.Injector<T> {
  /**
   * One local view is reused for every lookup. Lookups run in sequence, so the first missing id
   * throws and leaves all later fields unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string is used only in the error message, so a failure names field 'mToolbar'
    // instead of a bare id. The view must be the support-library Toolbar, or the cast fails.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The text fields from here on are TextViews. castView only needs the found view to be
    // assignable, so the layout may use a TextView subclass.
    view = (View) finder.findRequiredView(source, R.id.text_dealMoney, "field 'mDealMoney'");
    target.mDealMoney = (TextView) finder.castView(view, R.id.text_dealMoney, "field 'mDealMoney'");
    view = (View) finder.findRequiredView(source, R.id.text_dealState, "field 'mDealState'");
    target.mDealState = (TextView) finder.castView(view, R.id.text_dealState, "field 'mDealState'");
    view = (View) finder.findRequiredView(source, R.id.text_dealTypeName, "field 'mDealTypeName'");
    target.mDealTypeName = (TextView) finder.castView(view, R.id.text_dealTypeName, "field 'mDealTypeName'");
    view = (View) finder.findRequiredView(source, R.id.text_accountName, "field 'mAccountName'");
    target.mAccountName = (TextView) finder.castView(view, R.id.text_accountName, "field 'mAccountName'");
    view = (View) finder.findRequiredView(source, R.id.text_accountPhone, "field 'mAccountPhone'");
    target.mAccountPhone = (TextView) finder.castView(view, R.id.text_accountPhone, "field 'mAccountPhone'");
    view = (View) finder.findRequiredView(source, R.id.text_dealDetai, "field 'mDealDetai'");
    target.mDealDetai = (TextView) finder.castView(view, R.id.text_dealDetai, "field 'mDealDetai'");
    view = (View) finder.findRequiredView(source, R.id.text_detailName, "field 'mDetailName'");
    target.mDetailName = (TextView) finder.castView(view, R.id.text_detailName, "field 'mDetailName'");
    view = (View) finder.findRequiredView(source, R.id.text_detailMoney, "field 'mDetailMoney'");
    target.mDetailMoney = (TextView) finder.castView(view, R.id.text_detailMoney, "field 'mDetailMoney'");
    view = (View) finder.findRequiredView(source, R.id.text_orderFormNumber, "field 'mOrderFormNumber'");
    target.mOrderFormNumber = (TextView) finder.castView(view, R.id.text_orderFormNumber, "field 'mOrderFormNumber'");
    view = (View) finder.findRequiredView(source, R.id.text_startAddress, "field 'mStartAddress'");
    target.mStartAddress = (TextView) finder.castView(view, R.id.text_startAddress, "field 'mStartAddress'");
    view = (View) finder.findRequiredView(source, R.id.text_endAddress, "field 'mEndAddress'");
    target.mEndAddress = (TextView) finder.castView(view, R.id.text_endAddress, "field 'mEndAddress'");
    view = (View) finder.findRequiredView(source, R.id.text_loadingTime, "field 'mLoadingTime'");
    target.mLoadingTime = (TextView) finder.castView(view, R.id.text_loadingTime, "field 'mLoadingTime'");
    view = (View) finder.findRequiredView(source, R.id.text_createTime, "field 'mCreateTime'");
    target.mCreateTime = (TextView) finder.castView(view, R.id.text_createTime, "field 'mCreateTime'");
    view = (View) finder.findRequiredView(source, R.id.text_customerHotline, "field 'mCustomerHotline'");
    target.mCustomerHotline = (TextView) finder.castView(view, R.id.text_customerHotline, "field 'mCustomerHotline'");
    // The heading TextViews are bound so initComponent can relabel section titles according to the
    // trading type.
    view = (View) finder.findRequiredView(source, R.id.text_accountTitle, "field 'mAccountTitle'");
    target.mAccountTitle = (TextView) finder.castView(view, R.id.text_accountTitle, "field 'mAccountTitle'");
    view = (View) finder.findRequiredView(source, R.id.text_detailTile, "field 'mDetailTile'");
    target.mDetailTile = (TextView) finder.castView(view, R.id.text_detailTile, "field 'mDetailTile'");
    view = (View) finder.findRequiredView(source, R.id.text_waybillTitle, "field 'mWaybillTitle'");
    target.mWaybillTitle = (TextView) finder.castView(view, R.id.text_waybillTitle, "field 'mWaybillTitle'");
    view = (View) finder.findRequiredView(source, R.id.text_loadingTimeTitle, "field 'mLoadingTimeTitle'");
    target.mLoadingTimeTitle = (TextView) finder.castView(view, R.id.text_loadingTimeTitle, "field 'mLoadingTimeTitle'");
    // Section containers are bound as LinearLayout. Both initComponent and setDatas hide or show
    // whole sections through these fields, not through the individual text views.
    view = (View) finder.findRequiredView(source, R.id.Llayout_account, "field 'mAccountLayout'");
    target.mAccountLayout = (LinearLayout) finder.castView(view, R.id.Llayout_account, "field 'mAccountLayout'");
    // The writes are direct field assignments, so renaming a field such as mdealDetaiLayout or
    // mDetaiLayout in the activity needs the same rename here.
    view = (View) finder.findRequiredView(source, R.id.Llayout_dealDetai, "field 'mdealDetaiLayout'");
    target.mdealDetaiLayout = (LinearLayout) finder.castView(view, R.id.Llayout_dealDetai, "field 'mdealDetaiLayout'");
    view = (View) finder.findRequiredView(source, R.id.Llayout_detail, "field 'mDetaiLayout'");
    target.mDetaiLayout = (LinearLayout) finder.castView(view, R.id.Llayout_detail, "field 'mDetaiLayout'");
    view = (View) finder.findRequiredView(source, R.id.Llayout_loadingTime, "field 'mLoadingTimeLayout'");
    target.mLoadingTimeLayout = (LinearLayout) finder.castView(view, R.id.Llayout_loadingTime, "field 'mLoadingTimeLayout'");
    view = (View) finder.findRequiredView(source, R.id.Llayout_orderFormNumber, "field 'mOrderFormNumberLayout'");
    target.mOrderFormNumberLayout = (LinearLayout) finder.castView(view, R.id.Llayout_orderFormNumber, "field 'mOrderFormNumberLayout'");
    view = (View) finder.findRequiredView(source, R.id.Llayout_waybill, "field 'mWaybillLayout'");
    target.mWaybillLayout = (LinearLayout) finder.castView(view, R.id.Llayout_waybill, "field 'mWaybillLayout'");
    // This field is bound last even though it is declared earlier in the activity. Binding order
    // does not depend on field declaration order.
    view = (View) finder.findRequiredView(source, R.id.text_dealDetaiTitle, "field 'mDealDetaiTitle'");
    target.mDealDetaiTitle = (TextView) finder.castView(view, R.id.text_dealDetaiTitle, "field 'mDealDetaiTitle'");
  }

  /**
   * Nulls exactly the 26 fields that inject assigns, in the same order, so the activity drops
   * every view reference it received. Any field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mDealMoney = null;
    target.mDealState = null;
    target.mDealTypeName = null;
    target.mAccountName = null;
    target.mAccountPhone = null;
    target.mDealDetai = null;
    target.mDetailName = null;
    target.mDetailMoney = null;
    target.mOrderFormNumber = null;
    target.mStartAddress = null;
    target.mEndAddress = null;
    target.mLoadingTime = null;
    target.mCreateTime = null;
    target.mCustomerHotline = null;
    target.mAccountTitle = null;
    target.mDetailTile = null;
    target.mWaybillTitle = null;
    target.mLoadingTimeTitle = null;
    target.mAccountLayout = null;
    target.mdealDetaiLayout = null;
    target.mDetaiLayout = null;
    target.mLoadingTimeLayout = null;
    target.mOrderFormNumberLayout = null;
    target.mWaybillLayout = null;
    target.mDealDetaiTitle = null;
  }
}
