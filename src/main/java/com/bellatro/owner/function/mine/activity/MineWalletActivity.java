/*
 * Shows the user's wallet: the total, balance and bond amounts, plus entries for recharge,
 * withdraw, transfer, bank card, phone, password, fund flow and a matrix code. Each time the
 * screen resumes it fetches WalletInfo from MineAPI. It then records in preference flags whether a
 * phone, a wallet password and a bank card are set, and fills in the amounts and the entry labels.
 * onClick reads those flags, the cached walletInfo and getReviewStatus to decide which screen to
 * open or which toast to show, so the flag-driven entries follow the last successful fetch. A
 * successful recharge result triggers a further fetch.
 */
package com.bellatro.owner.function.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.WalletInfo;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.OpenPayUtil;
import com.bellatro.owner.widgets.view.DialogUtil;
import com.umeng.analytics.MobclickAgent;
import com.zbar.lib.utils.ZxingUtil;

public class MineWalletActivity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.total)
    TextView mTotalTv;
    @InjectView(R.id.withdraw)
    TextView mWithdrawBtn;
    @InjectView(R.id.recharge)
    TextView mRechargeBtn;
    @InjectView(R.id.deposit_container)
    LinearLayout mDepositLayout;
    @InjectView(R.id.deposit)
    TextView mDepositTv;
    @InjectView(R.id.balance)
    TextView mBalanceTv;
    @InjectView(R.id.phone)
    TextView mPhone;
    @InjectView(R.id.bank)
    TextView mBank;
    @InjectView(R.id.fund)
    TextView mFund;
    @InjectView(R.id.modify_pwd)
    TextView mModifyPwd;
    @InjectView(R.id.find_pwd)
    TextView mFindPwd;
    @InjectView(R.id.code)
    TextView mCode;
    @InjectView(R.id.transfer)
    TextView mTransfer;

    /**
     * Holds the latest fetched WalletInfo. It becomes null again if a response carries no data,
     * and deposit and withdraw taps do nothing while it is null.
     */
    private WalletInfo walletInfo;
    /**
     * Keeps the matrix code dialog created by getCode, and each tap replaces it with a new one.
     */
    private Dialog dialog;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_money);
        setToolbar(mToolbar);
        // These placeholders stay until the first successful fetch calls setDatas.
        mDepositTv.setText("￥0.00");
        mBalanceTv.setText("￥0.00");
        mTotalTv.setText("￥0.00");
    }

    @Override
    protected void initListener() {
        mWithdrawBtn.setOnClickListener(this);
        mRechargeBtn.setOnClickListener(this);
        mDepositLayout.setOnClickListener(this);
        mPhone.setOnClickListener(this);
        mBank.setOnClickListener(this);
        mFund.setOnClickListener(this);
        mModifyPwd.setOnClickListener(this);
        mFindPwd.setOnClickListener(this);
        mCode.setOnClickListener(this);
        mTransfer.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the amounts whenever the user comes back from any wallet
        // sub-screen, not only on first entry.
        getMyWallet();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onResume's fetch returns, so these labels switch to the modify
        // wording as soon as a flag is true. A false flag leaves the current text for setDatas to
        // correct.
        if (preference.getBoolean("mine_wallet_bind_phone")) {
            mPhone.setText("修改手机号");
        }
        if (preference.getBoolean("mine_wallet_password")) {
            mModifyPwd.setText("修改钱包密码");
        }
    }

    /**
     * 获取钱包信息
     */
    private void getMyWallet() {
        // showDialog is cleared only after a successful fetch, so later refreshes run without the
        // loading dialog, while a failure leaves the flag as it was.
        if (showDialog) {
            showLoadingDialog();
        }
        MineAPI.getInstance().getMyWallet(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                walletInfo = jsonResponse.getData(WalletInfo.class);
                // A response without data leaves the views and the flags as they were.
                if (walletInfo != null) {
                    setDatas();
                }
                showDialog = false;
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    private void setDatas() {
        // The phone number is stored only when it is non-empty. An empty mobile just sets the flag
        // to false and leaves any previously stored number in place.
        if (StringUtil.isEmpty(walletInfo.getMobile())) {
            preference.putBoolean("mine_wallet_bind_phone", false);
        } else {
            preference.putString("mine_wallet_phone", walletInfo.getMobile());
            preference.putBoolean("mine_wallet_bind_phone", true);
        }
        preference.putBoolean("mine_wallet_password", walletInfo.isHasSetPwd());
        // The bank flag is true only when both getBank and getBankNo are non-empty, so a bank with
        // an empty number still stores false.
        if (StringUtil.isEmpty(walletInfo.getBank()) || StringUtil.isEmpty(walletInfo.getBankNo())) {
            preference.putBoolean("mine_wallet_bind_bank", false);
        } else {
            preference.putBoolean("mine_wallet_bind_bank", true);
        }
        // Balance and total go through to2Decimal, while the bond uses StringUtil.toString and so
        // is not passed through the two-decimal formatter.
        mBalanceTv.setText("￥" + StringUtil.to2Decimal(walletInfo.getBalance()));
        mDepositTv.setText("￥" + StringUtil.toString(walletInfo.getBond()));
        mTotalTv.setText("￥" + StringUtil.to2Decimal(walletInfo.getAmount()));
        // The labels are set from the flags just written, so they always match the response that
        // was applied.
        if (preference.getBoolean("mine_wallet_bind_phone")) {
            mPhone.setText("修改手机号");
        } else {
            mPhone.setText("绑定手机号");
        }
        if (preference.getBoolean("mine_wallet_password")) {
            mModifyPwd.setText("修改钱包密码");
        } else {
            mModifyPwd.setText("设置钱包密码");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone:
                if (preference.getBoolean("mine_wallet_bind_phone")) {
                    openActivityNotClose(MineWalletModifyPhone1Activity.class, null);
                } else {
                    openActivityNotClose(MineWalletPhoneActivity.class, null);
                }
                break;
            case R.id.code:
                // The matrix code, transfer and withdraw actions all require getReviewStatus to be
                // true, and nothing opens here when it is false.
                if (getReviewStatus()) {
                    getCode();
                }
                break;
            case R.id.deposit_container:
                if (walletInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("bond", walletInfo.getBond());
                    openActivityNotClose(MineWalletDepositActivity.class, bundle);
                }
                break;
            case R.id.recharge:
                MobclickAgent.onEvent(this, "19"); // 充值
                // Recharge is started for a result so that onActivityResult can fetch again on
                // OpenPayUtil.PAYSUCCESS.
                startForResult(null, OpenPayUtil.PAYREQUEST, MineWalletRechargeActivity.class);
                break;
            case R.id.transfer:
                // Transfer checks the password flag before getReviewStatus, so an unset password
                // shows its toast without the review check running.
                if (!preference.getBoolean("mine_wallet_password")) {
                    showToast(R.string.set_wallet_password_first);
                } else if (getReviewStatus()) {
                    MobclickAgent.onEvent(this, "20");
                    Bundle bundle = new Bundle();
                    bundle.putInt("wallet_transfer", 807);
                    openActivityNotClose(MineWalletTransferActivity.class, bundle);
                }

                break;
            case R.id.withdraw:
                // Withdraw also needs walletInfo so that it can pass the current balance along.
                if (getReviewStatus() && walletInfo != null) {
                    MobclickAgent.onEvent(this, "21");
                    Bundle bundle = new Bundle();
                    bundle.putDouble("balance", walletInfo.getBalance());
                    openActivityNotClose(MineWalletWithdrawActivity.class, bundle);
                }
                break;
            case R.id.fund:
                MobclickAgent.onEvent(this, "22");
                openActivityNotClose(MineWalletFundFlowNewActivity.class, null);
                break;
            case R.id.bank:
                // Without a wallet password, the bank entry shows a toast and sends the user to
                // set a password instead of opening the bank screen.
                if (preference.getBoolean("mine_wallet_password")) {
                    openActivityNotClose(MineWalletBankActivity.class, null);
                } else {
                    showToast(R.string.set_wallet_password_first);
                    openActivityNotClose(MineWalletPasswordActivity.class, null);
                }
                break;
            case R.id.modify_pwd:
                if (!preference.getBoolean("mine_wallet_password")) {
                    openActivityNotClose(MineWalletPasswordActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("mine_modify_bundle_key", 769);
                    openActivityNotClose(MineWalletModifyPasswordsActivity.class, bundle);
                }
                break;
            case R.id.find_pwd:
                // The password is checked before the phone, so with neither set only the password
                // toast appears.
                if (!preference.getBoolean("mine_wallet_password")) {
                    showToast(R.string.set_wallet_password_first);
                } else if (!preference.getBoolean("mine_wallet_bind_phone")) {
                    showToast(R.string.set_wallet_phone_first);
                } else {
                    openActivityNotClose(MineWalletFindPwd1Activity.class, null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair fetches again here, and any return still fetches
        // through onResume.
        if (requestCode == OpenPayUtil.PAYREQUEST && resultCode == OpenPayUtil.PAYSUCCESS) {
            getMyWallet();
        }
    }

    private void getCode() {
        long customerId = preference.getLong("customerId");
        // The payload is the fixed prefix, the customer id and the user type joined by commas. For
        // example, customerId 42 and user_type 2 give "bellatro,42,2".
        String account = "bellatro," + customerId + "," + preference.getInt("user_type");
        Bitmap bitmap = ZxingUtil.initMatrixCode(account, 600);
        // If initMatrixCode returns null, no dialog is shown and the tap gives no feedback.
        if (bitmap != null) {
            dialog = new DialogUtil().bitmapDialog(this, bitmap);
            dialog.show();
        }
    }
}
