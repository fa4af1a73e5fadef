/*
 * Binds the detail screen's views into the fields of CarTeamDetailsActivity and later clears them.
 * inject runs one find-then-cast step per field, and reset sets the same fields back to null. The
 * two methods must list the same fields.
 */
package com.bellatro.owner.function.order.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * The type bound lets the same injector serve CarTeamDetailsActivity and its subclasses. Each
 * field is assigned directly from this class, so the target's fields cannot be private.
 */
public class CarTeamDetailsActivity$$ViewInjector<T extends CarTeamDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the found view only until the cast on the
    // following line.
    View view;
    // findRequiredView looks up the id in whatever source the finder searches and fails at once if
    // the view is absent. The quoted field name goes into the error text, so a broken layout names
    // the field rather than failing later with a null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView turns the found view into the field's declared type, so a layout element of the
    // wrong class fails here during binding.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.ivAudit, "field 'ivAudit'");
    target.ivAudit = finder.castView(view, R.id.ivAudit, "field 'ivAudit'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvUserTel, "field 'tvUserTel'");
    target.tvUserTel = finder.castView(view, R.id.tvUserTel, "field 'tvUserTel'");
    view = finder.findRequiredView(source, R.id.tv_idCard, "field 'tv_idCard'");
    target.tv_idCard = finder.castView(view, R.id.tv_idCard, "field 'tv_idCard'");
    view = finder.findRequiredView(source, R.id.tvTradeNumber, "field 'tvTradeNumber'");
    target.tvTradeNumber = finder.castView(view, R.id.tvTradeNumber, "field 'tvTradeNumber'");
    view = finder.findRequiredView(source, R.id.tvPublishNumber, "field 'tvPublishNumber'");
    target.tvPublishNumber = finder.castView(view, R.id.tvPublishNumber, "field 'tvPublishNumber'");
    view = finder.findRequiredView(source, R.id.tvLocContent, "field 'tvLocContent'");
    target.tvLocContent = finder.castView(view, R.id.tvLocContent, "field 'tvLocContent'");
    view = finder.findRequiredView(source, R.id.tvlocTime, "field 'tvlocTime'");
    target.tvlocTime = finder.castView(view, R.id.tvlocTime, "field 'tvlocTime'");
    view = finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tvCarLenth, "field 'tvCarLenth'");
    target.tvCarLenth = finder.castView(view, R.id.tvCarLenth, "field 'tvCarLenth'");
    view = finder.findRequiredView(source, R.id.tvCarNumber, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tvCarNumber, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.rl_route, "field 'rl_route'");
    target.rl_route = finder.castView(view, R.id.rl_route, "field 'rl_route'");
    // The list id is bound to a MyGridView field; the activity later attaches its route adapter to
    // it.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Clearing every field drops the target's references to its views once binding ends. Any field
   * added to inject must be added here too, or its view stays referenced.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.ivHead = null;
    target.ivAudit = null;
    target.tvUserName = null;
    target.tvUserTel = null;
    target.tv_idCard = null;
    target.tvTradeNumber = null;
    target.tvPublishNumber = null;
    target.tvLocContent = null;
    target.tvlocTime = null;
    target.tvCarType = null;
    target.tvCarLenth = null;
    target.tvCarNumber = null;
    target.rl_route = null;
    target.list = null;
  }
}
