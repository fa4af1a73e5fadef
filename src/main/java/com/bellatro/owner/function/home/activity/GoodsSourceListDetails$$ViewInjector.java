/*
 * Binds the five views of the goods-source details screen into the target's fields and clears them
 * again. inject looks up each view by resource id in the given source, fails through the finder
 * when one is missing, and casts it to the field's type. reset nulls the same five fields so the
 * target no longer holds the views.
 */
package com.bellatro.owner.function.home.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class GoodsSourceListDetails$$ViewInjector<T extends GoodsSourceListDetails> implements ButterKnife.Injector<T> {
	/**
	 * The text passed with each lookup names the field, so a missing or wrongly typed view is
	 * reported against that field.
	 */
	@Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
		target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
		view = (View) finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
		target.ivShare = (ImageView) finder.castView(view, R.id.ivShare, "field 'ivShare'");
		view = (View) finder.findRequiredView(source, R.id.rlDelete, "field 'rlDelete'");
		target.rlDelete = (RelativeLayout) finder.castView(view, R.id.rlDelete, "field 'rlDelete'");
		view = (View) finder.findRequiredView(source, R.id.rlResendGoods, "field 'rlResendGoods'");
		target.rlResendGoods = (RelativeLayout) finder.castView(view, R.id.rlResendGoods, "field 'rlResendGoods'");
		view = (View) finder.findRequiredView(source, R.id.detaile_webview, "field 'webView'");
		target.webView = (WebView) finder.castView(view, R.id.detaile_webview, "field 'webView'");
	}

	@Override public void reset(T target) {
		target.toolbar = null;
		target.ivShare = null;
		target.rlDelete = null;
		target.rlResendGoods = null;
		target.webView = null;
	}
}
