/*
 * Compound view showing company data from a goods profile: review status, name, address,
 * registered capital, business-license number, tax number, and images of the business and tax
 * licenses. The constructor inflates view_company_info into itself and injects the fields.
 * setContent stores the profile and fills the views, and onClick reads the stored profile to open
 * the tapped license image at full size.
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
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CompanyInfoView extends LinearLayout implements View.OnClickListener {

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

    private Context context;

    public CompanyInfoView(Context context) {
        this(context, null);
    }

    /**
     * inflate returns this view when given a root, so inject binds this object's own fields before
     * the listeners are attached to them.
     */
    public CompanyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View v = LayoutInflater.from(context).inflate(R.layout.view_company_info, this);
        ButterKnife.inject(v);

        mBusinessAvatarIv.setOnClickListener(this);
        mTaxAvatarIv.setOnClickListener(this);
    }

    /**
     * Saved by setContent so that onClick can fetch the license urls; it stays null until a
     * non-null profile arrives.
     */
    private GoodsProfile profile;

    /**
     * A null profile leaves both the views and the stored profile as they were.
     */
    public void setContent(GoodsProfile profile, long customerId) {
        if (profile != null) {
            this.profile = profile;
            mStatus.setText(ProfileExamine.valueOf(profile.getExamine()));
            mName.setText(profile.getCompanyName());
            mAddress.setText(profile.getCompanyAddress());
            // String.valueOf hands setText a CharSequence, so numeric values are never taken as
            // string resource ids.
            mRegisteredFund.setText(String.valueOf(profile.getRegisteredCapital()));
            mBusinessLicense.setText(String.valueOf(profile.getBusinessNo()));
            mTaxNum.setText(String.valueOf(profile.getTaxNo()));
            // The images show thumbnails, while onClick opens the original license urls from the
            // stored profile.
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(profile.getBusinessLicense()), mBusinessAvatarIv, UniversalImageLoaderUtil.getInstance());
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(profile.getTaxLicense()), mTaxAvatarIv, UniversalImageLoaderUtil.getInstance());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.business_avatar:
                // The cast needs the view's context to be an Activity.
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), profile.getBusinessLicense());
                break;
            case R.id.tax_avatar:
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), profile.getTaxLicense());
                break;
        }
    }
}
