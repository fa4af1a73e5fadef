/*
 * Binds BasicInfoView's eight widget fields to views found by id in source, and clears them on
 * reset. The fields are the status, name, phone, id-card number, id-card address and home address
 * texts, plus the two photo images. Each lookup is required, so a missing id stops injection with
 * an error naming the field, and a view of the wrong class fails at the cast.
 */
package com.bellatro.owner.function.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class BasicInfoView$$ViewInjector<T extends BasicInfoView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.basis_info_status, "field 'mBasisInfoStatus'");
    target.mBasisInfoStatus = finder.castView(view, R.id.basis_info_status, "field 'mBasisInfoStatus'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.id_card, "field 'mIdCard'");
    target.mIdCard = finder.castView(view, R.id.id_card, "field 'mIdCard'");
    view = finder.findRequiredView(source, R.id.id_card_address, "field 'mIdCardAddress'");
    target.mIdCardAddress = finder.castView(view, R.id.id_card_address, "field 'mIdCardAddress'");
    view = finder.findRequiredView(source, R.id.home_address, "field 'mHomeAddress'");
    target.mHomeAddress = finder.castView(view, R.id.home_address, "field 'mHomeAddress'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    // The card-reverse image field is bound to avatar_cardReverse, an id separate from the avatar
    // id used above.
    view = finder.findRequiredView(source, R.id.avatar_cardReverse, "field 'mCardReverse'");
    target.mCardReverse = finder.castView(view, R.id.avatar_cardReverse, "field 'mCardReverse'");
  }

  /**
   * Nulls every injected field so the target no longer holds the views it was given.
   */
  @Override public void reset(T target) {
    target.mBasisInfoStatus = null;
    target.mName = null;
    target.mPhone = null;
    target.mIdCard = null;
    target.mIdCardAddress = null;
    target.mHomeAddress = null;
    target.mAvatar = null;
    target.mCardReverse = null;
  }
}
