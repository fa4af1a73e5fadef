/*
 * Binds the fourteen views of the order form in AddOrderActivity by id and clears them again.
 * inject looks up each id under source with findRequiredView, which raises an error naming the
 * field when the id is absent, then castView converts the view to the field's declared type,
 * failing the same way when the view has another type. reset sets the same fields to null so the
 * activity keeps no view references once its views are gone.
 */
package com.bellatro.owner.function.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.utils.ListViewForScrollView;

public class AddOrderActivity$$ViewInjector<T extends AddOrderActivity> implements ButterKnife.Injector<T> {
  /**
   * The single view variable is reused for each lookup; each pair of calls must use the same id
   * and field name so an error points at the right field.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.edLoadPhone, "field 'edLoadPhone'");
    target.edLoadPhone = (EditText) finder.castView(view, R.id.edLoadPhone, "field 'edLoadPhone'");
    view = (View) finder.findRequiredView(source, R.id.ivLoadContact, "field 'ivLoadContact'");
    target.ivLoadContact = (ImageView) finder.castView(view, R.id.ivLoadContact, "field 'ivLoadContact'");
    view = (View) finder.findRequiredView(source, R.id.tvStartAddr, "field 'tvStartAddr'");
    target.tvStartAddr = (TextView) finder.castView(view, R.id.tvStartAddr, "field 'tvStartAddr'");
    // The end address list has id endAddrList but is stored in the field named list, which is why
    // the description names 'list'; its type is the project's ListViewForScrollView, so the layout
    // must declare that class for the cast to pass.
    view = (View) finder.findRequiredView(source, R.id.endAddrList, "field 'list'");
    target.list = (ListViewForScrollView) finder.castView(view, R.id.endAddrList, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.tvGoodInfo, "field 'tvGoodInfo'");
    target.tvGoodInfo = (TextView) finder.castView(view, R.id.tvGoodInfo, "field 'tvGoodInfo'");
    view = (View) finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType'");
    target.tvCarType = (TextView) finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
    view = (View) finder.findRequiredView(source, R.id.tvCarLenth, "field 'tvCarLenth'");
    target.tvCarLenth = (TextView) finder.castView(view, R.id.tvCarLenth, "field 'tvCarLenth'");
    view = (View) finder.findRequiredView(source, R.id.tvCarTypeShow, "field 'tvCarTypeShow'");
    target.tvCarTypeShow = (TextView) finder.castView(view, R.id.tvCarTypeShow, "field 'tvCarTypeShow'");
    view = (View) finder.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'");
    target.tvRemarks = (TextView) finder.castView(view, R.id.tvRemarks, "field 'tvRemarks'");
    view = (View) finder.findRequiredView(source, R.id.tvTransFree, "field 'tvTransFree'");
    target.tvTransFree = (TextView) finder.castView(view, R.id.tvTransFree, "field 'tvTransFree'");
    view = (View) finder.findRequiredView(source, R.id.cb_order, "field 'cb_order'");
    target.cb_order = (CheckBox) finder.castView(view, R.id.cb_order, "field 'cb_order'");
    view = (View) finder.findRequiredView(source, R.id.tvOrderAgreement, "field 'tvOrderAgreement'");
    target.tvOrderAgreement = (TextView) finder.castView(view, R.id.tvOrderAgreement, "field 'tvOrderAgreement'");
    view = (View) finder.findRequiredView(source, R.id.orderBtn, "field 'orderBtn'");
    target.orderBtn = (Button) finder.castView(view, R.id.orderBtn, "field 'orderBtn'");
  }

  /**
   * Must null exactly the fields inject sets; a field added to one method needs the matching line
   * in the other.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.edLoadPhone = null;
    target.ivLoadContact = null;
    target.tvStartAddr = null;
    target.list = null;
    target.tvGoodInfo = null;
    target.tvCarType = null;
    target.tvCarLenth = null;
    target.tvCarTypeShow = null;
    target.tvRemarks = null;
    target.tvTransFree = null;
    target.cb_order = null;
    target.tvOrderAgreement = null;
    target.orderBtn = null;
  }
}
