/*
 * Binds GoodsBlackListDetailsActivity's toolbar, avatar image and nine text views from a layout
 * source, and clears all eleven fields in reset. Each id is looked up with findRequiredView, so
 * the layout must contain every one of them or the finder throws with the quoted field
 * description. Each found view is then cast to its field's type, so the avatar must be an
 * ImageView and the nine text fields TextViews in the layout.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class GoodsBlackListDetailsActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.GoodsBlackListDetailsActivity> implements ButterKnife.Injector<T> {
    /**
     * One view variable is reused for every lookup. The first missing id throws, so the fields
     * after it stay unbound.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
        target.mGoodsName = finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
        view = finder.findRequiredView(source, R.id.goods_number, "field 'mGoodsNumber'");
        target.mGoodsNumber = finder.castView(view, R.id.goods_number, "field 'mGoodsNumber'");
        // The avatar is bound as an image view because the activity both loads a picture into it
        // and listens for taps on it.
        view = finder.findRequiredView(source, R.id.goods_owner_avater, "field 'mGoodsOwnerAvater'");
        target.mGoodsOwnerAvater = finder.castView(view, R.id.goods_owner_avater, "field 'mGoodsOwnerAvater'");
        view = finder.findRequiredView(source, R.id.id_card_number, "field 'mIdCardNumber'");
        target.mIdCardNumber = finder.castView(view, R.id.id_card_number, "field 'mIdCardNumber'");
        view = finder.findRequiredView(source, R.id.company_name, "field 'mCompanyName'");
        target.mCompanyName = finder.castView(view, R.id.company_name, "field 'mCompanyName'");
        view = finder.findRequiredView(source, R.id.campany_address, "field 'mCampanyAddress'");
        target.mCampanyAddress = finder.castView(view, R.id.campany_address, "field 'mCampanyAddress'");
        view = finder.findRequiredView(source, R.id.main_line, "field 'mMainLine'");
        target.mMainLine = finder.castView(view, R.id.main_line, "field 'mMainLine'");
        view = finder.findRequiredView(source, R.id.black_list_time, "field 'mBlackListTime'");
        target.mBlackListTime = finder.castView(view, R.id.black_list_time, "field 'mBlackListTime'");
        view = finder.findRequiredView(source, R.id.accident_reason, "field 'mAccidentReason'");
        target.mAccidentReason = finder.castView(view, R.id.accident_reason, "field 'mAccidentReason'");
        view = finder.findRequiredView(source, R.id.accident_details, "field 'mAccidentDetails'");
        target.mAccidentDetails = finder.castView(view, R.id.accident_details, "field 'mAccidentDetails'");
    }

    /**
     * After reset the activity holds no view references, so no view may be touched again until
     * inject runs anew.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mGoodsName = null;
        target.mGoodsNumber = null;
        target.mGoodsOwnerAvater = null;
        target.mIdCardNumber = null;
        target.mCompanyName = null;
        target.mCampanyAddress = null;
        target.mMainLine = null;
        target.mBlackListTime = null;
        target.mAccidentReason = null;
        target.mAccidentDetails = null;
    }
}
