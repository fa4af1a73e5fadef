/*
 * Binds the finished-order fragment's list, refresh layout and empty-state views by id when the
 * fragment injects itself, and sets those fields back to null on reset. inject needs each view to
 * exist in the layout and to fit the field's type.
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

public class OrderFinishFragment$$ViewInjector<T extends com.bellatro.owner.function.order.fragment.OrderFinishFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails here with the quoted field name
   * instead of leaving a null field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_noData, "field 'll_noData'");
    target.ll_noData = finder.castView(view, R.id.ll_noData, "field 'll_noData'");
    view = finder.findRequiredView(source, R.id.ivHint, "field 'ivHint'");
    target.ivHint = finder.castView(view, R.id.ivHint, "field 'ivHint'");
    view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tvHint, "field 'tvHint'");
  }

  /**
   * Runs when the fragment calls ButterKnife.reset in onDestroyView.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.ll_noData = null;
    target.ivHint = null;
    target.tvHint = null;
  }
}
