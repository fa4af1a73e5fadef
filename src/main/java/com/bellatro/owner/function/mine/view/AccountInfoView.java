/*
 * Compound view showing an account header: an avatar thumbnail, a user-type text and a role label.
 * The constructor inflates view_account_info into itself and injects the widget fields. After
 * that, setContent fills them from a goods or driver profile and records the full-size avatar url.
 * A tap on the avatar opens that recorded url in the photo display activity, so setContent must
 * run first for a tap to show a photo.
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
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.utils.BellatroUtil;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AccountInfoView extends LinearLayout implements View.OnClickListener {

    @InjectView(R.id.avatar)
    ImageView mAvatar;
    @InjectView(R.id.user_type)
    TextView mUserType;
    @InjectView(R.id.user_role)
    TextView mUserRole;

    /**
     * Kept for the image-url lookup and for the Activity cast in onClick.
     */
    private Context context;

    public AccountInfoView(Context context) {
        this(context, null);
    }

    public AccountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Because a root is given, inflate attaches the layout and returns that root, so v is this
        // view and inject fills this object's own fields before the listener is set.
        View v = LayoutInflater.from(context).inflate(R.layout.view_account_info, this);
        ButterKnife.inject(v);

        mAvatar.setOnClickListener(this);
    }

    /**
     * Role codes 1, 3 and 2 each select a label; any other code leaves the previous role text in
     * place. A null profile changes nothing at all.
     */
    public void setContent(GoodsProfile profile, String userType) {
        if (profile != null) {
            mUserType.setText(userType);
            url = profile.getHeadPortrait();
            if (profile.getUserRole() == 1) {
                mUserRole.setText("个人");
            } else if (profile.getUserRole() == 3) {
                mUserRole.setText("经纪人(信息户)");
            } else if (profile.getUserRole() == 2) {
                mUserRole.setText("企业");
            }
            // The avatar shows a thumbnail url derived from the stored one, while url keeps the
            // full address for onClick.
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(url), mAvatar, UniversalImageLoaderUtil.getInstance());
        }
    }

    /**
     * Same as the goods overload, except that role code 4 takes the place of code 3 in the label
     * choice.
     */
    public void setContent(DriverProfile profile, String userType) {
        if (profile != null) {
            mUserType.setText(userType);
            url = profile.getHeadPortrait();
            if (profile.getUserRole() == 1) {
                mUserRole.setText("个人");
            } else if (profile.getUserRole() == 4) {
                mUserRole.setText("车队");
            } else if (profile.getUserRole() == 2) {
                mUserRole.setText("企业");
            }
            ImageLoader.getInstance().displayImage(BellatroUtil.getInstance(context).getThumbnailUrl(url), mAvatar, UniversalImageLoaderUtil.getInstance());
        }
    }

    /**
     * Set by either setContent and read by onClick; it stays null until setContent receives a
     * non-null profile.
     */
    private String url;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.avatar:
                // The view's context must be an Activity; any other Context makes this cast throw
                // ClassCastException.
                BellatroUtil.getInstance(context).openDisplayPhotoActivity(((Activity) context), url);
                break;
        }
    }
}
