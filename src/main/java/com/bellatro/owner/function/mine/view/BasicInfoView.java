/*
 * Compound view listing a person's basic profile: review status, name, phone, id number, id
 * address, home address and two id photos. The constructor inflates view_basic_info and injects
 * the fields, then either setContent overload fills the texts from a goods or driver profile.
 * Phone, id number and id address appear in full only when the given customerId equals the
 * customerId stored in Preference; otherwise they go through StringUtil helpers. The two photo
 * urls that setContent stores are what the click handler opens, so taps before setContent pass
 * null urls.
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

import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.bean.DriverProfile;
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.enums.ProfileExamine;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BasicInfoView extends LinearLayout implements View.OnClickListener {

    @InjectView(R.id.basis_info_status)
    TextView mBasisInfoStatus;
    @InjectView(R.id.name)
    TextView mName;
    @InjectView(R.id.phone)
    TextView mPhone;
    @InjectView(R.id.id_card)
    TextView mIdCard;
    @InjectView(R.id.id_card_address)
    TextView mIdCardAddress;
    @InjectView(R.id.home_address)
    TextView mHomeAddress;
    @InjectView(R.id.avatar)
    ImageView mAvatar;
    @InjectView(R.id.avatar_cardReverse)
    ImageView mCardReverse;

    private Context context;

    public BasicInfoView(Context context) {
        this(context, null);
    }

    public BasicInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Because a root is given, inflate attaches the layout and returns this view, so inject
        // binds this object's fields; the listeners below need those fields already set.
        View v = LayoutInflater.from(context).inflate(R.layout.view_basic_info, this);
        ButterKnife.inject(v);

        mAvatar.setOnClickListener(this);
        mCardReverse.setOnClickListener(this);
    }

    /**
     * A null profile leaves every text and both stored urls unchanged.
     */
    public void setContent(final GoodsProfile profile, long customerId) {
        if (profile != null) {
            // The profile's examine value is turned into the status text by
            // ProfileExamine.valueOf.
            mBasisInfoStatus.setText(ProfileExamine.valueOf(profile.getExamine()));
            mName.setText(profile.getCustomerName());
            mHomeAddress.setText(profile.getPlaceOrigin());
            url = profile.getIdPhoto();
            cardUrl = profile.getIdCardOpposite();
            // Both images load thumbnails of the stored urls with the shared display options,
            // while url and cardUrl keep the originals for onClick.
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(url), mAvatar, UniversalImageLoaderUtil.getInstance());
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(cardUrl), mCardReverse, UniversalImageLoaderUtil.getInstance());

            // Full personal data only for the logged-in user, masked for others
            if (customerId == Preference.getInstance().getLong("customerId")) {
                mPhone.setText(profile.getMobile());
                mIdCard.setText(profile.getIdNumber());
                mIdCardAddress.setText(profile.getIdAddress());
            } else {
                // The phone uses a count of 2 and the id number a count of 4 with the same helper;
                // the address goes through remainForFirstWord with the "市" argument.
                mPhone.setText(StringUtil.parseToLastUnknown(profile.getMobile(), 2));
                mIdCard.setText(StringUtil.parseToLastUnknown(profile.getIdNumber(), 4));
                mIdCardAddress.setText(StringUtil.remainForFirstWord(profile.getIdAddress(), "市"));
            }
        }
    }

    /**
     * Mirrors the goods overload field for field; only the masked address differs.
     */
    public void setContent(DriverProfile profile, long customerId) {
        if (profile != null) {
            mBasisInfoStatus.setText(ProfileExamine.valueOf(profile.getExamine()));
            mName.setText(profile.getCustomerName());
            mHomeAddress.setText(profile.getPlaceOrigin());
            url = profile.getIdPhoto();
            cardUrl = profile.getIdCardOpposite();
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(url), mAvatar, UniversalImageLoaderUtil.getInstance());
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(cardUrl), mCardReverse, UniversalImageLoaderUtil.getInstance());

            if (customerId == Preference.getInstance().getLong("customerId")) {
                mPhone.setText(profile.getMobile());
                mIdCard.setText(profile.getIdNumber());
                mIdCardAddress.setText(profile.getIdAddress());
            } else {
                mPhone.setText(StringUtil.parseToLastUnknown(profile.getMobile(), 2));
                mIdCard.setText(StringUtil.parseToLastUnknown(profile.getIdNumber(), 4));
                // Unlike the goods overload, the masked address uses remainFirstWords with a count
                // of 4 instead of the "市" argument.
                mIdCardAddress.setText(StringUtil.remainFirstWords(profile.getIdAddress(), 4));
            }
        }
    }

    /**
     * Written by setContent and read by onClick: url backs the avatar image and cardUrl backs the
     * card-reverse image.
     */
    private String url, cardUrl;

    @Override
    public void onClick(View v) {
        // Each image id maps to its own stored url; both branches need the context to be an
        // Activity for the cast.
        switch (v.getId()) {
            case R.id.avatar:
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), url);
                break;
            case R.id.avatar_cardReverse:
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), cardUrl);
                break;
        }
    }

}
