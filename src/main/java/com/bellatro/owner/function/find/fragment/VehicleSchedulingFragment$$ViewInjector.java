/*
 * Binds the fragment's eight injected view fields to views in an inflated layout and clears them
 * again. inject looks up each required view by id and casts it to its field's type. reset sets
 * every field to null, so the fragment keeps no views once its view is torn down.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class VehicleSchedulingFragment$$ViewInjector<T extends com.bellatro.owner.function.find.fragment.VehicleSchedulingFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup passes the field's name, so a view that is missing from the layout, or has the
   * wrong type, fails with a message naming that field. Each lookup stands alone, so their order
   * does not matter.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Called through ButterKnife.reset from the fragment's onDestroyView. After it runs, any
   * callback that touches these fields sees null.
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
