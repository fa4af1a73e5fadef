/*
 * Binds the four view fields of PickingStationFragment from a layout and clears them again;
 * ButterKnife.inject runs inject and ButterKnife.reset runs reset on the same target.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class PickingStationFragment$$ViewInjector<T extends PickingStationFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field is looked up with findRequiredView, so a missing id fails with the quoted field
   * name in the message, and castView then casts the found view to the field's declared type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.search_content, "field 'mSearchContent'");
    target.mSearchContent = finder.castView(view, R.id.search_content, "field 'mSearchContent'");
    view = (View) finder.findRequiredView(source, R.id.search_btn, "field 'mSearchBtn'");
    target.mSearchBtn = finder.castView(view, R.id.search_btn, "field 'mSearchBtn'");
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeContainer'");
    target.mSwipeContainer = finder.castView(view, R.id.swipe_container, "field 'mSwipeContainer'");
  }

  /**
   * The fragment reaches this through ButterKnife.reset in onDestroyView, so its references to
   * destroyed views are dropped.
   */
  @Override public void reset(T target) {
    target.mSearchContent = null;
    target.mSearchBtn = null;
    target.mListView = null;
    target.mSwipeContainer = null;
  }
}
