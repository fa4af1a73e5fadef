/*
 * Implements ButterKnife's injector for BidInvalidFragment. inject looks up the refresh layout and
 * the list view by id, casts them and stores them in the fragment's fields. reset clears both
 * fields again.
 */
package com.bellatro.owner.function.find.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class BidInvalidFragment$$ViewInjector<T extends BidInvalidFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and its error names
    // the field in this string.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override public void reset(T target) {
    // The fragment calls this through ButterKnife.reset in onDestroyView; after that, refreshDatas
    // finds mRefreshLayout null and does nothing.
    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
