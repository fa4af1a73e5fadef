/*
 * First step of wallet password recovery: it shows the phone number the code goes to, requests an
 * SMS code and checks the code the user types. Tapping the get-code button starts a countdown on
 * that button and calls forgetWalletPwd. Tapping confirm sends the phone text and the code to
 * checkSmscode, and success there opens MineWalletFindPwd3Activity with the code in the bundle.
 * onStop cancels any countdown and resets the button.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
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

/**
 * 个人中心：找回钱包密码
 */
public class MineWalletFindPwd1Activity extends FrameActivity implements View.OnClickListener{

    @InjectView(R.id.toolbar) Toolbar mToolbar;
    @InjectView(R.id.phone) TextView mPhoneTv;
    @InjectView(R.id.get_auth_code) Button mGetAuthCode;
    @InjectView(R.id.code) EditText mCodeEt;
    @InjectView(R.id.ok) Button mOkBtn;
    //倒计时
    private MyCountDownTimer downTimer;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_find_pwd1);
        setToolbar(mToolbar);
        // The wallet phone saved in preferences wins, and the login account is shown only when
        // that value is empty. Whichever number is shown is the one checkSmscode later sends as
        // the mobile number.
        if (!StringUtil.isEmpty(preference.getString("mine_wallet_phone"))){
            mPhoneTv.setText(preference.getString("mine_wallet_phone"));
        }else {
            mPhoneTv.setText(preference.getString("account"));
        }
    }

    @Override
    protected void initListener() {
        mGetAuthCode.setOnClickListener(this);
        mOkBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //获取验证码
            case R.id.get_auth_code:
                //发送验证码
                downTimer=new MyCountDownTimer(mGetAuthCode);
                downTimer.start();
                // The request goes out after the countdown has started. A failure shows a toast
                // but does not stop the countdown.
                forgetWalletPwd();
                break;
            case R.id.ok:
                String code = mCodeEt.getText().toString();
                // An empty code stops here with a toast, and no request is sent.
                if (StringUtil.isEmpty(code)) {
                    showToast("验证码不能为空");
                    break;
                }
                checkSmscode(code);
                break;
            default:
                break;
        }
    }


    /**
     * Takes no phone argument from this screen. Success only hides the loading dialog and logs the
     * response, so nothing on screen changes.
     */
    private void forgetWalletPwd() {
        showLoadingDialog();
        MineAPI.getInstance().forgetWalletPwd(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonZd) {
                hideLoadingDialog();
                LogUtil.i("msg", "forgetWalletPwd1-----" + jsonZd.toString());
            }

            @Override
            public void onFailResponse(JsonResponse jsonZd) {
                hideLoadingDialog();
                LogUtil.i("msg", "forgetWalletPwd0-----" + jsonZd.toString());
                showRequestToast(jsonZd.getStatus(),jsonZd.getMessage());
            }
        });
    }

    /**
     * The trimmed phone text, not the preference value, is sent with the code. On success the same
     * code travels on under "smsCode", the key MineWalletFindPwd3Activity reads before resetting
     * the password.
     */
    private void checkSmscode(final String smsCode) {
        showLoadingDialog();
        String mobile = mPhoneTv.getText().toString().trim();
        MineAPI.getInstance().checkSmscode(mobile, smsCode, 3, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                Bundle bundle = new Bundle();
                bundle.putString("smsCode", smsCode);
                openActivity(MineWalletFindPwd3Activity.class, bundle);
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                LogUtil.i("msg", "checkSmscode0----" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null until the get-code button has been tapped once, so nothing is reset before that.
        // Otherwise the button is made clickable again with its label restored, which leaves it
        // usable when the screen comes back.
        if (downTimer!=null) {
            downTimer.cancel();
            mGetAuthCode.setClickable(true);
            mGetAuthCode.setText("获取短信验证码");
        }
    }
}
