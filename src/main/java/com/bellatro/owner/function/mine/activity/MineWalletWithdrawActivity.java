/*
 * Withdrawal screen: the user types or picks an amount, chooses a bank account on
 * MineWalletBankActivity, and presses OK to send one withdraw request. The balance from the launch
 * bundle caps the amount. bankName and bankCard come back through onActivityResult, and isRequest
 * keeps a second request from going out while one is pending.
 */
package com.bellatro.owner.function.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.DialogWithList;

/**
 * @Desc 提现
 */
public class MineWalletWithdrawActivity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.amount)
    EditText mAmountEt;
    @InjectView(R.id.bank)
    TextView mBankNumTv;
    @InjectView(R.id.ok)
    Button mOkBtn;
    @InjectView(R.id.ivSelectMoney)
    ImageView ivSelectMoney;

    /**
     * Read once at launch and compared against the typed amount; it is not refreshed on this
     * screen.
     */
    private double balance;
    private String bankName;
    private String bankCard;
    /**
     * True when a request may be sent. It is cleared on send and set again only on failure, since
     * success closes the screen.
     */
    private boolean isRequest = true;

    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        balance = bundle.getDouble("balance");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_withdraw);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {
        mBankNumTv.setOnClickListener(this);
        mOkBtn.setOnClickListener(this);
        ivSelectMoney.setOnClickListener(this);
    }

    /**
     * The first failing rule wins: empty amount, over 20000, no bank chosen, then more than the
     * balance. With a balance of 500, an amount of 600 gives the balance toast, while 30000 is
     * stopped by the 20000 limit first.
     */
    private void checkRequire() {
        String mAmount = mAmountEt.getText().toString().trim();

        if (StringUtil.isEmpty(mAmount)) {
            showToast("请输入金额");
        } else if (StringUtil.toDouble(mAmount) > 20000) {
            showToast("单笔提现金额不能超过20000元");
        } else if (StringUtil.isEmpty(bankName)) {
            showToast("请选择银行账号");
        } else if (StringUtil.toDouble(mAmount) > balance) {
            showToast("余额不足");
        } else {
            if (isRequest) {
                isRequest = false;
                withDraw(StringUtil.toDouble(mAmount));
            } else {
                showToast("请求已发送，请稍后再试");
            }
        }
    }

    /**
     * Hides the loading dialog in both callbacks. On success it finishes the screen; on failure it
     * shows the server status and message.
     */
    private void withDraw(double amount) {
        showLoadingDialog();
        MineAPI.getInstance().withdraw(bankName, bankCard, amount, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                LogUtil.i("msg", "withDraw1-----" + response.toString());
                showToast("提现成功");
                finish();
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                isRequest = true;
                LogUtil.i("msg", "withDraw0-----" + response.toString());
                showRequestToast(response.getStatus(), response.getMessage());
                hideLoadingDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result that carries data sets the bank, whatever the request code. Only bankName
        // is shown, while bankCard is kept and sent with it to withdraw.
        if (resultCode == RESULT_OK && data != null) {
            bankName = data.getExtras().getString("bankName");
            bankCard = data.getExtras().getString("bankCard");
            mBankNumTv.setText(bankName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                checkRequire();
                break;

            case R.id.bank:
                Bundle bundle = new Bundle();
                bundle.putInt("mine_wallet_bank", 805);
                // Request code 805 starts the bank picker whose result onActivityResult reads.
                startForResult(bundle, 805, MineWalletBankActivity.class);
                break;
            case R.id.ivSelectMoney:
                // Strips 元 from the chosen entry so the field holds only the number; an entry like
                // 100元 becomes 100.
                bellatroUtil.showListDialogWithHot(this, R.array.pay_money_select, "请选择充值金额", new DialogWithList.OnSelectedListener() {
                    @Override
                    public void setOnSelectedListener(int position, String content) {
                        mAmountEt.setText(content.replaceAll("元", ""));
                    }
                });
                break;
        }
    }
}
