/*
 * Binds MineFragment's annotated view fields to views found in a layout source and clears them
 * again. inject runs one findRequiredView and castView pair per field. reset sets the same
 * thirteen fields back to null. MineFragment reaches both methods through ButterKnife.inject in
 * onCreateView and ButterKnife.reset in onDestroyView, so the fields are only usable between those
 * two calls.
 */
package com.bellatro.owner.function.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * Assigns target's fields directly, so every bound field in MineFragment must be non-private.
 */
public class MineFragment$$ViewInjector<T extends MineFragment> implements ButterKnife.Injector<T> {
  /**
   * Reuses one local view for every lookup. findRequiredView fails with an error naming the quoted
   * field when an id is absent from the source. castView then converts the view to the field's
   * declared type, such as RelativeLayout or TextView.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile, "field 'mProfileRl'");
    target.mProfileRl = finder.castView(view, R.id.profile, "field 'mProfileRl'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatarIv'");
    target.mAvatarIv = finder.castView(view, R.id.avatar, "field 'mAvatarIv'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.type, "field 'mType'");
    target.mType = finder.castView(view, R.id.type, "field 'mType'");
    // The layout id tvStatue is bound to the field mState; the names differ, so renaming either
    // side means changing the other.
    view = finder.findRequiredView(source, R.id.tvStatue, "field 'mState'");
    target.mState = finder.castView(view, R.id.tvStatue, "field 'mState'");
    view = finder.findRequiredView(source, R.id.mine_icon_money, "field 'mMineMoney'");
    target.mMineMoney = finder.castView(view, R.id.mine_icon_money, "field 'mMineMoney'");
    view = finder.findRequiredView(source, R.id.mine_icon_insurance, "field 'mMineSafe'");
    target.mMineSafe = finder.castView(view, R.id.mine_icon_insurance, "field 'mMineSafe'");
    view = finder.findRequiredView(source, R.id.mine_icon_code, "field 'mMineCode'");
    target.mMineCode = finder.castView(view, R.id.mine_icon_code, "field 'mMineCode'");
    view = finder.findRequiredView(source, R.id.mine_icon_invitation, "field 'mMineInvitation'");
    target.mMineInvitation = finder.castView(view, R.id.mine_icon_invitation, "field 'mMineInvitation'");
    view = finder.findRequiredView(source, R.id.mine_icon_phone, "field 'mMinePhone'");
    target.mMinePhone = finder.castView(view, R.id.mine_icon_phone, "field 'mMinePhone'");
    view = finder.findRequiredView(source, R.id.mine_icon_setting, "field 'mMineSetting'");
    target.mMineSetting = finder.castView(view, R.id.mine_icon_setting, "field 'mMineSetting'");
    view = finder.findRequiredView(source, R.id.mine_icon_help, "field 'mHelp'");
    target.mHelp = finder.castView(view, R.id.mine_icon_help, "field 'mHelp'");
    view = finder.findRequiredView(source, R.id.mine_icon_reward, "field 'mReward'");
    target.mReward = finder.castView(view, R.id.mine_icon_reward, "field 'mReward'");
  }

  /**
   * Drops every view reference so a fragment that outlives its view keeps none of the old views.
   */
  @Override public void reset(T target) {
    target.mProfileRl = null;
    target.mAvatarIv = null;
    target.mNickname = null;
    target.mType = null;
    target.mState = null;
    target.mMineMoney = null;
    target.mMineSafe = null;
    target.mMineCode = null;
    target.mMineInvitation = null;
    target.mMinePhone = null;
    target.mMineSetting = null;
    target.mHelp = null;
    target.mReward = null;
  }
}
