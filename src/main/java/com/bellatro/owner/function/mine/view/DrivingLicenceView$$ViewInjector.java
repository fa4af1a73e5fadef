/*
 * Binds the four views of DrivingLicenceView by id: inject looks up each required view under
 * source, casts it to the field's declared type and stores it on the target, and reset clears the
 * same fields. The quoted description names the field in the error raised when a lookup or cast
 * fails.
 */
package com.bellatro.owner.function.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class DrivingLicenceView$$ViewInjector<T extends DrivingLicenceView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.status, "field 'mStatus'");
        target.mStatus = (TextView) finder.castView(view, R.id.status, "field 'mStatus'");
        view = (View) finder.findRequiredView(source, R.id.licence_level, "field 'mLicenceLevel'");
        target.mLicenceLevel = (TextView) finder.castView(view, R.id.licence_level, "field 'mLicenceLevel'");
        view = (View) finder.findRequiredView(source, R.id.car_avatar, "field 'mCarAvatar'");
        target.mCarAvatar = (ImageView) finder.castView(view, R.id.car_avatar, "field 'mCarAvatar'");
        view = (View) finder.findRequiredView(source, R.id.driver_avatar, "field 'mDriverAvatar'");
        target.mDriverAvatar = (ImageView) finder.castView(view, R.id.driver_avatar, "field 'mDriverAvatar'");
    }

    /**
     * Clears every bound field so the target keeps no view references; the fields must be injected
     * again before they are used.
     */
    @Override public void reset(T target) {
        target.mStatus = null;
        target.mLicenceLevel = null;
        target.mCarAvatar = null;
        target.mDriverAvatar = null;
    }
}
