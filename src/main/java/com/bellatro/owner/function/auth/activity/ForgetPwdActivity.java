/*
 * Screen for resetting a forgotten password by phone: the user enters a number, requests an SMS or
 * voice verification code, types the code and a new password, and submits. A TextWatcher on the
 * three inputs re-runs getGray after each edit to enable or grey out the code and submit buttons.
 * Submitting goes through checkRquire, which stores the trimmed inputs, then getFindPsw calls the
 * reset API. On success, login signs in with the same values and opens MainActivity. Countdown
 * timers lock the code buttons after a send and are cancelled in onStop.
 */
package com.bellatro.owner.function.auth.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.AuthAPI;
import com.bellatro.owner.bean.Login;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.DownTimerCode;
import com.bellatro.owner.utils.MyCountDownTimer;

public class ForgetPwdActivity extends FrameActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.reg_phone)
    EditText edReg_phone;
    @InjectView(R.id.auth_code)
    EditText edAuth_code;
    @InjectView(R.id.get_auth_code)
    Button btnAuth_code;
    @InjectView(R.id.reg_psw)
    EditText edReg_psw;
    @InjectView(R.id.cbLookPsd)
    CheckBox cbLookPsd;
    @InjectView(R.id.tvVerCode)
    TextView tvVerCode;//语音验证码
    @InjectView(R.id.ll_unrecived)
    LinearLayout ll_unrecived;
    @InjectView(R.id.ok)
    Button btnOk;
    /**
     * Created on each tap of the SMS code button and started only when the send succeeds. It is
     * null until the first tap, which onStop checks.
     */
    private MyCountDownTimer downTimer;
    /**
     * Created and started only after a successful voice code request.
     */
    private DownTimerCode downTimerCode;

    /**
     * phone, code and psw are filled by checkRquire just before getFindPsw and read again by its
     * callbacks, so they hold the values that passed validation.
     */
    private String phone = null;
    private String code = null;
    private String psw = null;
    /**
     * Number passed in the launching intent's extras under "mobile". When present, it prefills the
     * phone field.
     */
    private String mobile = null;

    @Override
    protected void receiveDataFromPreActivity() {
    }

    @Override
    protected void initData() {
        // Without extras, mobile stays null and initListener skips the prefill.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
        }
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_forget_pwd);
        setToolbar(toolbar);
    }

    @Override
    protected void initListener() {
        btnAuth_code.setOnClickListener(this);
        cbLookPsd.setOnClickListener(this);
        tvVerCode.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        edReg_phone.addTextChangedListener(changeListener);
        edAuth_code.addTextChangedListener(changeListener);
        edReg_psw.addTextChangedListener(changeListener);
        // These calls come after setOnClickListener because registering a listener makes a view
        // clickable again. Both buttons start disabled until getGray sees valid input.
        btnOk.setClickable(false);
        btnAuth_code.setClickable(false);

        if (!StringUtil.isEmpty(mobile)) {
            edReg_phone.setText(mobile);
            // Refreshes the button states for the prefilled number; for example, an 11-character
            // number enables the code button at once.
            getGray();
        }
    }

    private TextWatcher changeListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit of any of the three watched fields, so the button states follow
            // the current text.
            getGray();
        }

    };

    /**
     * 置灰
     */
    private void getGray() {
        // Inputs are trimmed, so text made only of spaces counts as empty.
        String regPhone = edReg_phone.getText().toString().trim();
        String authCode = edAuth_code.getText().toString().trim();
        String regPsw = edReg_psw.getText().toString().trim();

        // Only exactly 11 characters enables the code button; 10 or 12 leaves it grey.
        if (regPhone.length() == 11) {
            btnAuth_code.setClickable(true);
            btnAuth_code.setBackgroundResource(R.drawable.bg_login_orange_btn);
        } else {
            btnAuth_code.setClickable(false);
            btnAuth_code
                    .setBackgroundResource(R.drawable.shape_with_corner_gray_bg);
        }

        // Submit only needs all three fields non-empty. Lengths are checked later in checkRquire.
        if (StringUtil.isEmpty(regPhone) || StringUtil.isEmpty(authCode)
                || StringUtil.isEmpty(regPsw)) {
            btnOk.setClickable(false);
            btnOk.setBackgroundResource(R.drawable.shape_with_corner_gray_bg);

        } else {
            btnOk.setClickable(true);
            btnOk.setBackgroundResource(R.drawable.bg_search_btn);
        }

    }

    private void checkRquire() {
        phone = edReg_phone.getText().toString().trim();
        code = edAuth_code.getText().toString().trim();
        psw = edReg_psw.getText().toString().trim();
        // Checks run in order, and the first failure shows its message and returns without
        // submitting. For example, a 7-character phone stops at the length check, while a
        // 12-character one passes it.
        if (StringUtil.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        } else if (phone.length() < 11) {
            showToast("请输入正确的手机号码");
            return;
        } else if (StringUtil.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        } else if (psw.length() < getResources().getInteger(
                R.integer.password_min)) {
            showToast(R.string.password_min_tip);
            return;
        } else if (!bellatroUtil.checkPassword(psw, 6, 18)) {
            showToast("密码长度应在6-18位");
            return;
        }
        getFindPsw();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_auth_code:
                if (StringUtil.isEmpty(edReg_phone.getText().toString().trim())) {
                    showToast("请输入手机号码");
                } else {
                    // A new timer replaces any earlier one on each tap. It is only started in the
                    // success callback of sendFpSms.
                    downTimer = new MyCountDownTimer(btnAuth_code, ll_unrecived);
                    sendFpSms(edReg_phone.getText().toString().trim());
                }
                break;
            case R.id.cbLookPsd:
                // Checked shows the password as plain text; unchecked masks it again.
                if (cbLookPsd.isChecked()) {
                    edReg_psw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edReg_psw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tvVerCode:
                // The voice code needs at least 11 characters, unlike the SMS branch above, which
                // tests only for emptiness.
                if (StringUtil.isEmpty(edReg_phone.getText().toString().trim()) || edReg_phone.getText().toString().trim().length() < 11) {
                    showToast("请正确填写手机号码");
                } else {
                    getLoginCode();
                }
                break;
            case R.id.ok:
                checkRquire();
                break;
        }
    }

    /**
     * Shows a loading dialog for the request. On success it starts downTimer, which onClick must
     * have created first; on failure it shows the server's status and message.
     */
    protected void sendFpSms(String phone) {
        showLoadingDialog();
        AuthAPI.getInstance().sendFpSms(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                downTimer.start();
                showToast("验证码已发送");
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    /**
     * 获取语音验证码
     */
    private void getLoginCode() {
        showLoadingDialog();
        AuthAPI.getInstance().sendCode(edReg_phone.getText().toString().trim(), 4,
                new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        // The voice countdown is bound to tvVerCode and created only once the
                        // request succeeds.
                        downTimerCode = new DownTimerCode(tvVerCode);
                        downTimerCode.start();
                        hideLoadingDialog();
                        showToast("请求已发送，请注意查收");
                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                        hideLoadingDialog();
                    }
                });
    }

    private void getFindPsw() {
        showLoadingDialog();
        // On success the loading dialog is left showing and login takes over, hiding it when it
        // finishes.
        AuthAPI.getInstance().forgetPwd(phone, psw, code, new GsonRequest.GsonListener<JsonResponse>() {

            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                login(phone, psw);
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                hideLoadingDialog();
            }
        });
    }

    private void login(final String mobile, final String customerPwd) {
        // Signs in with the new password and the verification code stored by checkRquire.
        AuthAPI.getInstance().login(mobile, customerPwd, 1, code,
                new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse jsonResponse) {
                        Login info = jsonResponse.getData(Login.class);
                        int type = info.getCustomerInfo().getCustomerRoleId();
                        // Only role ids from 300 to 399 are accepted. A 350 stores the
                        // credentials, marks the user logged in, closes this screen and opens
                        // MainActivity, while 400 or 299 only shows an invalid-account message.
                        if (type >= 300 && type < 400) {
                             /*保存mobile*/
                            preference.putString("account", mobile);
                            preference.putString("password", customerPwd);
                            bellatroUtil.login(info.getCustomerInfo());
                            close();
                            openActivity(MainActivity.class, null);
                            hideLoadingDialog();
                        } else {
                            showToast("无效的货主账号");
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailResponse(JsonResponse jsonResponse) {
                        showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping cancels any running countdown and restores the button label and clickability,
        // so the buttons work again when the screen returns. Each timer is handled only if it was
        // ever created.
        if (downTimer != null) {
            downTimer.cancel();
            btnAuth_code.setClickable(true);
            btnAuth_code.setText("获取验证码");
        }
        if (downTimerCode != null) {
            downTimerCode.cancel();
            tvVerCode.setClickable(true);
            tvVerCode.setText("语音验证码");
        }
    }
}
