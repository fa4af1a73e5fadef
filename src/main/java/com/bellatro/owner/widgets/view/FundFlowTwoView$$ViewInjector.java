/*
 * Binds the ten TextView fields of FundFlowTwoView to views inside a given source by resource id,
 * and clears them again. inject looks up each id with findRequiredView, which fails when the id is
 * absent, then casts the result to the field's type. reset sets every field back to null so the
 * views can be released. FundFlowTwoView starts inject from its constructor through
 * ButterKnife.inject.
 */
package com.bellatro.owner.widgets.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class FundFlowTwoView$$ViewInjector<T extends FundFlowTwoView> implements ButterKnife.Injector<T>
{
  /**
   * Each lookup passes a description naming the target field, so an error from a missing view or a
   * wrong type points at that field. The single view variable is reused for every lookup.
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
    view = finder.findRequiredView(source, R.id.text_detailName, "field 'mDetailName'");
    target.mDetailName = finder.castView(view, R.id.text_detailName, "field 'mDetailName'");
    view = finder.findRequiredView(source, R.id.text_detailMoney, "field 'mDetailMoney'");
    target.mDetailMoney = finder.castView(view, R.id.text_detailMoney, "field 'mDetailMoney'");
    view = finder.findRequiredView(source, R.id.text_createTime, "field 'mCreateTime'");
    target.mCreateTime = finder.castView(view, R.id.text_createTime, "field 'mCreateTime'");
    view = finder.findRequiredView(source, R.id.text_accountTitle, "field 'mAccountTitle'");
    target.mAccountTitle = finder.castView(view, R.id.text_accountTitle, "field 'mAccountTitle'");
    view = finder.findRequiredView(source, R.id.text_customerHotline, "field 'mCustomerHotline'");
    target.mCustomerHotline = finder.castView(view, R.id.text_customerHotline, "field 'mCustomerHotline'");
  }

  /**
   * Nulls the same ten fields that inject sets. A field added to one method must also be added to
   * the other.
   */
  @Override public void reset(T target)
  {
    target.mDealMoney = null;
    target.mDealState = null;
    target.mDealTypeName = null;
    target.mAccountName = null;
    target.mAccountPhone = null;
    target.mDetailName = null;
    target.mDetailMoney = null;
    target.mCreateTime = null;
    target.mAccountTitle = null;
    target.mCustomerHotline = null;
  }
}
