/*
 * Binds the views of the registration-invitation detail screen to the fields of an
 * InvitationToRegisterDetail, and clears them again. inject finds each of the ten views in source
 * by resource id, casts it to the declared field type and stores it on the target, including the
 * two invitation account views. reset sets those same ten fields to null. Any view added here has
 * to appear in both methods, or it is either never bound or never released.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class InvitationToRegisterDetail$$ViewInjector<T extends InvitationToRegisterDetail> implements ButterKnife.Injector<T> {
  /**
   * All lookups are required, so a layout without one of these ids, for example
   * text_InvitationAccountName, makes findRequiredView throw, and the quoted field description
   * names the field in the error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for each lookup and only passes the found view to the castView call
    // after it.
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
    view = finder.findRequiredView(source, R.id.text_InvitationAccountName, "field 'mInvitationAccountName'");
    target.mInvitationAccountName = finder.castView(view, R.id.text_InvitationAccountName, "field 'mInvitationAccountName'");
    view = finder.findRequiredView(source, R.id.text_InvitationAccountPhone, "field 'mInvitationAccountPhone'");
    target.mInvitationAccountPhone = finder.castView(view, R.id.text_InvitationAccountPhone, "field 'mInvitationAccountPhone'");
    view = finder.findRequiredView(source, R.id.text_createTime, "field 'mCreateTime'");
    target.mCreateTime = finder.castView(view, R.id.text_createTime, "field 'mCreateTime'");
    view = finder.findRequiredView(source, R.id.text_customerHotline, "field 'mCustomerHotline'");
    target.mCustomerHotline = finder.castView(view, R.id.text_customerHotline, "field 'mCustomerHotline'");
  }

  /**
   * Nulling all ten bound fields drops the references to views of a layout the target has left
   * behind.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mDealMoney = null;
    target.mDealState = null;
    target.mDealTypeName = null;
    target.mAccountName = null;
    target.mAccountPhone = null;
    target.mInvitationAccountName = null;
    target.mInvitationAccountPhone = null;
    target.mCreateTime = null;
    target.mCustomerHotline = null;
  }
}
