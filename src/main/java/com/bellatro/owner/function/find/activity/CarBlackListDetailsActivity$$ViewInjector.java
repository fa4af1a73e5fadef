/*
 * Binds the ten views of CarBlackListDetailsActivity through ButterKnife's Finder: the toolbar,
 * one owner image and eight text views. reset clears them again. inject looks up each id as a
 * required view and casts it to the field's type, passing the field name so a failure can name the
 * field. Views are looked up one at a time in the order written, and the shared local view
 * variable is reused for each lookup. The order here differs from the field order in the activity,
 * which makes no difference because each field is assigned by name.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class CarBlackListDetailsActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.CarBlackListDetailsActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.car_number, "field 'mCarNumber'");
        target.mCarNumber = (TextView) finder.castView(view, R.id.car_number, "field 'mCarNumber'");
        view = finder.findRequiredView(source, R.id.car_info, "field 'mCarInfo'");
        target.mCarInfo = (TextView) finder.castView(view, R.id.car_info, "field 'mCarInfo'");
        // Only this view is cast to ImageView. All the others apart from the toolbar are
        // TextViews, so the layout must use an image view for car_owner_avater.
        view = finder.findRequiredView(source, R.id.car_owner_avater, "field 'mCarOwnerAvater'");
        target.mCarOwnerAvater = (ImageView) finder.castView(view, R.id.car_owner_avater, "field 'mCarOwnerAvater'");
        view = finder.findRequiredView(source, R.id.car_name_phone, "field 'mCarNamePhone'");
        target.mCarNamePhone = (TextView) finder.castView(view, R.id.car_name_phone, "field 'mCarNamePhone'");
        view = finder.findRequiredView(source, R.id.main_line, "field 'mMainLine'");
        target.mMainLine = (TextView) finder.castView(view, R.id.main_line, "field 'mMainLine'");
        view = finder.findRequiredView(source, R.id.id_card_number, "field 'mIdCardNumber'");
        target.mIdCardNumber = (TextView) finder.castView(view, R.id.id_card_number, "field 'mIdCardNumber'");
        view = finder.findRequiredView(source, R.id.black_list_time, "field 'mBlackListTime'");
        target.mBlackListTime = (TextView) finder.castView(view, R.id.black_list_time, "field 'mBlackListTime'");
        view = finder.findRequiredView(source, R.id.accident_reason, "field 'mAccidentReason'");
        target.mAccidentReason = (TextView) finder.castView(view, R.id.accident_reason, "field 'mAccidentReason'");
        view = finder.findRequiredView(source, R.id.accident_details, "field 'mAccidentDetails'");
        target.mAccidentDetails = (TextView) finder.castView(view, R.id.accident_details, "field 'mAccidentDetails'");
    }

    /**
     * Nulls every field that inject set, all ten, so the activity stops referencing the views once
     * it is reset.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mCarNumber = null;
        target.mCarInfo = null;
        target.mCarOwnerAvater = null;
        target.mCarNamePhone = null;
        target.mMainLine = null;
        target.mIdCardNumber = null;
        target.mBlackListTime = null;
        target.mAccidentReason = null;
        target.mAccidentDetails = null;
    }
}
