/*
 * Binds a DistributeStationFragment's views by resource id through the ButterKnife Injector
 * contract. inject fills the fragment's eight view fields from a source view, and reset clears
 * them, so inject must run after the layout is inflated and reset when the view is torn down.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class DistributeStationFragment$$ViewInjector<T extends DistributeStationFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field takes two steps: findRequiredView looks up the id in source and fails with the
   * quoted field description if it is absent, then castView converts the view to the field's
   * declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.start_place_con, "field 'mStartPlaceConLayout'");
    target.mStartPlaceConLayout = finder.castView(view, R.id.start_place_con, "field 'mStartPlaceConLayout'");
    view = finder.findRequiredView(source, R.id.start_place, "field 'mStartPlaceTv'");
    target.mStartPlaceTv = finder.castView(view, R.id.start_place, "field 'mStartPlaceTv'");
    view = finder.findRequiredView(source, R.id.end_place_con, "field 'mEndPlaceConLayout'");
    target.mEndPlaceConLayout = finder.castView(view, R.id.end_place_con, "field 'mEndPlaceConLayout'");
    view = finder.findRequiredView(source, R.id.end_place, "field 'mEndPlaceTv'");
    target.mEndPlaceTv = finder.castView(view, R.id.end_place, "field 'mEndPlaceTv'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  /**
   * Nulls every field that inject set, so the fragment holds no references into a destroyed view
   * hierarchy.
   */
  @Override public void reset(T target) {
    target.mStartPlaceConLayout = null;
    target.mStartPlaceTv = null;
    target.mEndPlaceConLayout = null;
    target.mEndPlaceTv = null;
    target.ll_select = null;
    target.searchBtn = null;
    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
