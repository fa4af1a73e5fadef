/*
 * Binds each view field of the modify-goods-source screen to its view in the layout, and clears
 * those fields again. inject looks up each id through the finder and casts the view to the field's
 * declared type. reset sets the same fields back to null. The field assignments reach straight
 * into the activity, so the bound fields there must not be private, and the lookups only succeed
 * once the activity's layout holds these ids.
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
import com.bellatro.owner.utils.ListViewForScrollView;
import com.bellatro.owner.widgets.view.MyGridView;

/**
 * The type parameter lets the same injector serve the activity or any subclass of it, because
 * every assignment goes through the ModifyGoodsSourceActivity field declarations.
 */
public class ModifyGoodsSourceActivity$$ViewInjector<T extends ModifyGoodsSourceActivity> implements ButterKnife.Injector<T> {
    /**
     * The bindings are independent of each other, so their order does not matter. Each pair of
     * lines is a required lookup followed by a checked cast. The quoted text names the field, so
     * when a view is absent or has another type, the failure says which binding broke.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For example, R.id.toolbar is found in source and then cast to Toolbar. If the layout had
    // another widget type under that id, castView would fail here rather than later in the
    // activity.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.delivery_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.delivery_time, "field 'tvTime'");
    view = (View) finder.findRequiredView(source, R.id.goods_info_layout, "field 'mGoodsInfoLayout'");
    target.mGoodsInfoLayout = (LinearLayout) finder.castView(view, R.id.goods_info_layout, "field 'mGoodsInfoLayout'");
    view = (View) finder.findRequiredView(source, R.id.start_place, "field 'tvStartPlace'");
    target.tvStartPlace = (TextView) finder.castView(view, R.id.start_place, "field 'tvStartPlace'");
    view = (View) finder.findRequiredView(source, R.id.end_place, "field 'tvEndPlace'");
    target.tvEndPlace = (TextView) finder.castView(view, R.id.end_place, "field 'tvEndPlace'");
    view = (View) finder.findRequiredView(source, R.id.end_place_add, "field 'ivPlaceAdd'");
    target.ivPlaceAdd = (ImageView) finder.castView(view, R.id.end_place_add, "field 'ivPlaceAdd'");
    view = (View) finder.findRequiredView(source, R.id.goods_info, "field 'edGoodsType'");
    target.edGoodsType = (EditText) finder.castView(view, R.id.goods_info, "field 'edGoodsType'");
    view = (View) finder.findRequiredView(source, R.id.ivGoodsName, "field 'ivGoodsName'");
    target.ivGoodsName = (ImageView) finder.castView(view, R.id.ivGoodsName, "field 'ivGoodsName'");
    view = (View) finder.findRequiredView(source, R.id.rl_goodType, "field 'rl_goodType'");
    target.rl_goodType = (RelativeLayout) finder.castView(view, R.id.rl_goodType, "field 'rl_goodType'");
    view = (View) finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'");
    target.tvCarType = (TextView) finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
    view = (View) finder.findRequiredView(source, R.id.car_length, "field 'tvCarLength'");
    target.tvCarLength = (TextView) finder.castView(view, R.id.car_length, "field 'tvCarLength'");
    view = (View) finder.findRequiredView(source, R.id.edGoodsWeight, "field 'edGoodsWeight'");
    target.edGoodsWeight = (EditText) finder.castView(view, R.id.edGoodsWeight, "field 'edGoodsWeight'");
    view = (View) finder.findRequiredView(source, R.id.edGoodsVolume, "field 'edGoodsVolume'");
    target.edGoodsVolume = (EditText) finder.castView(view, R.id.edGoodsVolume, "field 'edGoodsVolume'");
    view = (View) finder.findRequiredView(source, R.id.edRemark, "field 'edRemark'");
    target.edRemark = (EditText) finder.castView(view, R.id.edRemark, "field 'edRemark'");
    view = (View) finder.findRequiredView(source, R.id.remark_gridview, "field 'remark_gridview'");
    target.remark_gridview = (MyGridView) finder.castView(view, R.id.remark_gridview, "field 'remark_gridview'");
    view = (View) finder.findRequiredView(source, R.id.releaseBtn, "field 'releaseBtn'");
    target.releaseBtn = (Button) finder.castView(view, R.id.releaseBtn, "field 'releaseBtn'");
    view = (View) finder.findRequiredView(source, R.id.goodsName_gridview, "field 'goodsName_gridview'");
    target.goodsName_gridview = (MyGridView) finder.castView(view, R.id.goodsName_gridview, "field 'goodsName_gridview'");
    // The field is called list while its id is goodsSourceList. The description string uses the
    // field name, not the id.
    view = (View) finder.findRequiredView(source, R.id.goodsSourceList, "field 'list'");
    target.list = (ListViewForScrollView) finder.castView(view, R.id.goodsSourceList, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.rg_carType, "field 'rg_carType'");
    target.rg_carType = (RadioGroup) finder.castView(view, R.id.rg_carType, "field 'rg_carType'");
    view = (View) finder.findRequiredView(source, R.id.rgInsurance, "field 'rgInsurance'");
    target.rgInsurance = (RadioGroup) finder.castView(view, R.id.rgInsurance, "field 'rgInsurance'");
    view = (View) finder.findRequiredView(source, R.id.rb_PurchaseInsurance, "field 'rb_PurchaseInsurance'");
    target.rb_PurchaseInsurance = (RadioButton) finder.castView(view, R.id.rb_PurchaseInsurance, "field 'rb_PurchaseInsurance'");
    view = (View) finder.findRequiredView(source, R.id.rb_platformInsurance, "field 'rb_platformInsurance'");
    target.rb_platformInsurance = (RadioButton) finder.castView(view, R.id.rb_platformInsurance, "field 'rb_platformInsurance'");
    view = (View) finder.findRequiredView(source, R.id.rbCarpooling, "field 'rbCarpooling'");
    target.rbCarpooling = (RadioButton) finder.castView(view, R.id.rbCarpooling, "field 'rbCarpooling'");
    view = (View) finder.findRequiredView(source, R.id.rbVehicle, "field 'rbVehicle'");
    target.rbVehicle = (RadioButton) finder.castView(view, R.id.rbVehicle, "field 'rbVehicle'");
    view = (View) finder.findRequiredView(source, R.id.rl_GoodsPrice, "field 'rl_GoodsPrice'");
    target.rl_GoodsPrice = (RelativeLayout) finder.castView(view, R.id.rl_GoodsPrice, "field 'rl_GoodsPrice'");
    view = (View) finder.findRequiredView(source, R.id.edGoodsPrice, "field 'edGoodsPrice'");
    target.edGoodsPrice = (EditText) finder.castView(view, R.id.edGoodsPrice, "field 'edGoodsPrice'");
    view = (View) finder.findRequiredView(source, R.id.cbOftenGoods, "field 'cbOftenGoods'");
    target.cbOftenGoods = (CheckBox) finder.castView(view, R.id.cbOftenGoods, "field 'cbOftenGoods'");
    view = (View) finder.findRequiredView(source, R.id.cb_publish, "field 'cb_publish'");
    target.cb_publish = (CheckBox) finder.castView(view, R.id.cb_publish, "field 'cb_publish'");
    view = (View) finder.findRequiredView(source, R.id.tvPublishAgreement, "field 'tvPublishAgreement'");
    target.tvPublishAgreement = (TextView) finder.castView(view, R.id.tvPublishAgreement, "field 'tvPublishAgreement'");
  }

  /**
   * Clears the same 29 fields that inject assigns, so the activity stops holding the views. A
   * field added to inject must also be nulled here, or it keeps its old view after reset.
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
    target.goodsName_gridview = null;
    target.list = null;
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
