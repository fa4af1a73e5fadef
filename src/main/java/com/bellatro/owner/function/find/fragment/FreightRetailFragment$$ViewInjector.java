/*
 * Binds the eight view fields of FreightRetailFragment to views in its layout and later clears
 * them. ButterKnife.inject in the fragment's onCreateView leads to inject, which looks up each
 * view by id in the source and casts it to the field's type. ButterKnife.reset in onDestroyView
 * leads to reset, which sets the same fields back to null so the fragment keeps no views once its
 * view is gone.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class FreightRetailFragment$$ViewInjector<T extends com.bellatro.owner.function.find.fragment.FreightRetailFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found instead of returning null, and the quoted
    // text names the field in that failure's message.
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.start_place_con, "field 'mStartPlaceCon'");
    target.mStartPlaceCon = finder.castView(view, R.id.start_place_con, "field 'mStartPlaceCon'");
    view = finder.findRequiredView(source, R.id.start_place, "field 'mStartPlace'");
    target.mStartPlace = finder.castView(view, R.id.start_place, "field 'mStartPlace'");
    view = finder.findRequiredView(source, R.id.end_place, "field 'mEndPlace'");
    target.mEndPlace = finder.castView(view, R.id.end_place, "field 'mEndPlace'");
    view = finder.findRequiredView(source, R.id.end_place_con, "field 'mEndPlaceCon'");
    target.mEndPlaceCon = finder.castView(view, R.id.end_place_con, "field 'mEndPlaceCon'");
    view = finder.findRequiredView(source, R.id.retail, "field 'mRetail'");
    target.mRetail = finder.castView(view, R.id.retail, "field 'mRetail'");
    view = finder.findRequiredView(source, R.id.retail_con, "field 'mRetailCon'");
    target.mRetailCon = finder.castView(view, R.id.retail_con, "field 'mRetailCon'");
  }

  @Override public void reset(T target) {
    // Clears exactly the fields that inject sets, so a field added to inject needs a matching line
    // here.
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mStartPlaceCon = null;
    target.mStartPlace = null;
    target.mEndPlace = null;
    target.mEndPlaceCon = null;
    target.mRetail = null;
    target.mRetailCon = null;
  }
}
