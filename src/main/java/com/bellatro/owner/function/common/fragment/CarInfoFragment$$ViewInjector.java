/*
 * Binds CarInfoFragment's eight TextView fields to views found by id in the source, and clears
 * them again. inject looks up each id as a required view and casts it to TextView, passing the
 * field name for error messages. reset sets every field back to null so the fragment holds no
 * references to a destroyed view.
 */
package com.bellatro.owner.function.common.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class CarInfoFragment$$ViewInjector<T extends CarInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so the inflated layout has to contain all
    // eight ids.
    view = (View) finder.findRequiredView(source, R.id.num, "field 'mNum'");
    target.mNum = (TextView) finder.castView(view, R.id.num, "field 'mNum'");
    view = (View) finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = (TextView) finder.castView(view, R.id.type, "field 'mType'");
    view = (View) finder.findRequiredView(source, R.id.length, "field 'mLength'");
    target.mLength = (TextView) finder.castView(view, R.id.length, "field 'mLength'");
    view = (View) finder.findRequiredView(source, R.id.width, "field 'mWidth'");
    target.mWidth = (TextView) finder.castView(view, R.id.width, "field 'mWidth'");
    view = (View) finder.findRequiredView(source, R.id.height, "field 'mHeight'");
    target.mHeight = (TextView) finder.castView(view, R.id.height, "field 'mHeight'");
    view = (View) finder.findRequiredView(source, R.id.weight, "field 'mWeight'");
    target.mWeight = (TextView) finder.castView(view, R.id.weight, "field 'mWeight'");
    view = (View) finder.findRequiredView(source, R.id.cube, "field 'mCube'");
    target.mCube = (TextView) finder.castView(view, R.id.cube, "field 'mCube'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = (TextView) finder.castView(view, R.id.time, "field 'mTime'");
  }

  /**
   * Reached from CarInfoFragment.onDestroyView through ButterKnife.reset.
   */
  @Override public void reset(T target) {
    target.mNum = null;
    target.mType = null;
    target.mLength = null;
    target.mWidth = null;
    target.mHeight = null;
    target.mWeight = null;
    target.mCube = null;
    target.mTime = null;
  }
}
