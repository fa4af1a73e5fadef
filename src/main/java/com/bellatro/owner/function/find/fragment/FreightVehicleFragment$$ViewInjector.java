/*
 * Binds the fragment's view fields to views in an inflated layout, and clears them again later.
 * ButterKnife calls inject with the fragment and its root view. Each pair of calls looks up one
 * required view by resource id and casts it to the type of the field it fills. reset sets the same
 * twelve fields back to null, so the fragment holds no views once its own view is destroyed.
 */
package com.bellatro.owner.function.find.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

/**
 * The type bound to FreightVehicleFragment lets this class write that class's view fields
 * directly. Those fields must stay non-private or these assignments stop compiling.
 */
public class FreightVehicleFragment$$ViewInjector<T extends FreightVehicleFragment> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails when an id is absent from source, so every id here must exist in the
     * layout that is passed in. The quoted field name is used only in that failure message.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
        target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view  = finder.findRequiredView(source, R.id.start_place, "field 'mStartPlaceTv'");
        target.mStartPlaceTv = finder.castView(view, R.id.start_place, "field 'mStartPlaceTv'");
        view  = finder.findRequiredView(source, R.id.start_place_con, "field 'mStartPlaceConLayout'");
        target.mStartPlaceConLayout = finder.castView(view, R.id.start_place_con, "field 'mStartPlaceConLayout'");
        view  = finder.findRequiredView(source, R.id.end_place, "field 'mEndPlaceTv'");
        target.mEndPlaceTv = finder.castView(view, R.id.end_place, "field 'mEndPlaceTv'");
        view  = finder.findRequiredView(source, R.id.end_place_con, "field 'mEndPlaceConLayout'");
        target.mEndPlaceConLayout = finder.castView(view, R.id.end_place_con, "field 'mEndPlaceConLayout'");
        view  = finder.findRequiredView(source, R.id.type, "field 'mTypeTv'");
        target.mTypeTv = finder.castView(view, R.id.type, "field 'mTypeTv'");
        view  = finder.findRequiredView(source, R.id.type_con, "field 'mTypeConLayout'");
        target.mTypeConLayout = finder.castView(view, R.id.type_con, "field 'mTypeConLayout'");
        view  = finder.findRequiredView(source, R.id.length, "field 'mLengthTv'");
        target.mLengthTv = finder.castView(view, R.id.length, "field 'mLengthTv'");
        view  = finder.findRequiredView(source, R.id.length_con, "field 'mLengthConLayout'");
        target.mLengthConLayout = finder.castView(view, R.id.length_con, "field 'mLengthConLayout'");
        view  = finder.findRequiredView(source, R.id.ll_select, "field 'll_select'");
        target.ll_select = finder.castView(view, R.id.ll_select, "field 'll_select'");
    }

    /**
     * Undoes inject field by field. Any view field added to inject must also be nulled here, or
     * the fragment keeps a reference to a view that has been torn down.
     */
    @Override public void reset(T target) {
        target.mTabLayout = null;
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mStartPlaceTv = null;
        target.mStartPlaceConLayout = null;
        target.mEndPlaceTv = null;
        target.mEndPlaceConLayout = null;
        target.mTypeTv = null;
        target.mTypeConLayout = null;
        target.mLengthTv = null;
        target.mLengthConLayout = null;
        target.ll_select = null;
    }
}
