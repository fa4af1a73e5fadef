/*
 * Compound view that shows a driver's review status, licence class and thumbnails of the vehicle
 * licence and driving licence photos, and opens the full photo when a thumbnail is tapped. The
 * constructor inflates the layout into this view and binds its fields. setContent stores the
 * profile and fills the views, and onClick reads that stored profile, so taps do nothing until
 * setContent has received a non-null profile.
 */
package com.bellatro.owner.function.mine.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.bean.DriverProfile;
import com.bellatro.owner.enums.DrivingTypeEnum;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DrivingLicenceView extends LinearLayout implements View.OnClickListener {

    @InjectView(R.id.status)
    TextView mStatus;
    @InjectView(R.id.licence_level)
    TextView mLicenceLevel;
    @InjectView(R.id.car_avatar)
    ImageView mCarAvatar;
    @InjectView(R.id.driver_avatar)
    ImageView mDriverAvatar;

    private DriverProfile profile;
    private Context context;

    public DrivingLicenceView(Context context) {
        this(context, null);
    }

    public DrivingLicenceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_driving_licence, this);
        // Inflating with this view as root returns this view, so binding fills its own fields; it
        // must come before the listeners below, which use the bound image views.
        ButterKnife.inject(view);

        mCarAvatar.setOnClickListener(this);
        mDriverAvatar.setOnClickListener(this);
    }

    /**
     * A null profile is ignored, so whatever was shown and stored before stays in place.
     */
    public void setContent(DriverProfile profile, long customerId) {
        if (profile != null) {
            this.profile = profile;
            mStatus.setText(ProfileExamine.valueOf(profile.getExamine()));
            mLicenceLevel.setText(DrivingTypeEnum.getName(profile.getDrivingType()));

                 // Only thumbnail URLs are loaded here; the full-size photo is opened from
                 // onClick.
                 ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(profile.getVehicleLicense()), mCarAvatar,
                        UniversalImageLoaderUtil.getInstance());
                ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(profile.getDrivingLicense()), mDriverAvatar,
                        UniversalImageLoaderUtil.getInstance());
        }
    }

    @Override public void onClick(View v) {
        if (profile == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.car_avatar:
                // The context is cast to Activity, so this view must be created with an Activity
                // context for taps to work.
                BellatroUtil.getInstance(context).openDisplayPhotoActivity((Activity) context, profile.getVehicleLicense());
                break;
            case R.id.driver_avatar:
                BellatroUtil.getInstance(context).openDisplayPhotoActivity((Activity) context, profile.getDrivingLicense());
                break;
        }
    }
}
