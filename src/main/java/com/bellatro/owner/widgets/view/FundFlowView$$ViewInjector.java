/*
 * Binds the sixteen TextView fields of FundFlowView to views inside a given source by resource id,
 * and clears them again. inject looks up each id with findRequiredView, which fails when the id is
 * absent, then casts the view to the field's type. reset nulls every field so the inflated views
 * are no longer held. FundFlowView calls inject through ButterKnife.inject right after inflating
 * its layout, so every id listed here must exist in that layout.
 */
package com.bellatro.owner.widgets.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class FundFlowView$$ViewInjector<T extends FundFlowView> implements ButterKnife.Injector<T>
{
  /**
   * Lookups are independent of one another, so their order does not matter; mDealDetaiTitle, for
   * example, is bound after mCreateTime even though it is declared last. The description string
   * names the field that a failed lookup or cast was meant for, and the view variable is reused
   * for each step.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    View view;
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
    // The dealDetai and dealDetaiTitle pair, with the order number, start and end address and
    // loading time rows, are the six fields this view binds beyond FundFlowTwoView's ten.
    view = finder.findRequiredView(source, R.id.text_dealDetai, "field 'mDealDetai'");
    target.mDealDetai = finder.castView(view, R.id.text_dealDetai, "field 'mDealDetai'");
    view = finder.findRequiredView(source, R.id.text_detailName, "field 'mDetailName'");
    target.mDetailName = finder.castView(view, R.id.text_detailName, "field 'mDetailName'");
    view = finder.findRequiredView(source, R.id.text_detailMoney, "field 'mDetailMoney'");
    target.mDetailMoney = finder.castView(view, R.id.text_detailMoney, "field 'mDetailMoney'");
    view = finder.findRequiredView(source, R.id.text_orderFormNumber, "field 'mOrderFormNumber'");
    target.mOrderFormNumber = finder.castView(view, R.id.text_orderFormNumber, "field 'mOrderFormNumber'");
    view = finder.findRequiredView(source, R.id.text_startAddress, "field 'mStartAddress'");
    target.mStartAddress = finder.castView(view, R.id.text_startAddress, "field 'mStartAddress'");
    view = finder.findRequiredView(source, R.id.text_endAddress, "field 'mEndAddress'");
    target.mEndAddress = finder.castView(view, R.id.text_endAddress, "field 'mEndAddress'");
    view = finder.findRequiredView(source, R.id.text_loadingTime, "field 'mLoadingTime'");
    target.mLoadingTime = finder.castView(view, R.id.text_loadingTime, "field 'mLoadingTime'");
    view = finder.findRequiredView(source, R.id.text_createTime, "field 'mCreateTime'");
    target.mCreateTime = finder.castView(view, R.id.text_createTime, "field 'mCreateTime'");
    view = finder.findRequiredView(source, R.id.text_dealDetaiTitle, "field 'mDealDetaiTitle'");
    target.mDealDetaiTitle = finder.castView(view, R.id.text_dealDetaiTitle, "field 'mDealDetaiTitle'");
    view = finder.findRequiredView(source, R.id.text_accountTitle, "field 'mAccountTitle'");
    target.mAccountTitle = finder.castView(view, R.id.text_accountTitle, "field 'mAccountTitle'");
    view = finder.findRequiredView(source, R.id.text_customerHotline, "field 'mCustomerHotline'");
    target.mCustomerHotline = finder.castView(view, R.id.text_customerHotline, "field 'mCustomerHotline'");
  }

  /**
   * Nulls all sixteen fields set by inject. The two lists must stay in step when a field is added
   * or removed, or a view would stay referenced after reset.
   */
  @Override public void reset(T target)
  {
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
    target.mDealDetaiTitle = null;
    target.mAccountTitle = null;
    target.mCustomerHotline = null;
  }
}
