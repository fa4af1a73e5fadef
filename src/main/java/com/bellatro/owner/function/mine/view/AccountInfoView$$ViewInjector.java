/*
 * Binds AccountInfoView's three widget fields to views found by id in the given source, and clears
 * them again on reset. inject looks up each id as a required view. A layout without one of these
 * ids therefore stops injection with an error naming the field, and reset sets every field back to
 * null.
 */
package com.bellatro.owner.function.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class AccountInfoView$$ViewInjector<T extends AccountInfoView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.user_type, "field 'mUserType'");
    target.mUserType = finder.castView(view, R.id.user_type, "field 'mUserType'");
    view = finder.findRequiredView(source, R.id.user_role, "field 'mUserRole'");
    target.mUserRole = finder.castView(view, R.id.user_role, "field 'mUserRole'");
  }

  @Override public void reset(T target) {
    target.mAvatar = null;
    target.mUserType = null;
    target.mUserRole = null;
  }
}
