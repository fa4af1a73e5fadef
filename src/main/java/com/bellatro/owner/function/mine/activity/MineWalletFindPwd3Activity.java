/*
 * Last step of wallet password recovery: it takes the SMS code handed over in the extras, checks a
 * six-digit password typed into a grid input and sends both to resetWalletPwd. The screen closes
 * on success. Tapping the phone text passes the customer-service number to telPhone.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 个人中心：设置新密码
 */
public class MineWalletFindPwd3Activity extends FrameActivity implements View.OnClickListener{

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.new_pwd) GridPasswordView mPassword;
    @InjectView(R.id.ok) Button mOkBtn;
    @InjectView(R.id.phone) TextView clientPhone;

    private Bundle bundle;

    @Override
    protected void receiveDataFromPreActivity() {
        // Kept whole so resetWalletPwd can read "smsCode" later. The screen must be started with
        // extras, because a null bundle here fails at that read.
        bundle = getIntent().getExtras();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_passwords);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {
        mOkBtn.setOnClickListener(this);
        clientPhone.setOnClickListener(this);
    }

    private void checkRequire(){
        String password = mPassword.getPassWord().trim();
        if (CheckUtil.isNull(password)) {
            showToast(R.string.password_is_null);
            return;
        }
        // Length is counted after trimming, so an input such as "12345" is rejected with a toast
        // and no request is made.
        if (password.length()!=6){
            showToast("请输入6位密码");
            return;
        }
        resetWalletPwd(password);
    }


    private void resetWalletPwd(String password){
        String smsCode=bundle.getString("smsCode");
        showLoadingDialog();
        MineAPI.getInstance().resetWalletPwd(smsCode, password, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // On success the screen closes without sending a result back. On failure it stays
                // open with a toast, so the user can try again.
                finish();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ok:
                checkRequire();
                break;
            case R.id.phone:
                telPhone(getString(R.string.customer_service_phone));
                break;
        }
    }
}
