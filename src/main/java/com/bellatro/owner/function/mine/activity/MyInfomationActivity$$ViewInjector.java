/*
 * Binds the eighteen views of the profile screen to the activity's fields and releases them again.
 * inject looks up each view by resource id inside source, which must contain every one of them,
 * then casts it to the type of the matching field. reset nulls the same eighteen fields. The
 * field-name text passed with each id is used in the error raised for a missing or mistyped view.
 */
package com.bellatro.owner.function.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MyInfomationActivity$$ViewInjector<T extends MyInfomationActivity>
    implements ButterKnife.Injector<T> {
  @Override
  @SuppressWarnings("all")
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup. Each cast result is stored in its field before the
    // next lookup overwrites the local.
    View view;
    
    view=(View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar= finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The field headPoarit is bound to the view with id goodsInfo_avater. The activity loads the
    // avatar image into it and listens for taps on it.
    view=(View)finder.findRequiredView(source, R.id.goodsInfo_avater, "field 'headPoarit'");
    target.headPoarit= finder.castView(view, R.id.goodsInfo_avater, "field 'headPoarit'");
    view=(View)finder.findRequiredView(source, R.id.owner_identity, "field 'identity'");
    target.identity= finder.castView(view, R.id.owner_identity, "field 'identity'");
    view=(View)finder.findRequiredView(source, R.id.customer_name, "field 'customerName'");
    target.customerName= finder.castView(view, R.id.customer_name, "field 'customerName'");
    // Ids are resolved within the given source. The phone id used here therefore refers to the
    // view in this screen's own layout.
    view=(View)finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone= finder.castView(view, R.id.phone, "field 'phone'");
    // The field addressDetail is bound to the view with id company_name_title, and the activity
    // fills it with the company name. When editing the layout, follow the id rather than the field
    // name.
    view=(View)finder.findRequiredView(source, R.id.company_name_title, "field 'addressDetail'");
    target.addressDetail= finder.castView(view, R.id.company_name_title, "field 'addressDetail'");
    view=(View)finder.findRequiredView(source, R.id.business_address_detail, "field 'businessAddr'");
    target.businessAddr= finder.castView(view, R.id.business_address_detail, "field 'businessAddr'");
    view=(View)finder.findRequiredView(source, R.id.isMoneyHead, "field 'isMoneyHead'");
    target.isMoneyHead= finder.castView(view, R.id.isMoneyHead, "field 'isMoneyHead'");
    view=(View)finder.findRequiredView(source, R.id.isMoney, "field 'isMoney'");
    target.isMoney= finder.castView(view, R.id.isMoney, "field 'isMoney'");
    view=(View)finder.findRequiredView(source, R.id.isMoneyRight, "field 'isMoneyRight'");
    target.isMoneyRight= finder.castView(view, R.id.isMoneyRight, "field 'isMoneyRight'");
    view=(View)finder.findRequiredView(source, R.id.isNotaryRight, "field 'isNotaryRight'");
    target.isNotaryRight= finder.castView(view, R.id.isNotaryRight, "field 'isNotaryRight'");
    view=(View)finder.findRequiredView(source, R.id.depositsHead, "field 'depositsHead'");
    target.depositsHead= finder.castView(view, R.id.depositsHead, "field 'depositsHead'");
    view=(View)finder.findRequiredView(source, R.id.notarizationHead, "field 'notarizationHead'");
    target.notarizationHead= finder.castView(view, R.id.notarizationHead, "field 'notarizationHead'");
    view=(View)finder.findRequiredView(source, R.id.rechargeMoney, "field 'reChargeMoney'");
    target.reChargeMoney= finder.castView(view, R.id.rechargeMoney, "field 'reChargeMoney'");
    // isDeposits is bound to goodsInfo_deposits_default, and isNotarization further down is bound
    // to notarization. These ids do not match their field names.
    view=(View)finder.findRequiredView(source, R.id.goodsInfo_deposits_default, "field 'isDeposits'");
    target.isDeposits= finder.castView(view, R.id.goodsInfo_deposits_default, "field 'isDeposits'");
    view=(View)finder.findRequiredView(source, R.id.isRechargeRight, "field 'isRechargeRight'");
    target.isRechargeRight= finder.castView(view, R.id.isRechargeRight, "field 'isRechargeRight'");
    view=(View)finder.findRequiredView(source, R.id.recharge, "field 'recharge'");
    target.recharge= finder.castView(view, R.id.recharge, "field 'recharge'");
    view=(View)finder.findRequiredView(source, R.id.notarization, "field 'isNotarization'");
    target.isNotarization= finder.castView(view, R.id.notarization, "field 'isNotarization'");
  }

  @Override
  public void reset(T target) {
    // Clears all eighteen fields that inject set, in the same order, so none keeps a reference to
    // the released layout.
    target.mToolbar= null;
    target.headPoarit= null;
    target.identity= null;
    target.customerName= null;
    target.phone= null;
    target.addressDetail= null;
    target.businessAddr= null;
    target.isMoneyHead= null;
    target.isMoney= null;
    target.isMoneyRight= null;
    target.isNotaryRight= null;
    target.depositsHead= null;
    target.notarizationHead= null;
    target.reChargeMoney= null;
    target.isDeposits= null;
    target.isRechargeRight= null;
    target.recharge= null;
    target.isNotarization= null;
  }

}
