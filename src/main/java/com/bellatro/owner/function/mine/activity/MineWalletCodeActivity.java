/*
 * Shows a QR code for the current customer. initData reads the customer id from preferences, and
 * initComponent builds the code image from that id and the stored user type, so initData must run
 * first.
 */
package com.bellatro.owner.function.mine.activity;

import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.zbar.lib.utils.ZxingUtil;

/**
 * 个人中心：钱包二维码
 */
public class MineWalletCodeActivity extends FrameActivity {

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.wallet_code) ImageView mCodeIv;

    /**
     * Set in initData. It stays 0 until then, so a code built before that would carry 0 as the id.
     */
    private long customerId;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        customerId = preference.getLong("customerId");
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_code);
        setToolbar(mToolbar);

        // The payload is "bellatro,<customerId>,<user_type>", for example "bellatro,1024,2".
        Bitmap bitmap = ZxingUtil.initMatrixCode("bellatro,"+customerId+","+preference.getInt("user_type"), 600);
        // If no bitmap is produced, the image view is left without one and no error is shown.
        if (null != bitmap){
            mCodeIv.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void initListener() {

    }
}
