/*
 * Binds the three views BidActivity uses, its toolbar, its radio group and its view pager, from
 * the view hierarchy through ButterKnife's Finder. reset clears them again. inject looks up each
 * id as a required view and casts it to the field's type. It passes a text naming the field, so a
 * lookup or cast failure can report which field it was.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class BidActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.BidActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.bid_radioGroup, "field 'mRadioGroup'");
        target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.bid_radioGroup, "field 'mRadioGroup'");
        view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    }

    /**
     * reset nulls exactly the three fields that inject filled, so the activity stops holding
     * references to those views.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mRadioGroup = null;
        target.mViewPager = null;
    }
}
