/*
 * Wires the insurance detail screen's views into the eighteen fields of a
 * MineInsuranceDetailActivity and clears them again. inject repeats one step per field: find the
 * view with the given resource id in the source, cast it to the field's declared type, then assign
 * it to the target. Apart from the toolbar, every field is a TextView that
 * MineInsuranceDetailActivity later fills from the server's detail response or, in one case, turns
 * into a dial button. reset undoes inject by nulling each field, so the target no longer keeps the
 * views once it is released.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineInsuranceDetailActivity$$ViewInjector<T extends MineInsuranceDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so the detail layout must contain all eighteen ids; the first one
   * missing stops injection, and the fields after it stay unassigned.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name passed with each lookup and cast is used only to say which field
    // failed, so it must match the field it fills.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.user_name, "field 'mUserName'");
    target.mUserName = (TextView) finder.castView(view, R.id.user_name, "field 'mUserName'");
    view = (View) finder.findRequiredView(source, R.id.user_phone, "field 'mUserPhone'");
    target.mUserPhone = (TextView) finder.castView(view, R.id.user_phone, "field 'mUserPhone'");
    view = (View) finder.findRequiredView(source, R.id.text_idcard, "field 'mIdCard'");
    target.mIdCard = (TextView) finder.castView(view, R.id.text_idcard, "field 'mIdCard'");
    // This label view sits beside mIdCard, and the activity switches its text between an
    // identity-number caption and a business-licence caption.
    view = (View) finder.findRequiredView(source, R.id.tvIdcarHit, "field 'tvIdcarHit'");
    target.tvIdcarHit = (TextView) finder.castView(view, R.id.tvIdcarHit, "field 'tvIdcarHit'");
    view = (View) finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
    target.mGoodsName = (TextView) finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
    view = (View) finder.findRequiredView(source, R.id.goodsValue, "field 'mGoodsValue'");
    target.mGoodsValue = (TextView) finder.castView(view, R.id.goodsValue, "field 'mGoodsValue'");
    view = (View) finder.findRequiredView(source, R.id.transport_num, "field 'mTransportNum'");
    target.mTransportNum = (TextView) finder.castView(view, R.id.transport_num, "field 'mTransportNum'");
    view = (View) finder.findRequiredView(source, R.id.from, "field 'mFrom'");
    target.mFrom = (TextView) finder.castView(view, R.id.from, "field 'mFrom'");
    view = (View) finder.findRequiredView(source, R.id.to, "field 'mTo'");
    target.mTo = (TextView) finder.castView(view, R.id.to, "field 'mTo'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = (TextView) finder.castView(view, R.id.time, "field 'mTime'");
    view = (View) finder.findRequiredView(source, R.id.text_policy_No, "field 'mPolicyNo'");
    target.mPolicyNo = (TextView) finder.castView(view, R.id.text_policy_No, "field 'mPolicyNo'");
    view = (View) finder.findRequiredView(source, R.id.insurance_rate, "field 'mInsuranceRate'");
    target.mInsuranceRate = (TextView) finder.castView(view, R.id.insurance_rate, "field 'mInsuranceRate'");
    view = (View) finder.findRequiredView(source, R.id.insurance_fee, "field 'mInsuranceFee'");
    target.mInsuranceFee = (TextView) finder.castView(view, R.id.insurance_fee, "field 'mInsuranceFee'");
    view = (View) finder.findRequiredView(source, R.id.purchase_time, "field 'mPurchaseTime'");
    target.mPurchaseTime = (TextView) finder.castView(view, R.id.purchase_time, "field 'mPurchaseTime'");
    // This view becomes clickable in the activity and starts a phone call to the customer service
    // number.
    view = (View) finder.findRequiredView(source, R.id.service_phont, "field 'mServicePhont'");
    target.mServicePhont = (TextView) finder.castView(view, R.id.service_phont, "field 'mServicePhont'");
    view = (View) finder.findRequiredView(source, R.id.goods_weight, "field 'mWeight'");
    target.mWeight = (TextView) finder.castView(view, R.id.goods_weight, "field 'mWeight'");
    view = (View) finder.findRequiredView(source, R.id.goods_package, "field 'mPackage'");
    target.mPackage = (TextView) finder.castView(view, R.id.goods_package, "field 'mPackage'");
  }

  /**
   * Nulls the same eighteen fields that inject assigned, so any field added to inject needs a
   * matching line here to be released as well.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mUserName = null;
    target.mUserPhone = null;
    target.mIdCard = null;
    target.tvIdcarHit = null;
    target.mGoodsName = null;
    target.mGoodsValue = null;
    target.mTransportNum = null;
    target.mFrom = null;
    target.mTo = null;
    target.mTime = null;
    target.mPolicyNo = null;
    target.mInsuranceRate = null;
    target.mInsuranceFee = null;
    target.mPurchaseTime = null;
    target.mServicePhont = null;
    target.mWeight = null;
    target.mPackage = null;
  }
}
