/*
 * Binds the fragment's search box, search button, list and refresh container from its inflated
 * layout, and drops those references again. inject finds each view by id through ButterKnife's
 * Finder and casts it into the target's package-private field. reset nulls the same four fields,
 * and the fragment triggers it from onDestroyView.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class InformationUserFragment$$ViewInjector<T extends InformationUserFragment> implements ButterKnife.Injector<T> {

	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source) {
		View view;
		// findRequiredView fails when the id is missing from source, and castView fails when the
		// view is not of the field's type; the quoted field name appears in that error.
		view = (View) finder.findRequiredView(source, R.id.search_content, "field 'mSearchContent'");
		target.mSearchContent = (EditText) finder.castView(view, R.id.search_content, "field 'mSearchContent'");
		view = (View) finder.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn'");
		target.mSearchBtn = (Button) finder.castView(view, R.id.search_btn, "field 'mSearchBtn'");
		view = (View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
		target.mListView = (ListView) finder.castView(view, R.id.list_view, "field 'mListView'");
		view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
		target.mSwipeContainer = (RefreshLayout) finder
				.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
	}

	@Override
	public void reset(T target) {
		target.mSearchContent = null;
		target.mSearchBtn = null;
		target.mListView = null;
		target.mSwipeContainer = null;
	}
}
