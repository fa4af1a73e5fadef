/*
 * Binds every view field of GoodsInfoAuditActivity to the view with the matching layout id, and
 * clears those fields again on reset. Each lookup is mandatory, so inject can only run once the
 * activity's layout holds all fourteen ids. The injector writes the fields directly rather than
 * through setters, so it sits in the same package and the fields must stay non-private. reset is
 * the counterpart of inject and leaves the target with no view references.
 */
package com.bellatro.owner.function.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * The generic bound lets one injector serve GoodsInfoAuditActivity and any subclass, since it only
 * touches fields declared on that class.
 */
public class GoodsInfoAuditActivity$$ViewInjector<T extends GoodsInfoAuditActivity> implements ButterKnife.Injector<T> {
  /**
   * Each pair of lines finds a required view in source and casts it to the field's declared type.
   * The quoted string names the field in the error raised when the id is missing or the view has
   * the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tvStatue, "field 'tvStatue'");
    target.tvStatue = finder.castView(view, R.id.tvStatue, "field 'tvStatue'");
    view = finder.findRequiredView(source, R.id.tvStatueHint, "field 'tvStatueHint'");
    target.tvStatueHint = finder.castView(view, R.id.tvStatueHint, "field 'tvStatueHint'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.edName, "field 'edName'");
    target.edName = finder.castView(view, R.id.edName, "field 'edName'");
    view = finder.findRequiredView(source, R.id.edIdCard, "field 'edIdCard'");
    target.edIdCard = finder.castView(view, R.id.edIdCard, "field 'edIdCard'");
    view = finder.findRequiredView(source, R.id.rl_idCardAudit, "field 'rl_idCardAudit'");
    target.rl_idCardAudit = finder.castView(view, R.id.rl_idCardAudit, "field 'rl_idCardAudit'");
    view = finder.findRequiredView(source, R.id.tvIdCarStatus, "field 'tvIdCarStatus'");
    target.tvIdCarStatus = finder.castView(view, R.id.tvIdCarStatus, "field 'tvIdCarStatus'");
    view = finder.findRequiredView(source, R.id.ivIdCardHead, "field 'ivIdCardHead'");
    target.ivIdCardHead = finder.castView(view, R.id.ivIdCardHead, "field 'ivIdCardHead'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.ivIdCard, "field 'ivIdCard'");
    target.ivIdCard = finder.castView(view, R.id.ivIdCard, "field 'ivIdCard'");
    view = finder.findRequiredView(source, R.id.ivbusinessLicense, "field 'ivbusinessLicense'");
    target.ivbusinessLicense = finder.castView(view, R.id.ivbusinessLicense, "field 'ivbusinessLicense'");
    view = finder.findRequiredView(source, R.id.btnOk, "field 'btnOk'");
    target.btnOk = finder.castView(view, R.id.btnOk, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.input_idcard, "field 'input_idcard'");
    target.input_idcard = finder.castView(view, R.id.input_idcard, "field 'input_idcard'");
  }

  /**
   * Nulls the same fourteen fields that inject sets, so a field added to inject needs a matching
   * line here.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.tvStatue = null;
    target.tvStatueHint = null;
    target.tvPhone = null;
    target.edName = null;
    target.edIdCard = null;
    target.rl_idCardAudit = null;
    target.tvIdCarStatus = null;
    target.ivIdCardHead = null;
    target.ivHead = null;
    target.ivIdCard = null;
    target.ivbusinessLicense = null;
    target.btnOk = null;
    target.input_idcard = null;
  }
}
