/*
 * Compound view showing the company part of a driver profile. It covers status, name, address,
 * registered capital, business-license and tax numbers, and images of the business, tax and
 * transport licenses. The constructor inflates view_company_info into itself and injects the
 * fields; setContent then stores the profile and fills the views. onClick opens the stored
 * profile's original license url for the tapped image, and it ignores taps until a non-null
 * profile has been stored.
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
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DriverCompanyInfoView extends LinearLayout implements View.OnClickListener {

    @InjectView(R.id.status)
    TextView mStatus;
    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.address)
    TextView mAddress;
    @InjectView(R.id.registered_fund)
    TextView mRegisteredFund;
    @InjectView(R.id.business_license)
    TextView mBusinessLicense;
    @InjectView(R.id.tax_num)
    TextView mTaxNum;
    @InjectView(R.id.business_avatar)
    ImageView mBusinessAvatarIv;
    @InjectView(R.id.tax_avatar)
    ImageView mTaxAvatarIv;
    @InjectView(R.id.transport_avatar)
    ImageView mTranspot;

    private Context context;

    public DriverCompanyInfoView(Context context) {
        this(context, null);
    }

    public DriverCompanyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // inflate given a root attaches the layout and returns this view, so inject fills this
        // object's fields before the three listeners below use them.
        View v = LayoutInflater.from(context).inflate(R.layout.view_company_info, this);
        ButterKnife.inject(v);

        mBusinessAvatarIv.setOnClickListener(this);
        mTaxAvatarIv.setOnClickListener(this);
        mTranspot.setOnClickListener(this);
    }

    /**
     * Kept by setContent for onClick; it is null until a non-null profile is passed.
     */
    private DriverProfile profile;

    /**
     * A null profile changes nothing; otherwise all the texts and all three thumbnails are
     * refreshed.
     */
    public void setContent(DriverProfile profile, long customerId) {
        if (profile != null) {
            this.profile = profile;
            mStatus.setText(ProfileExamine.valueOf(profile.getExamine()));
            mName.setText(profile.getCompanyName());
            mAddress.setText(profile.getCompanyAddress());
            // String.valueOf passes setText a CharSequence, so numeric values are not looked up as
            // resource ids.
            mRegisteredFund.setText(String.valueOf(profile.getRegisteredCapital()));
            mBusinessLicense.setText(String.valueOf(profile.getBusinessNo()));
            mTaxNum.setText(String.valueOf(profile.getTaxNo()));
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(profile.getBusinessLicense()), mBusinessAvatarIv, UniversalImageLoaderUtil.getInstance());
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(profile.getTaxLicense()), mTaxAvatarIv, UniversalImageLoaderUtil.getInstance());
            // The transport license follows the same pattern: a thumbnail here, and the original
            // url from the stored profile on click.
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(profile.getTransportLicense()), mTranspot, UniversalImageLoaderUtil.getInstance());
        }
    }

    @Override
    public void onClick(View v) {
        // Guards taps that come before setContent, since every case below dereferences profile.
        if (profile == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.business_avatar:
                // Each case casts the context, so it must be an Activity or the cast throws.
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), profile.getBusinessLicense());
                break;
            case R.id.tax_avatar:
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), profile.getTaxLicense());
                break;
            case R.id.transport_avatar:
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), profile.getTransportLicense());
                break;
        }
    }
}
