/*
 * Binds each annotated view field of a HomeFragment to the view with the matching id inside the
 * given source, and clears those fields again. inject looks up thirteen ids with findRequiredView
 * and casts each result to the field's declared type with castView. reset sets the same thirteen
 * fields to null. Any field added to HomeFragment with @InjectView needs a matching lookup here
 * and a matching null in reset.
 */
package com.bellatro.owner.function.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * ButterKnife picks this injector for HomeFragment and its subclasses through the type bound on T.
 */
public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is a pair of steps: find the view by id, then cast it into the target field. The
   * quoted text names the field, so a missing id or a wrong view type produces an error that
   * points at that field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The indicator container gets dots added and removed by HomeFragment on every resume and
    // stop.
    view = finder.findRequiredView(source, R.id.indicatorContainer, "field 'mLayout'");
    target.mLayout = (LinearLayout) finder.castView(view, R.id.indicatorContainer, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.Home_ViewPager, "field 'Home_ViewPager'");
    target.Home_ViewPager = (ViewPager) finder.castView(view, R.id.Home_ViewPager, "field 'Home_ViewPager'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = (TextView) finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.rl_network, "field 'rlNetwork'");
    target.rlNetwork = (RelativeLayout) finder.castView(view, R.id.rl_network, "field 'rlNetwork'");
    view = finder.findRequiredView(source, R.id.ll_publish_goods, "field 'll_publish_goods'");
    target.ll_publish_goods = (LinearLayout) finder.castView(view, R.id.ll_publish_goods, "field 'll_publish_goods'");
    view = finder.findRequiredView(source, R.id.publish_goods, "field 'publish_goods'");
    target.publish_goods = (TextView) finder.castView(view, R.id.publish_goods, "field 'publish_goods'");
    view = finder.findRequiredView(source, R.id.ll_phone_release, "field 'll_phone_release'");
    target.ll_phone_release = (LinearLayout) finder.castView(view, R.id.ll_phone_release, "field 'll_phone_release'");
    view = finder.findRequiredView(source, R.id.ll_quoted_goods, "field 'll_quoted_goods'");
    target.ll_quoted_goods = (LinearLayout) finder.castView(view, R.id.ll_quoted_goods, "field 'll_quoted_goods'");
    view = finder.findRequiredView(source, R.id.quoted_goods, "field 'quoted_goods'");
    target.quoted_goods = (TextView) finder.castView(view, R.id.quoted_goods, "field 'quoted_goods'");
    view = finder.findRequiredView(source, R.id.ll_my_notarization_order, "field 'll_my_notarization_order'");
    target.ll_my_notarization_order = (LinearLayout) finder.castView(view, R.id.ll_my_notarization_order, "field 'll_my_notarization_order'");
    view = finder.findRequiredView(source, R.id.tv_orderNumber, "field 'tv_orderNumber'");
    target.tv_orderNumber = (TextView) finder.castView(view, R.id.tv_orderNumber, "field 'tv_orderNumber'");
    view = finder.findRequiredView(source, R.id.tv_quoteNumber, "field 'tv_quoteNumber'");
    target.tv_quoteNumber = (TextView) finder.castView(view, R.id.tv_quoteNumber, "field 'tv_quoteNumber'");
    view = finder.findRequiredView(source, R.id.tel_logistic, "field 'tel_logistic'");
    target.tel_logistic = (TextView) finder.castView(view, R.id.tel_logistic, "field 'tel_logistic'");
  }

  /**
   * Called through ButterKnife.reset from HomeFragment.onDestroyView. The fragment therefore stops
   * holding views from a destroyed layout, and later callbacks see null instead of stale views.
   */
  @Override public void reset(T target) {
    target.mLayout = null;
    target.Home_ViewPager = null;
    target.tvMessage = null;
    target.rlNetwork = null;
    target.ll_publish_goods = null;
    target.publish_goods = null;
    target.ll_phone_release = null;
    target.ll_quoted_goods = null;
    target.quoted_goods = null;
    target.ll_my_notarization_order = null;
    target.tv_orderNumber = null;
    target.tv_quoteNumber = null;
    target.tel_logistic = null;
  }
}
