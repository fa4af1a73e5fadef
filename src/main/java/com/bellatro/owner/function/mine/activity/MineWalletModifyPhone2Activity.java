/*
 * Second step of changing the wallet phone. The user types a new number, requests a bind SMS code
 * for it, and then submits the code. Submitting calls checkSmscode, and only if that succeeds does
 * it call modifyPhone, with the same phone and authCode fields. On success the new number is
 * stored in preferences and the screen closes. phone is captured on the get-code tap and authCode
 * on the OK tap, so a code request must come before the check.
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

public class MineWalletModifyPhone2Activity extends FrameActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.phone)
    EditText mPhoneEt;
    @InjectView(R.id.get_auth_code)
    Button mGetAuthCodeBtn;
    @InjectView(R.id.auth_code)
    EditText mAuthCodeEt;
    @InjectView(R.id.ok)
    Button mOkBtn;

    /**
     * Set only by a get-code tap; if OK is tapped first it is still unset when passed to
     * checkSmscode.
     */
    private String phone;
    private MyCountDownTimer downTimer;
    /**
     * Captured just before checkSmscode and reused by modifyPhone, so both calls send the same
     * code.
     */
    private String authCode;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_modify_phone2);
        setToolbar(mToolbar);

    }

    @Override
    protected void initListener() {
        mGetAuthCodeBtn.setOnClickListener(this);
        mOkBtn.setOnClickListener(this);
    }

    //获取验证码
    private void getSmsCode() {
        showLoadingDialog();
        MineAPI.getInstance().getBindWalletPhoneSmsCode(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "getSmsCode1---" + jsonResponse.toString());
                // The countdown starts only once the server confirms the send, so a failed request
                // never starts it.
                downTimer.start();
                showToast("验证码已发送");
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "getSmsCode0---" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(),jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });
    }

    //核实验证码
    private void checkSmscode() {
        showLoadingDialog();
        MineAPI.getInstance().checkSmscode(phone, authCode,1, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // Chains the second request from this callback, so the phone change is sent only
                // after the server accepts the code. The dialog stays up here because modifyPhone
                // shows it again and hides it when it finishes.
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

    private void modifyPhone() {
        showLoadingDialog();
        MineAPI.getInstance().modifyPhone(phone, authCode , new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "modifyPhone1---" + jsonResponse.toString());
                // Storing the new number under mine_wallet_phone makes it the number that step one
                // reads and displays next time.
                preference.putBoolean("mine_wallet_bind_phone", true);
                preference.putString("mine_wallet_phone",phone);
                showToast("操作成功");
                finish();
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "modifyPhone0---" + jsonResponse.toString());
                showRequestToast(jsonResponse.getStatus(),jsonResponse.getMessage());
                hideLoadingDialog();

            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.get_auth_code:
                // Only this tap updates phone, so editing the field after requesting a code does
                // not change the number sent with the check. The field is overwritten even when
                // validation then fails.
                phone = mPhoneEt.getText().toString();
                // StringUtil.isMobile decides which format is accepted; a rejected number starts
                // no timer and sends no request.
                if (!StringUtil.isMobile(phone)) {
                    showToast(R.string.wrong_phone_format);
                    break;
                }
                // A new timer replaces the previous reference on every valid tap; onStop can
                // cancel only the latest one.
                downTimer = new MyCountDownTimer(mGetAuthCodeBtn);
                getSmsCode();
                break;
            case R.id.ok:
                authCode = mAuthCodeEt.getText().toString();
                if (StringUtil.isEmpty(authCode)) {
                    showToast("请填写验证码");
                    break;
                }

                checkSmscode();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Skipped while no code has been requested. Otherwise the countdown stops, and the button
        // gets its idle label back and becomes clickable.
        if (downTimer != null) {
            downTimer.cancel();
            mGetAuthCodeBtn.setClickable(true);
            mGetAuthCodeBtn.setText("获取验证码");
        }
    }
}
