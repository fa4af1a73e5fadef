/*
 * Binds or changes the wallet's phone number in two stages. Tapping the auth-code button makes a
 * fresh countdown timer on that button, then getSmsCode checks the number's format and requests an
 * SMS code; the timer starts only once the server confirms. Tapping OK checks that a phone and a
 * code are present. It then calls checkSmscode, whose success chains into modifyPhone, which saves
 * the number in preferences and closes the screen. The phone and authCode fields carry the user's
 * input between these steps. onStop stops the countdown and re-enables the button.
 */
package com.bellatro.owner.function.mine.activity;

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
import com.bellatro.owner.utils.MyCountDownTimer;

/**
 * 绑定和修改钱包手机号码
 */
public class MineWalletPhoneActivity extends FrameActivity implements View.OnClickListener {
    /**
     * Package-visible so the generated injector can assign these views directly.
     */
    @InjectView(R.id.toolbar)               Toolbar mToolbar;
    @InjectView(R.id.phone)                 EditText mPhoneEt;
    @InjectView(R.id.get_auth_code)         Button mGetAuthCodeBtn;
    @InjectView(R.id.auth_code)             EditText mAuthCodeEt;
    @InjectView(R.id.ok)                    Button mOKBtn;

    /**
     * Replaced on every auth-code tap, and stays null until the first one, which is why onStop
     * checks it.
     */
    private MyCountDownTimer downTimer;

    /**
     * phone is captured only when the auth-code button is tapped; authCode is captured only when
     * OK is tapped.
     */
    private String phone, authCode;//手机号，验证码

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_phone);
        setToolbar(mToolbar);

    }

    @Override
    protected void initListener() {
        mGetAuthCodeBtn.setOnClickListener(this);
        mOKBtn.setOnClickListener(this);
    }

    /**
     * 发送手机验证码
     */
    private void getSmsCode(){
        // Stored before validation, so a malformed number still ends up in phone and passes the
        // later empty check on OK.
        phone = mPhoneEt.getText().toString();
        // An invalid number stops here, before the loading dialog appears or any request is sent.
        if(!StringUtil.isMobile(phone)){
            showToast(R.string.wrong_phone_format);
            return;
        }

        showLoadingDialog();
        MineAPI.getInstance().getBindWalletPhoneSmsCode(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "getSmsCode1---" + jsonResponse.toString());
                // onClick builds downTimer just before calling getSmsCode, so it is set when this
                // callback runs.
                downTimer .start();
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

    /**
     * 验证验证码
     */
    private void checkSmscode() {
        // The dialog opened here stays up on success and is closed by modifyPhone's callbacks.
        showLoadingDialog();
        MineAPI.getInstance().checkSmscode(phone, authCode, 1, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // Changing the number is attempted only after the code has been verified.
                modifyPhone();
                LogUtil.i("msg", "checkSmscode1----" + jsonResponse.toString());
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                LogUtil.i("msg", "checkSmscode0----" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    /**
     * 修改钱包手机号码
     */
    private void modifyPhone(){
        // Sends the same phone and authCode that were just verified.
        MineAPI.getInstance().modifyPhone(phone, authCode, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "modifyPhone1---" + jsonResponse.toString());
                // Marks the wallet as bound to this number, using keys that other screens can read
                // from preferences.
                preference.putString("mine_wallet_phone", phone);
                preference.putBoolean("mine_wallet_bind_phone", true);

                showToast("绑定手机号操作成功");
                finish();
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "modifyPhone0---" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get_auth_code://钱包验证码
                downTimer = new MyCountDownTimer(mGetAuthCodeBtn);
                getSmsCode();
                break;
            case R.id.ok://确定
                authCode = mAuthCodeEt.getText().toString();
                // Checks the number captured at the last auth-code tap, not the text now in the
                // field, so editing the number afterwards has no effect.
                if(StringUtil.isEmpty(phone)){
                    showToast("请输入绑定手机号码");
                } else if(StringUtil.isEmpty(authCode)){
                    showToast("请填写验证码");
                } else {
                    checkSmscode();
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Resets the button by hand after cancelling, since an interrupted countdown leaves it
        // unclickable.
        if(downTimer != null){
            downTimer.cancel();
            mGetAuthCodeBtn.setClickable(true);
            mGetAuthCodeBtn.setText("获取验证码");
        }
    }
}
