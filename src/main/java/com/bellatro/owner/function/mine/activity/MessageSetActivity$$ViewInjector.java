/*
 * Binds the seven view fields of MessageSetActivity from the inflated layout, then clears them on
 * reset. inject looks up each required view by its resource id through the ButterKnife Finder and
 * casts it to the field's declared type. The quoted field name is the text the finder reports when
 * a required view cannot be found or cast. reset nulls exactly the fields inject set, so the
 * activity no longer holds those views afterwards.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MessageSetActivity$$ViewInjector<T extends MessageSetActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is found and cast before the next one, so the first id missing from the layout
   * stops binding at that field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.message_selectBtn, "field 'msgBtn'");
    target.msgBtn = finder.castView(view, R.id.message_selectBtn, "field 'msgBtn'");
    view = finder.findRequiredView(source, R.id.excuseMsg_selectBtn, "field 'excuseMsgBtn'");
    target.excuseMsgBtn = finder.castView(view, R.id.excuseMsg_selectBtn, "field 'excuseMsgBtn'");
    view = finder.findRequiredView(source, R.id.voice_selectBtn, "field 'voiceBtn'");
    target.voiceBtn = finder.castView(view, R.id.voice_selectBtn, "field 'voiceBtn'");
    view = finder.findRequiredView(source, R.id.shake_selectBtn, "field 'shakeBtn'");
    target.shakeBtn = finder.castView(view, R.id.shake_selectBtn, "field 'shakeBtn'");
    view = finder.findRequiredView(source, R.id.rl_excuse_message, "field 'rl_excuse_message'");
    target.rl_excuse_message = finder.castView(view, R.id.rl_excuse_message, "field 'rl_excuse_message'");
    view = finder.findRequiredView(source, R.id.ll_voice, "field 'll_voice'");
    target.ll_voice = finder.castView(view, R.id.ll_voice, "field 'll_voice'");
  }

  /**
   * Sets every field back to null; the activity must not touch these views again until inject
   * runs.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.msgBtn = null;
    target.excuseMsgBtn = null;
    target.voiceBtn = null;
    target.shakeBtn = null;
    target.rl_excuse_message = null;
    target.ll_voice = null;
  }
}
