/*
 * Binds the fragment's list, refresh layout, empty-data container, hint image and hint text to
 * their layout ids through ButterKnife. reset clears the same five fields.
 */
package com.bellatro.owner.function.home.frament;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlelin.library.view.refreshlayout.RefreshLayout;
import com.bellatro.owner.R;

public class AlreadyFailedFragment$$ViewInjector<T extends AlreadyFailedFragment> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up as required and then cast to its field's type. findRequiredView throws
   * if an id is missing from the layout.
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
   * Nulling the fields drops the fragment's references to views from the discarded layout.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mRefreshLayout = null;
    target.ll_noData = null;
    target.ivHint = null;
    target.tvHint = null;
  }
}
