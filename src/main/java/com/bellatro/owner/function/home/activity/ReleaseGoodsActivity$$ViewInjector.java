/*
 * Connects each view field of ReleaseGoodsActivity to a view in the layout being searched, and
 * later releases those references. The Finder passed to inject decides where views are looked up.
 * Each step finds one required view by id, casts it to the field's declared type and stores it on
 * the target. reset sets the same 29 fields back to null. A field added to the activity with
 * @InjectView needs a matching pair of lines in inject and a line in reset.
 */
package com.bellatro.owner.function.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.MyGridView;

/**
 * T is bounded by ReleaseGoodsActivity so the injector can assign the activity's fields directly.
 * Those fields have no access modifier, which is why this class must stay in the activity's
 * package.
 */
public class ReleaseGoodsActivity$$ViewInjector<T extends ReleaseGoodsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each found view goes straight into its field before
    // the next lookup overwrites the local.
    View view;
    // ButterKnife's findRequiredView throws an error naming the quoted field when the id is absent
    // from the source. A layout missing any of these ids therefore stops injection at that point,
    // with only the earlier fields set.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView returns the view typed as the receiving field. The id and description are passed
    // again so a view of the wrong type is reported against the same field.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // Layout ids and field names differ in several places: delivery_time fills tvTime, goods_info
    // fills edGoodsType and check fills mCheck. A rename must keep the id consistent between the
    // activity's annotation and this lookup.
    view = finder.findRequiredView(source, R.id.delivery_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.delivery_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.goods_info_layout, "field 'mGoodsInfoLayout'");
    target.mGoodsInfoLayout = finder.castView(view, R.id.goods_info_layout, "field 'mGoodsInfoLayout'");
    view = finder.findRequiredView(source, R.id.start_place, "field 'tvStartPlace'");
    target.tvStartPlace = finder.castView(view, R.id.start_place, "field 'tvStartPlace'");
    view = finder.findRequiredView(source, R.id.end_place, "field 'tvEndPlace'");
    target.tvEndPlace = finder.castView(view, R.id.end_place, "field 'tvEndPlace'");
    view = finder.findRequiredView(source, R.id.end_place_add, "field 'ivPlaceAdd'");
    target.ivPlaceAdd = finder.castView(view, R.id.end_place_add, "field 'ivPlaceAdd'");
    view = finder.findRequiredView(source, R.id.goods_info, "field 'edGoodsType'");
    target.edGoodsType = finder.castView(view, R.id.goods_info, "field 'edGoodsType'");
    view = finder.findRequiredView(source, R.id.ivGoodsName, "field 'ivGoodsName'");
    target.ivGoodsName = finder.castView(view, R.id.ivGoodsName, "field 'ivGoodsName'");
    view = finder.findRequiredView(source, R.id.rl_goodType, "field 'rl_goodType'");
    target.rl_goodType = finder.castView(view, R.id.rl_goodType, "field 'rl_goodType'");
    view = finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.car_length, "field 'tvCarLength'");
    target.tvCarLength = finder.castView(view, R.id.car_length, "field 'tvCarLength'");
    view = finder.findRequiredView(source, R.id.edGoodsWeight, "field 'edGoodsWeight'");
    target.edGoodsWeight = finder.castView(view, R.id.edGoodsWeight, "field 'edGoodsWeight'");
    view = finder.findRequiredView(source, R.id.edGoodsVolume, "field 'edGoodsVolume'");
    target.edGoodsVolume = finder.castView(view, R.id.edGoodsVolume, "field 'edGoodsVolume'");
    view = finder.findRequiredView(source, R.id.edRemark, "field 'edRemark'");
    target.edRemark = finder.castView(view, R.id.edRemark, "field 'edRemark'");
    view = finder.findRequiredView(source, R.id.remark_gridview, "field 'remark_gridview'");
    target.remark_gridview = finder.castView(view, R.id.remark_gridview, "field 'remark_gridview'");
    view = finder.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn'");
    target.releaseBtn = finder.castView(view, R.id.releaseBtn, "field 'releaseBtn'");
    view = finder.findRequiredView(source, R.id.check, "field 'mCheck'");
    target.mCheck = finder.castView(view, R.id.check, "field 'mCheck'");
    view = finder.findRequiredView(source, R.id.goodsName_gridview, "field 'goodsName_gridview'");
    target.goodsName_gridview = finder.castView(view, R.id.goodsName_gridview, "field 'goodsName_gridview'");
    view = finder.findRequiredView(source, R.id.rg_carType, "field 'rg_carType'");
    target.rg_carType = finder.castView(view, R.id.rg_carType, "field 'rg_carType'");
    view = finder.findRequiredView(source, R.id.rgInsurance, "field 'rgInsurance'");
    target.rgInsurance = finder.castView(view, R.id.rgInsurance, "field 'rgInsurance'");
    view = finder.findRequiredView(source, R.id.rb_PurchaseInsurance, "field 'rb_PurchaseInsurance'");
    target.rb_PurchaseInsurance = finder.castView(view, R.id.rb_PurchaseInsurance, "field 'rb_PurchaseInsurance'");
    view = finder.findRequiredView(source, R.id.rb_platformInsurance, "field 'rb_platformInsurance'");
    target.rb_platformInsurance = finder.castView(view, R.id.rb_platformInsurance, "field 'rb_platformInsurance'");
    view = finder.findRequiredView(source, R.id.rbCarpooling, "field 'rbCarpooling'");
    target.rbCarpooling = finder.castView(view, R.id.rbCarpooling, "field 'rbCarpooling'");
    view = finder.findRequiredView(source, R.id.rbVehicle, "field 'rbVehicle'");
    target.rbVehicle = finder.castView(view, R.id.rbVehicle, "field 'rbVehicle'");
    view = finder.findRequiredView(source, R.id.rl_GoodsPrice, "field 'rl_GoodsPrice'");
    target.rl_GoodsPrice = finder.castView(view, R.id.rl_GoodsPrice, "field 'rl_GoodsPrice'");
    view = finder.findRequiredView(source, R.id.edGoodsPrice, "field 'edGoodsPrice'");
    target.edGoodsPrice = finder.castView(view, R.id.edGoodsPrice, "field 'edGoodsPrice'");
    view = finder.findRequiredView(source, R.id.cbOftenGoods, "field 'cbOftenGoods'");
    target.cbOftenGoods = finder.castView(view, R.id.cbOftenGoods, "field 'cbOftenGoods'");
    view = finder.findRequiredView(source, R.id.cb_publish, "field 'cb_publish'");
    target.cb_publish = finder.castView(view, R.id.cb_publish, "field 'cb_publish'");
    view = finder.findRequiredView(source, R.id.tvPublishAgreement, "field 'tvPublishAgreement'");
    target.tvPublishAgreement = finder.castView(view, R.id.tvPublishAgreement, "field 'tvPublishAgreement'");
  }

  /**
   * Clears every reference that inject set, so the activity keeps no view objects after reset.
   * Each assignment is independent, so their order has no effect.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.tvTime = null;
    target.mGoodsInfoLayout = null;
    target.tvStartPlace = null;
    target.tvEndPlace = null;
    target.ivPlaceAdd = null;
    target.edGoodsType = null;
    target.ivGoodsName = null;
    target.rl_goodType = null;
    target.tvCarType = null;
    target.tvCarLength = null;
    target.edGoodsWeight = null;
    target.edGoodsVolume = null;
    target.edRemark = null;
    target.remark_gridview = null;
    target.releaseBtn = null;
    target.mCheck = null;
    target.goodsName_gridview = null;
    target.rg_carType = null;
    target.rgInsurance = null;
    target.rb_PurchaseInsurance = null;
    target.rb_platformInsurance = null;
    target.rbCarpooling = null;
    target.rbVehicle = null;
    target.rl_GoodsPrice = null;
    target.edGoodsPrice = null;
    target.cbOftenGoods = null;
    target.cb_publish = null;
    target.tvPublishAgreement = null;
  }
}
