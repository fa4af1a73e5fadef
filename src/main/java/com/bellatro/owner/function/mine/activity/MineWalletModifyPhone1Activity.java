/*
 * First step of changing the wallet's bound phone. The screen shows the stored number, requests an
 * unbind SMS code for it, and submits the typed code to unbind it before opening
 * MineWalletModifyPhone2Activity. The number comes from the preference key mine_wallet_phone.
 * onClick starts both requests, and each request shows a loading dialog and hides it in both its
 * success and failure callbacks. A countdown timer is created for each code request and started
 * only when the server accepts it; onStop cancels it.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.MyCountDownTimer;

public class MineWalletModifyPhone1Activity extends FrameActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.get_auth_code)
    Button mGetAuthCodeBtn;
    @InjectView(R.id.phone)
    TextView mPhoneTv;
    @InjectView(R.id.code)
    EditText mCodeEt;
    @InjectView(R.id.ok)
    Button mOKBtn;

    /**
     * Holds the stored number read in initData; it feeds the label and the SMS code request.
     */
    private String phone;
    private MyCountDownTimer downTimer;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        phone = preference.getString("mine_wallet_phone");

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_modify_phone1);
        setToolbar(mToolbar);
        // Plain string concatenation with no separator; a null phone would show as the literal
        // text null.
        mPhoneTv.setText("绑定手机号" + phone);
        mOKBtn.setClickable(false);

    }

    @Override
    protected void initListener() {
        mGetAuthCodeBtn.setOnClickListener(this);
        mOKBtn.setOnClickListener(this);
    }


    //获取验证码
    private void getSmsCode() {
        showLoadingDialog();
        MineAPI.getInstance().getUnBindWalletPhoneSmsCode(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "getSmsCode1---" + jsonResponse.toString());
                // The countdown starts only after the server confirms the send, so a failed
                // request never starts it.
                downTimer.start();
                showToast("验证码已发送");
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "getSmsCode0---" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });
    }

    private void unbindMobile(String smsCode) {
        showLoadingDialog();
        // Reads the preference again instead of using the phone field, so the number sent is
        // whatever is stored at click time.
        String mobile = preference.getString("mine_wallet_phone");
        MineAPI.getInstance().unbindMobile(mobile, smsCode, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "unbindMobile1----" + jsonResponse.toString());
                // openActivity finishes this screen, so the next one takes its place.
                openActivity(MineWalletModifyPhone2Activity.class, null);
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "unbindMobile0----" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_auth_code:
                // A new timer is built on every tap and replaces the previous reference; onStop
                // can cancel only the latest one.
                downTimer = new MyCountDownTimer(mGetAuthCodeBtn);
                getSmsCode();
                break;
            case R.id.ok:
                String authCode = mCodeEt.getText().toString();
                // Blank input is rejected locally and no request is sent.
                if (StringUtil.isEmpty(authCode)) {
                    showToast("请填写验证码");
                    break;
                }
                mOKBtn.setClickable(true);
                // The code is sent as typed, with no length or format check beyond being
                // non-empty.
                unbindMobile(authCode);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // downTimer stays null until the first code request, so a screen that never asked for a
        // code skips this reset. Otherwise the countdown is stopped, and the button gets its idle
        // label back and becomes clickable, so a new request is possible on return.
        if (downTimer != null) {
            downTimer.cancel();
            mGetAuthCodeBtn.setClickable(true);
            mGetAuthCodeBtn.setText("获取短信验证码");
        }
    }


}
