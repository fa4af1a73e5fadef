/*
 * Binds the toolbar, radio group and view pager of the quote list screen into the target's fields
 * by resource id. Each view is cast to its field's type, and the finder fails when one is missing.
 * reset sets the same three fields back to null.
 */
package com.bellatro.owner.function.home.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class QutationListActivity$$ViewInjector<T extends QutationListActivity> implements ButterKnife.Injector<T> {
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = (View) finder.findRequiredView(source, R.id.order_radioGroup, "field 'radioGroup'");
		target.radioGroup = (RadioGroup) finder.castView(view, R.id.order_radioGroup, "field 'radioGroup'");
		view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
		target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
	}

	@Override public void reset(T target) {
		target.toolbar = null;
		target.radioGroup = null;
		target.viewPager = null;
	}
}
