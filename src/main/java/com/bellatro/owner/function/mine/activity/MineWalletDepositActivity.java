/*
 * Displays a frozen wallet amount handed in by the caller. receiveDataFromPreActivity reads it
 * from the intent extras, and initComponent writes it into the bond text view between a fixed
 * label and a currency suffix.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 个人中心：钱包冻结金额
 */
public class MineWalletDepositActivity extends FrameActivity {

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.bond) TextView mBondTv;

    double bond;

    @Override
    protected void receiveDataFromPreActivity() {
        // The starting intent must carry extras. A missing "bond" key yields 0.0 from
        // Bundle.getDouble.
        bond = getIntent().getExtras().getDouble("bond");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_deposit);
        setToolbar(mToolbar);

        mBondTv.setText("冻结金额："+ StringUtil.toString(bond) +"元");
    }

    @Override
    protected void initListener() {

    }
}
