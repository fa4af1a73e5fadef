/*
 * Connects the quote-list activity's view fields to the views of a given source: inject looks up
 * each required view by resource id and casts it to the field's type, and reset sets the same
 * seventeen fields back to null. A field's name can differ from its id, as with tvCarLenght bound
 * to tvCarLenth and tvWeight bound to tvGoodsWeight. The quoted field names only describe the
 * field when a lookup fails.
 */
package com.bellatro.owner.function.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

/**
 * Generic over T, so a subclass of the activity receives the same field bindings as the activity
 * itself.
 */
public class GoodsQutationListActivity$$ViewInjector<T extends GoodsQutationListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call raises a ButterKnife error naming the field if the id is absent
   * from source, so a layout missing one of these views stops injection at that view. Fields are
   * assigned in order, so views bound before a failure stay set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ll_goodsInfo_details, "field 'll_goodsInfo_details'");
    target.ll_goodsInfo_details = finder.castView(view, R.id.ll_goodsInfo_details, "field 'll_goodsInfo_details'");
    view = finder.findRequiredView(source, R.id.tvStartAddr, "field 'tvStartAddr'");
    target.tvStartAddr = finder.castView(view, R.id.tvStartAddr, "field 'tvStartAddr'");
    view = finder.findRequiredView(source, R.id.tvEndAddr, "field 'tvEndAddr'");
    target.tvEndAddr = finder.castView(view, R.id.tvEndAddr, "field 'tvEndAddr'");
    view = finder.findRequiredView(source, R.id.tvPublishTime, "field 'tvPublishTime'");
    target.tvPublishTime = finder.castView(view, R.id.tvPublishTime, "field 'tvPublishTime'");
    // tvCarId is held as an ImageView; castView casts to whatever type the target field declares,
    // whatever the id is called.
    view = finder.findRequiredView(source, R.id.tvCarId, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, R.id.tvCarId, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tvCarLenth, "field 'tvCarLenght'");
    target.tvCarLenght = finder.castView(view, R.id.tvCarLenth, "field 'tvCarLenght'");
    view = finder.findRequiredView(source, R.id.tvGoodsWeight, "field 'tvWeight'");
    target.tvWeight = finder.castView(view, R.id.tvGoodsWeight, "field 'tvWeight'");
    view = finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tvLoadGoodsTime, "field 'tvLoadGoodsTime'");
    target.tvLoadGoodsTime = finder.castView(view, R.id.tvLoadGoodsTime, "field 'tvLoadGoodsTime'");
    view = finder.findRequiredView(source, R.id.tvDetails, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tvDetails, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_noData, "field 'll_noData'");
    target.ll_noData = finder.castView(view, R.id.ll_noData, "field 'll_noData'");
    view = finder.findRequiredView(source, R.id.ivHint, "field 'ivHint'");
    target.ivHint = finder.castView(view, R.id.ivHint, "field 'ivHint'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
  }

  /**
   * Clears each reference that inject assigned, so the activity no longer holds its views after
   * reset; source itself is not touched.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.ll_goodsInfo_details = null;
    target.tvStartAddr = null;
    target.tvEndAddr = null;
    target.tvPublishTime = null;
    target.tvCarId = null;
    target.tvGoodsName = null;
    target.tvCarLenght = null;
    target.tvWeight = null;
    target.tvCarType = null;
    target.tvLoadGoodsTime = null;
    target.tvDetails = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.ll_noData = null;
    target.ivHint = null;
    target.tvHint = null;
  }
}
