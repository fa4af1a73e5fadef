/*
 * Binds each view field of GoodsCreditDetailsActivity to its widget in a view hierarchy, and later
 * clears those fields again. ButterKnife's inject call hands this class a Finder and a source.
 * inject looks up every id in turn and stores the cast widget on the target. reset nulls the same
 * fields so the activity no longer holds the views. inject needs a hierarchy that already contains
 * every id listed, because each lookup is required; reset undoes what inject did.
 */
package com.bellatro.owner.function.find.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * The type parameter is bounded by GoodsCreditDetailsActivity, so subclasses can use the same
 * binder. It assigns the activity's package-private fields directly, which is why it lives in the
 * activity's own package.
 */
public class GoodsCreditDetailsActivity$$ViewInjector<T extends GoodsCreditDetailsActivity> implements ButterKnife.Injector<T> {

    /**
     * Works through the ids in a fixed order, each as a findRequiredView then castView pair. The
     * quoted field text is what ButterKnife puts in its error message. A missing id makes
     * findRequiredView throw, and a widget of the wrong class makes castView throw. One bad entry
     * therefore stops binding partway, leaving earlier fields set and later ones still unset.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch View is reused for every lookup; each value only matters until the castView
        // call that follows it.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        // castView is generic, so its target type is taken from the field being assigned, here
        // Toolbar; the cast is checked when this line runs, not when the app is built.
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
        target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
        view = finder.findRequiredView(source, R.id.score, "field 'mScore'");
        target.mScore = finder.castView(view, R.id.score, "field 'mScore'");
        view = finder.findRequiredView(source, R.id.base_info_scroe, "field 'mBaseInfoScroe'");
        // The id and the field keep the spelling base_info_scroe and mBaseInfoScroe; renaming one
        // side without the other stops the project from building.
        target.mBaseInfoScroe = finder.castView(view, R.id.base_info_scroe, "field 'mBaseInfoScroe'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.company_name, "field 'mCompanyName'");
        target.mCompanyName = finder.castView(view, R.id.company_name, "field 'mCompanyName'");
        view = finder.findRequiredView(source, R.id.chief, "field 'mChief'");
        target.mChief = finder.castView(view, R.id.chief, "field 'mChief'");
        view = finder.findRequiredView(source, R.id.business_address, "field 'mBusinessAddress'");
        target.mBusinessAddress = finder.castView(view, R.id.business_address, "field 'mBusinessAddress'");
        view = finder.findRequiredView(source, R.id.recruitment, "field 'mRecruitment'");
        target.mRecruitment = finder.castView(view, R.id.recruitment, "field 'mRecruitment'");
        view = finder.findRequiredView(source, R.id.business_info_score, "field 'mBusinessInfoScore'");
        target.mBusinessInfoScore = finder.castView(view, R.id.business_info_score, "field 'mBusinessInfoScore'");
        view = finder.findRequiredView(source, R.id.business_license, "field 'mBusinessLicense'");
        target.mBusinessLicense = finder.castView(view, R.id.business_license, "field 'mBusinessLicense'");
        view = finder.findRequiredView(source, R.id.trc, "field 'mTrc'");
        target.mTrc = finder.castView(view, R.id.trc, "field 'mTrc'");
        view = finder.findRequiredView(source, R.id.guarantee_info_score, "field 'mGuaranteeInfoScore'");
        target.mGuaranteeInfoScore = finder.castView(view, R.id.guarantee_info_score, "field 'mGuaranteeInfoScore'");
        view = finder.findRequiredView(source, R.id.has_guarantee_money, "field 'mHasGuaranteeMoney'");
        target.mHasGuaranteeMoney = finder.castView(view, R.id.has_guarantee_money, "field 'mHasGuaranteeMoney'");
        view = finder.findRequiredView(source, R.id.has_guarantee_icon, "field 'mHasGuaranteeIcon'");
        // This is the only ImageView here besides mAvatar; the activity toggles its visibility
        // rather than setting text.
        target.mHasGuaranteeIcon = finder.castView(view, R.id.has_guarantee_icon, "field 'mHasGuaranteeIcon'");
        view = finder.findRequiredView(source, R.id.release_info_score, "field 'mReleaseInfoScore'");
        target.mReleaseInfoScore = finder.castView(view, R.id.release_info_score, "field 'mReleaseInfoScore'");
        view = finder.findRequiredView(source, R.id.release_score, "field 'mReleaseScore'");
        target.mReleaseScore = finder.castView(view, R.id.release_score, "field 'mReleaseScore'");
        view = finder.findRequiredView(source, R.id.release_info_number, "field 'mReleaseInfoNumber'");
        target.mReleaseInfoNumber = finder.castView(view, R.id.release_info_number, "field 'mReleaseInfoNumber'");
        view = finder.findRequiredView(source, R.id.appraise_info_score, "field 'mAppraiseInfoScore'");
        target.mAppraiseInfoScore = finder.castView(view, R.id.appraise_info_score, "field 'mAppraiseInfoScore'");
        view = finder.findRequiredView(source, R.id.appraise_good, "field 'mAppraiseGood'");
        // The two RadioButtons are bound separately from their RadioGroup below; the activity sets
        // the buttons' labels and listens for changes on the group.
        target.mAppraiseGood = finder.castView(view, R.id.appraise_good, "field 'mAppraiseGood'");
        view = finder.findRequiredView(source, R.id.appraise_bad, "field 'mAppraiseBad'");
        target.mAppraiseBad = finder.castView(view, R.id.appraise_bad, "field 'mAppraiseBad'");
        view = finder.findRequiredView(source, R.id.goods_source_good_score, "field 'mGoodsSourceGoodScore'");
        target.mGoodsSourceGoodScore = finder.castView(view, R.id.goods_source_good_score, "field 'mGoodsSourceGoodScore'");
        view = finder.findRequiredView(source, R.id.goods_source_good_number, "field 'mGoodsSourceGoodNumber'");
        target.mGoodsSourceGoodNumber = finder.castView(view, R.id.goods_source_good_number, "field 'mGoodsSourceGoodNumber'");
        view = finder.findRequiredView(source, R.id.trading_good_score, "field 'mTradingGoodScore'");
        target.mTradingGoodScore = finder.castView(view, R.id.trading_good_score, "field 'mTradingGoodScore'");
        view = finder.findRequiredView(source, R.id.trading_good_number, "field 'mTradingGoodNumber'");
        target.mTradingGoodNumber = finder.castView(view, R.id.trading_good_number, "field 'mTradingGoodNumber'");
        view = finder.findRequiredView(source, R.id.goods_source_bad_score, "field 'mGoodsSourceBadScore'");
        target.mGoodsSourceBadScore = finder.castView(view, R.id.goods_source_bad_score, "field 'mGoodsSourceBadScore'");
        view = finder.findRequiredView(source, R.id.goods_source_bad_number, "field 'mGoodsSourceBadNumber'");
        target.mGoodsSourceBadNumber = finder.castView(view, R.id.goods_source_bad_number, "field 'mGoodsSourceBadNumber'");
        view = finder.findRequiredView(source, R.id.trading_bad_score, "field 'mTradingBadScore'");
        target.mTradingBadScore = finder.castView(view, R.id.trading_bad_score, "field 'mTradingBadScore'");
        view = finder.findRequiredView(source, R.id.trading_bad_number, "field 'mTradingBadNumber'");
        target.mTradingBadNumber = finder.castView(view, R.id.trading_bad_number, "field 'mTradingBadNumber'");
        view = finder.findRequiredView(source, R.id.appraise_radio, "field 'mAppraiseRadio'");
        target.mAppraiseRadio = finder.castView(view, R.id.appraise_radio, "field 'mAppraiseRadio'");
        view = finder.findRequiredView(source, R.id.goods_source_good_floatView, "field 'mGoodsSourceGoodFloatView'");
        // FloatView is a custom widget class, so the layout must declare this exact class under
        // the id, or castView throws.
        target.mGoodsSourceGoodFloatView = finder.castView(view, R.id.goods_source_good_floatView, "field 'mGoodsSourceGoodFloatView'");
        view = finder.findRequiredView(source, R.id.appraise_good_div, "field 'mAppraiseGoodDiv'");
        // The two RelativeLayout panels are the ones the activity swaps between when the good or
        // bad radio button is checked.
        target.mAppraiseGoodDiv = finder.castView(view, R.id.appraise_good_div, "field 'mAppraiseGoodDiv'");
        view = finder.findRequiredView(source, R.id.trading_bad_floatView, "field 'mTradingBadFloatView'");
        target.mTradingBadFloatView = finder.castView(view, R.id.trading_bad_floatView, "field 'mTradingBadFloatView'");
        view = finder.findRequiredView(source, R.id.appraise_bad_div, "field 'mAppraiseBadDiv'");
        target.mAppraiseBadDiv = finder.castView(view, R.id.appraise_bad_div, "field 'mAppraiseBadDiv'");
        view = finder.findRequiredView(source, R.id.trading_good_floatView, "field 'mTradingGoodFloatView'");
        target.mTradingGoodFloatView = finder.castView(view, R.id.trading_good_floatView, "field 'mTradingGoodFloatView'");
        view = finder.findRequiredView(source, R.id.goods_source_bad_floatView, "field 'mGoodsSourceBadFloatView'");
        target.mGoodsSourceBadFloatView = finder.castView(view, R.id.goods_source_bad_floatView, "field 'mGoodsSourceBadFloatView'");
        view = finder.findRequiredView(source, R.id.rating_standard_btn, "field 'mRatingStandardBtn'");
        // Last binding; the activity registers itself as this view's click listener.
        target.mRatingStandardBtn = finder.castView(view, R.id.rating_standard_btn, "field 'mRatingStandardBtn'");
    }

    /**
     * Clears every field that inject set, one for one, so the activity stops referencing the old
     * view tree. Any field added to inject needs a matching null assignment here. Activity code
     * that touches these fields after reset gets a NullPointerException.
     */
    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mRatingBar = null;
        target.mScore = null;
        target.mBaseInfoScroe = null;
        target.mAvatar = null;
        target.mCompanyName = null;
        target.mChief = null;
        target.mBusinessAddress = null;
        target.mRecruitment = null;
        target.mBusinessInfoScore = null;
        target.mBusinessLicense = null;
        target.mTrc = null;
        target.mGuaranteeInfoScore = null;
        target.mHasGuaranteeMoney = null;
        target.mHasGuaranteeIcon = null;
        target.mReleaseInfoScore = null;
        target.mReleaseScore = null;
        target.mReleaseInfoNumber = null;
        target.mAppraiseInfoScore = null;
        target.mAppraiseGood = null;
        target.mAppraiseBad = null;
        target.mGoodsSourceGoodScore = null;
        target.mGoodsSourceGoodNumber = null;
        target.mTradingGoodScore = null;
        target.mTradingGoodNumber = null;
        target.mGoodsSourceBadScore = null;
        target.mGoodsSourceBadNumber = null;
        target.mTradingBadScore = null;
        target.mTradingBadNumber = null;
        target.mAppraiseRadio = null;
        target.mGoodsSourceGoodFloatView = null;
        target.mAppraiseGoodDiv = null;
        target.mTradingBadFloatView = null;
        target.mAppraiseBadDiv = null;
        target.mTradingGoodFloatView = null;
        target.mGoodsSourceBadFloatView = null;
        target.mRatingStandardBtn = null;
    }
}
