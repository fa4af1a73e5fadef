/*
 * Checks the wallet password with the server, then continues according to the int extra
 * mine_wallet_check_pwd. A value of 788 opens the add-card second step. A value of 789 sends a
 * transfer built from the mobile, tradingAmount, remark and transferType extras. isRequest stops a
 * second transfer from starting while one is pending, and it is reset only when the transfer
 * fails.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;

public class MineWalletCheckPwdActivity extends FrameActivity implements View.OnClickListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.password)
    EditText mPasswordEt;

    @InjectView(R.id.ok)
    Button mOkBtn;

    private int type;

    private boolean isRequest = true;

    String mobile ;//（String）对方账户（转账必填）
    String tradingAmount;//（String）交易金额（转账必填）
    String remark;//（String）交易备注（转账必填）
    private int transferType;//（int）转账类型（转账必填）

    @Override
    protected void receiveDataFromPreActivity() {
        // The activity expects extras. The type is read with getInt, which yields 0 when the key
        // is missing, and the transfer fields are read only for 789.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("mine_wallet_check_pwd");
        if(type==789){
            mobile = bundle.getString("mobile");
            tradingAmount = bundle.getString("tradingAmount");
            remark = bundle.getString("remark");
            transferType = bundle.getInt("transferType");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_add_bank1);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {
        mOkBtn.setOnClickListener(this);
        mPasswordEt.setFilters(bellatroUtil.getPasswordFilter());
    }

    /**
     * 核对必填项是否为空
     */
    private void checkRequire() {
        String password = mPasswordEt.getText().toString();
        if (StringUtil.isEmpty(password)) {
            showToast("密码不能为空");
        } else {
            // 通过验证
            checkWalletPwd(password);
        }
    }

    /**
     * 核对钱包密码
     * @param password (String)
     */
    private void checkWalletPwd(String password) {
        showLoadingDialog();
        MineAPI.getInstance().checkWalletPwd(password, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "checkWalletPwd1----" + jsonResponse.toString());
                // For 788 the add-card step opens in place of this screen, which openActivity finishes.
                if (type == 788) {
                    openActivity(MineWalletAddBank2Activity.class, null);
                    hideLoadingDialog();
                } else if (type == 789) {
                    // A repeated OK while the transfer is still pending passes the password check
                    // again but only shows a toast instead of sending a second transfer.
                    if(isRequest) {
                        isRequest = false;
                        transferAccount();
                    }else{
                        showToast("请求已发送，请稍后再试");
                    }
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // A rejected password leaves isRequest untouched, so a later correct password can
                // still start the transfer.
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });
    }

    /**
     *转账
     */
    private void transferAccount() {
        MineAPI.getInstance().transferAccount(mobile, tradingAmount, remark, transferType, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                LogUtil.i("msg", "transferAccount1----" + jsonResponse.toString());
                finish();
                showToast("转账成功");
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // Re-enabling isRequest lets the user retry by pressing OK, which repeats the
                // password check before transferring.
                isRequest = true;
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                LogUtil.i("msg", "transferAccount0----" + jsonResponse.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                checkRequire();
                break;
        }
    }
}
