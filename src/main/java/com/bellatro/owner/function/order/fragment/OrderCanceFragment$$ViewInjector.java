/*
 * Copies five views from the inflated order-list layout onto the cancelled-orders fragment's
 * fields, and later clears them. ButterKnife.inject runs inject from onCreateView and
 * ButterKnife.reset runs reset from onDestroyView, so the fields are non-null only between those
 * two calls.
 */
package com.bellatro.owner.function.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class OrderCanceFragment$$ViewInjector<T extends com.bellatro.owner.function.order.fragment.OrderCanceFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the source
    // view, so the failure happens during onCreateView rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    // castView checks the found view against the field's declared widget type and reports the same
    // description on a mismatch.
    target.mListView = (ListView) finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_noData, "field 'll_noData'");
    target.ll_noData = (LinearLayout) finder.castView(view, R.id.ll_noData, "field 'll_noData'");
    view = finder.findRequiredView(source, R.id.ivHint, "field 'ivHint'");
    target.ivHint = (ImageView) finder.castView(view, R.id.ivHint, "field 'ivHint'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = (TextView) finder.castView(view, R.id.tvHint, "field 'tvHint'");
  }

  @Override public void reset(T target) {
    // Clearing every reference lets the destroyed view tree be released while the fragment object
    // survives; callers must then expect null.
    target.mListView = null;
    target.mRefreshLayout = null;
    target.ll_noData = null;
    target.ivHint = null;
    target.tvHint = null;
  }
}
