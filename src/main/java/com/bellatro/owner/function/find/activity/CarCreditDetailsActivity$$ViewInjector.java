/*
 * Binds the layout views of CarCreditDetailsActivity to its package-visible fields and clears them
 * again, in the ButterKnife injector form. inject looks up each id in the source through the
 * finder, which fails when the id is absent. It then casts the found view to the declared type of
 * the matching field and stores it on the target. reset nulls the same fields so the activity
 * stops holding the views. The pairs in inject and the assignments in reset cover the same fields,
 * and every id has to exist in whatever layout the source holds when inject runs.
 */
package com.bellatro.owner.function.find.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * The type bound T lets the injector write directly to the activity's non-private fields. Any
 * subclass of the activity can be passed as target and receives the same bindings.
 */
public class CarCreditDetailsActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.CarCreditDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups strictly in the order written. Each result is assigned before the next
   * lookup, so a failure partway through leaves the earlier fields set and the later ones
   * untouched. source is whatever the finder searches, so the same method serves any root the
   * finder supports.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. It only carries a view from
    // findRequiredView to castView within each pair.
    View view;
    // The quoted text names the field being bound and is only used to describe the failure when
    // the id cannot be found or cast. Keeping it equal to the field name keeps that message
    // pointing at the right member.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts the raw view to the field's declared type, here Toolbar. A layout element
    // of another class with this id fails at this step rather than later in setToolbar.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.score, "field 'mScore'");
    target.mScore = finder.castView(view, R.id.score, "field 'mScore'");
    view = finder.findRequiredView(source, R.id.base_info_score, "field 'mBaseInfoScore'");
    target.mBaseInfoScore = finder.castView(view, R.id.base_info_score, "field 'mBaseInfoScore'");
    // The avatar is bound as an ImageView, which setDatas relies on when the image loader draws
    // the head portrait into it.
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.real_name, "field 'mRealName'");
    target.mRealName = finder.castView(view, R.id.real_name, "field 'mRealName'");
    view = finder.findRequiredView(source, R.id.recruitment, "field 'mRecruitment'");
    target.mRecruitment = finder.castView(view, R.id.recruitment, "field 'mRecruitment'");
    view = finder.findRequiredView(source, R.id.base_info_result, "field 'mBaseInfoResult'");
    target.mBaseInfoResult = finder.castView(view, R.id.base_info_result, "field 'mBaseInfoResult'");
    view = finder.findRequiredView(source, R.id.car_info_score, "field 'mCarInfoScore'");
    target.mCarInfoScore = finder.castView(view, R.id.car_info_score, "field 'mCarInfoScore'");
    view = finder.findRequiredView(source, R.id.car_number, "field 'mCarNumber'");
    target.mCarNumber = finder.castView(view, R.id.car_number, "field 'mCarNumber'");
    view = finder.findRequiredView(source, R.id.car_weight, "field 'mCarWeight'");
    target.mCarWeight = finder.castView(view, R.id.car_weight, "field 'mCarWeight'");
    view = finder.findRequiredView(source, R.id.car_length, "field 'mCarLength'");
    target.mCarLength = finder.castView(view, R.id.car_length, "field 'mCarLength'");
    view = finder.findRequiredView(source, R.id.car_type, "field 'mCarType'");
    target.mCarType = finder.castView(view, R.id.car_type, "field 'mCarType'");
    view = finder.findRequiredView(source, R.id.driving_license, "field 'mDrivingLicense'");
    target.mDrivingLicense = finder.castView(view, R.id.driving_license, "field 'mDrivingLicense'");
    // coty is bound as a TextView; setDatas writes the vehicle age into it followed by a year
    // unit.
    view = finder.findRequiredView(source, R.id.coty, "field 'mCoty'");
    target.mCoty = finder.castView(view, R.id.coty, "field 'mCoty'");
    view = finder.findRequiredView(source, R.id.guarantee_info_score, "field 'mGuaranteeInfoScore'");
    target.mGuaranteeInfoScore = finder.castView(view, R.id.guarantee_info_score, "field 'mGuaranteeInfoScore'");
    view = finder.findRequiredView(source, R.id.has_guarantee_money, "field 'mHasGuaranteeMoney'");
    target.mHasGuaranteeMoney = finder.castView(view, R.id.has_guarantee_money, "field 'mHasGuaranteeMoney'");
    // Bound as an ImageView rather than text; setDatas only toggles its visibility from the
    // guarantee flag.
    view = finder.findRequiredView(source, R.id.has_guarantee_icon, "field 'mHasGuaranteeIcon'");
    target.mHasGuaranteeIcon = finder.castView(view, R.id.has_guarantee_icon, "field 'mHasGuaranteeIcon'");
    view = finder.findRequiredView(source, R.id.release_info_score, "field 'mReleaseInfoScore'");
    target.mReleaseInfoScore = finder.castView(view, R.id.release_info_score, "field 'mReleaseInfoScore'");
    view = finder.findRequiredView(source, R.id.release_score, "field 'mReleaseScore'");
    target.mReleaseScore = finder.castView(view, R.id.release_score, "field 'mReleaseScore'");
    view = finder.findRequiredView(source, R.id.release_info_number, "field 'mReleaseInfoNumber'");
    target.mReleaseInfoNumber = finder.castView(view, R.id.release_info_number, "field 'mReleaseInfoNumber'");
    view = finder.findRequiredView(source, R.id.car_loaction_info_score, "field 'mCarLoactionInfoScore'");
    target.mCarLoactionInfoScore = finder.castView(view, R.id.car_loaction_info_score, "field 'mCarLoactionInfoScore'");
    view = finder.findRequiredView(source, R.id.is_accept_position_score, "field 'mIsAcceptPositionScore'");
    target.mIsAcceptPositionScore = finder.castView(view, R.id.is_accept_position_score, "field 'mIsAcceptPositionScore'");
    view = finder.findRequiredView(source, R.id.is_accept_position, "field 'mIsAcceptPosition'");
    target.mIsAcceptPosition = finder.castView(view, R.id.is_accept_position, "field 'mIsAcceptPosition'");
    view = finder.findRequiredView(source, R.id.success_loaction_score, "field 'mSuccessLoactionScore'");
    target.mSuccessLoactionScore = finder.castView(view, R.id.success_loaction_score, "field 'mSuccessLoactionScore'");
    view = finder.findRequiredView(source, R.id.success_loaction_number, "field 'mSuccessLoactionNumber'");
    target.mSuccessLoactionNumber = finder.castView(view, R.id.success_loaction_number, "field 'mSuccessLoactionNumber'");
    view = finder.findRequiredView(source, R.id.appraise_info_score, "field 'mAppraiseInfoScore'");
    target.mAppraiseInfoScore = finder.castView(view, R.id.appraise_info_score, "field 'mAppraiseInfoScore'");
    // The ids appraise_good and appraise_bad are also the checkedId values that the activity's
    // RadioGroup listener switches on. For that listener to see them checked, these buttons belong
    // inside appraise_radio.
    view = finder.findRequiredView(source, R.id.appraise_good, "field 'mAppraiseGood'");
    target.mAppraiseGood = finder.castView(view, R.id.appraise_good, "field 'mAppraiseGood'");
    view = finder.findRequiredView(source, R.id.appraise_bad, "field 'mAppraiseBad'");
    target.mAppraiseBad = finder.castView(view, R.id.appraise_bad, "field 'mAppraiseBad'");
    view = finder.findRequiredView(source, R.id.car_source_good_score, "field 'mCarSourceGoodScore'");
    target.mCarSourceGoodScore = finder.castView(view, R.id.car_source_good_score, "field 'mCarSourceGoodScore'");
    view = finder.findRequiredView(source, R.id.car_source_good_number, "field 'mCarSourceGoodNumber'");
    target.mCarSourceGoodNumber = finder.castView(view, R.id.car_source_good_number, "field 'mCarSourceGoodNumber'");
    view = finder.findRequiredView(source, R.id.trading_good_score, "field 'mTradingGoodScore'");
    target.mTradingGoodScore = finder.castView(view, R.id.trading_good_score, "field 'mTradingGoodScore'");
    view = finder.findRequiredView(source, R.id.trading_good_number, "field 'mTradingGoodNumber'");
    target.mTradingGoodNumber = finder.castView(view, R.id.trading_good_number, "field 'mTradingGoodNumber'");
    view = finder.findRequiredView(source, R.id.car_source_bad_score, "field 'mCarSourceBadScore'");
    target.mCarSourceBadScore = finder.castView(view, R.id.car_source_bad_score, "field 'mCarSourceBadScore'");
    view = finder.findRequiredView(source, R.id.car_source_bad_number, "field 'mCarSourceBadNumber'");
    target.mCarSourceBadNumber = finder.castView(view, R.id.car_source_bad_number, "field 'mCarSourceBadNumber'");
    view = finder.findRequiredView(source, R.id.trading_bad_score, "field 'mTradingBadScore'");
    target.mTradingBadScore = finder.castView(view, R.id.trading_bad_score, "field 'mTradingBadScore'");
    view = finder.findRequiredView(source, R.id.trading_bad_number, "field 'mTradingBadNumber'");
    target.mTradingBadNumber = finder.castView(view, R.id.trading_bad_number, "field 'mTradingBadNumber'");
    // The RadioGroup that hosts the two appraisal buttons. Its checked-change listener is the only
    // code that switches between the good and bad panels bound next.
    view = finder.findRequiredView(source, R.id.appraise_radio, "field 'mAppraiseRadio'");
    target.mAppraiseRadio = finder.castView(view, R.id.appraise_radio, "field 'mAppraiseRadio'");
    // Both panels are bound as RelativeLayout, and the activity only changes their visibility.
    view = finder.findRequiredView(source, R.id.appraise_good_div, "field 'mAppraiseGoodDiv'");
    target.mAppraiseGoodDiv = finder.castView(view, R.id.appraise_good_div, "field 'mAppraiseGoodDiv'");
    view = finder.findRequiredView(source, R.id.appraise_bad_div, "field 'mAppraiseBadDiv'");
    target.mAppraiseBadDiv = finder.castView(view, R.id.appraise_bad_div, "field 'mAppraiseBadDiv'");
    // rating_standard_btn is bound as a TextView yet acts as a button: the activity registers
    // itself as its click listener and opens the rating standard page on click.
    view = finder.findRequiredView(source, R.id.rating_standard_btn, "field 'mRatingStandardBtn'");
    target.mRatingStandardBtn = finder.castView(view, R.id.rating_standard_btn, "field 'mRatingStandardBtn'");
    // The four FloatView ids must hold FloatView instances, because setDatas hands them to
    // bellatroUtil.showCarEvaluate.
    view = finder.findRequiredView(source, R.id.trading_bad_floatView, "field 'mTradingBadFloatView'");
    target.mTradingBadFloatView = finder.castView(view, R.id.trading_bad_floatView, "field 'mTradingBadFloatView'");
    view = finder.findRequiredView(source, R.id.car_source_bad_floatView, "field 'mCarSourceBadFloatView'");
    target.mCarSourceBadFloatView = finder.castView(view, R.id.car_source_bad_floatView, "field 'mCarSourceBadFloatView'");
    view = finder.findRequiredView(source, R.id.car_source_good_floatView, "field 'mCarSourceGoodFloatView'");
    target.mCarSourceGoodFloatView = finder.castView(view, R.id.car_source_good_floatView, "field 'mCarSourceGoodFloatView'");
    view = finder.findRequiredView(source, R.id.trading_good_floatView, "field 'mTradingGoodFloatView'");
    target.mTradingGoodFloatView = finder.castView(view, R.id.trading_good_floatView, "field 'mTradingGoodFloatView'");
    // Bound last, after the four float views. setDatas fills it with the same fixed text as the
    // base info result.
    view = finder.findRequiredView(source, R.id.id_card_info_result, "field 'mIdCardInfoResult'");
    target.mIdCardInfoResult = finder.castView(view, R.id.id_card_info_result, "field 'mIdCardInfoResult'");
  }

  /**
   * Drops every reference that inject set, leaving the target's view fields null. Activity code
   * that touches these fields after reset sees null.
   */
  @Override public void reset(T target) {
    // The assignments follow the same order as inject, 46 fields in total, one per binding pair.
    target.mToolbar = null;
    target.mRatingBar = null;
    target.mScore = null;
    target.mBaseInfoScore = null;
    target.mAvatar = null;
    target.mRealName = null;
    target.mRecruitment = null;
    target.mBaseInfoResult = null;
    target.mCarInfoScore = null;
    target.mCarNumber = null;
    target.mCarWeight = null;
    target.mCarLength = null;
    target.mCarType = null;
    target.mDrivingLicense = null;
    target.mCoty = null;
    target.mGuaranteeInfoScore = null;
    target.mHasGuaranteeMoney = null;
    target.mHasGuaranteeIcon = null;
    target.mReleaseInfoScore = null;
    target.mReleaseScore = null;
    target.mReleaseInfoNumber = null;
    target.mCarLoactionInfoScore = null;
    target.mIsAcceptPositionScore = null;
    target.mIsAcceptPosition = null;
    target.mSuccessLoactionScore = null;
    target.mSuccessLoactionNumber = null;
    target.mAppraiseInfoScore = null;
    target.mAppraiseGood = null;
    target.mAppraiseBad = null;
    target.mCarSourceGoodScore = null;
    target.mCarSourceGoodNumber = null;
    target.mTradingGoodScore = null;
    target.mTradingGoodNumber = null;
    target.mCarSourceBadScore = null;
    target.mCarSourceBadNumber = null;
    target.mTradingBadScore = null;
    target.mTradingBadNumber = null;
    target.mAppraiseRadio = null;
    target.mAppraiseGoodDiv = null;
    target.mAppraiseBadDiv = null;
    target.mRatingStandardBtn = null;
    target.mTradingBadFloatView = null;
    target.mCarSourceBadFloatView = null;
    target.mCarSourceGoodFloatView = null;
    target.mTradingGoodFloatView = null;
    target.mIdCardInfoResult = null;
  }
}
