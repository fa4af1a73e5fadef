/*
 * Binds the five views that OrderDetailsActivity needs from its layout into that activity's
 * fields, and clears them again. inject looks up each view by id and casts it to the field's type,
 * and reset nulls the same five fields. inject must run after the layout is set, because
 * ButterKnife's findRequiredView fails when an id is absent from the view tree.
 */
package com.bellatro.owner.function.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class OrderDetailsActivity$$ViewInjector<T extends OrderDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string argument names the target field and appears only in the error raised when the
    // lookup or cast fails.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.ivMenu, "field 'ivMenu'");
    target.ivMenu = (ImageView) finder.castView(view, R.id.ivMenu, "field 'ivMenu'");
    // The layout id detaile_webview is bound to the field webView, so the id and the field name
    // differ here on purpose.
    view = (View) finder.findRequiredView(source, R.id.detaile_webview, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.detaile_webview, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.rlComment, "field 'rlComment'");
    target.rlComment = (RelativeLayout) finder.castView(view, R.id.rlComment, "field 'rlComment'");
    view = (View) finder.findRequiredView(source, R.id.rlResendGoods, "field 'rlResendGoods'");
    target.rlResendGoods = (RelativeLayout) finder.castView(view, R.id.rlResendGoods, "field 'rlResendGoods'");
  }

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.ivMenu = null;
    target.webView = null;
    target.rlComment = null;
    target.rlResendGoods = null;
  }
}
