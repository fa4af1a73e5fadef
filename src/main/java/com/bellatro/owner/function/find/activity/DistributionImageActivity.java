/*
 * Shows one image, whose URL arrives as the imgUrl extra, in a dialog-style layout. The screen
 * closes when the cancel icon is tapped or the user touches outside it.
 */
package com.bellatro.owner.function.find.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public class DistributionImageActivity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.dis_image)
    ImageView disImg;
    @InjectView(R.id.ivCancel)
    ImageView ivCancel;

    //图片url
    private String imgUrl;

    @Override
    protected void receiveDataFromPreActivity() {
        // getExtras returns null when the intent has no extras, so callers must always supply
        // imgUrl.
        imgUrl = getIntent().getExtras().getString("imgUrl");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.dialog_distributiton_image);
        // Binds disImg and ivCancel here, before the next line and initListener use them.
        ButterKnife.inject(this);
        ImageLoader.getInstance().displayImage(imgUrl, disImg, UniversalImageLoaderUtil.getInstance());
        // Only has an effect when the activity is shown in a dialog-style window.
        setFinishOnTouchOutside(true);//点击外部销毁activity
    }

    @Override
    protected void initListener() {
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCancel:
                finish();
                break;
            default:
                break;
        }
    }

}
