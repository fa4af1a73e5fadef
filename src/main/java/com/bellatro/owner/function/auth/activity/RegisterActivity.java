/*
 * Registers a new account from a phone number, a verification code and a password. Reaching
 * exactly 11 characters in the phone field asks the server whether the number can be used, and
 * success enables the button that requests the SMS code. Every edit to the three fields recomputes
 * whether the Ok button is clickable. Ok runs a chain of local checks and then the register
 * request, which on success logs in with the same credentials and opens MainActivity only for role
 * ids from 300 up to 400. Two countdown timers track the SMS and voice code buttons, and onStop
 * cancels both.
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
import com.umeng.analytics.MobclickAgent;

/**
 * 注册Activity
 */
public class RegisterActivity extends FrameActivity implements View.OnClickListener {
    //region 变量声明

    @InjectView(R.id.reg_phone)
    EditText edReg_phone;
    @InjectView(R.id.auth_code)
    EditText edAuth_code;
    @InjectView(R.id.get_auth_code)
    Button btnAuth_code;
    @InjectView(R.id.reg_psw)
    EditText edReg_psw;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.cbLookPsd)
    CheckBox cbLookPsd;
    @InjectView(R.id.tvAgreement)
    TextView tvAgreement;
    @InjectView(R.id.check)
    CheckBox mCheck;
    @InjectView(R.id.tvVerCode)
    TextView tvVerCode;
    @InjectView(R.id.ll_unrecived)
    LinearLayout ll_unrecived;
    @InjectView(R.id.ok)
    Button btnOk;

    /**
     * Created on each SMS code click. onStop cancels it only when it is non-null, so it stays null
     * until the first click.
     */
    private MyCountDownTimer downTimer;    //倒计时
    /**
     * Created only after a voice code request succeeds. onStop cancels it and restores the label.
     */
    private DownTimerCode downTimerCode;   //倒计时
    /**
     * Filled with trimmed input by checkRquire and then read by register, so register must not run
     * before checkRquire.
     */
    private String phone = null, code = null, psw = null;
    //endregion

    /*接收前一个Activity 传递的数据*/
    @Override
    protected void receiveDataFromPreActivity() {

    }

    /* 获取本地缓存数据 */
    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // The layout is set first so that the toolbar and the watchers attached below act on views
        // from activity_register.
        setContentView(R.layout.activity_register);
        setToolbar(toolbar);
        getTextChangedListener();
    }

    @Override
    protected void initListener() {
        // The listener setup must come before the two setClickable(false) calls below, because
        // Android's setOnClickListener makes a view clickable again.
        btnAuth_code.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        cbLookPsd.setOnClickListener(this);
        tvVerCode.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        edReg_psw.addTextChangedListener(changeListener);
        edAuth_code.addTextChangedListener(changeListener);
        // Ok becomes clickable only through getGray, and the SMS code button only through a
        // successful checkMobile.
        btnOk.setClickable(false);
        btnAuth_code.setClickable(false);
    }

    //获取输入框数据变化
    private void getTextChangedListener() {
        edReg_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // getGray runs on every phone edit, but the server check runs only at exactly 11
                // characters. Typing a 12th digit therefore leaves the code button in whatever
                // state the last check left it.
                getGray();
                String phoneStr = s.toString();
                if (phoneStr.length() == 11) {
                    checkMobile(phoneStr);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.get_auth_code:
                // Only emptiness is tested here. Reaching this case already required a successful
                // checkMobile to make the button clickable.
                if (StringUtil.isEmpty(edReg_phone.getText().toString().trim())) {
                    showToast("请输入手机号码");
                } else {
                    // The countdown starts before the request is sent, and it runs whether or not
                    // the server accepts the request.
                    downTimer = new MyCountDownTimer(btnAuth_code, ll_unrecived);
                    downTimer.start();
                    getRegisterCode(edReg_phone.getText().toString().trim());
                }
                break;
            case R.id.cbLookPsd:
                if (cbLookPsd.isChecked()) {
                    // A checked box shows the password as plain text, and an unchecked box masks
                    // it again.
                    edReg_psw.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    edReg_psw.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                break;
            case R.id.tvVerCode:
                // Unlike the SMS path, the voice path checks the phone length itself and needs at
                // least 11 characters, because this view is never disabled by checkMobile.
                if (StringUtil.isEmpty(edReg_phone.getText().toString().trim()) || edReg_phone.getText().toString().trim().length() < 11) {
                    showToast("请正确填写手机号码");
                } else {
                    getLoginCode();
                }
                break;
            case R.id.ok:
                checkRquire();
                break;
            case R.id.tvAgreement:
                bellatroUtil.openHtml(this, "星河班车服务条款", "xieyi.html");
                break;
            default:
                break;
        }
    }

    //获取灰色按钮效果
    private void getGray() {
        String regPhone = edReg_phone.getText().toString().trim();
        String authCode = edAuth_code.getText().toString().trim();
        String regPsw = edReg_psw.getText().toString().trim();
        // The values are trimmed first, so a field holding only spaces counts as empty and keeps
        // Ok gray.
        if (StringUtil.isEmpty(regPhone) || StringUtil.isEmpty(authCode) || StringUtil.isEmpty(regPsw)) {
            btnOk.setClickable(false);
            btnOk.setBackgroundResource(R.drawable.shape_with_corner_gray_bg);
        } else {
            btnOk.setClickable(true);
            btnOk.setBackgroundResource(R.drawable.bg_search_btn);
        }
    }

    //检查注册条件
    private void checkRquire() {
        // The trimmed values are stored in the fields because register and login read them later,
        // after the request returns.
        phone = edReg_phone.getText().toString().trim();
        code = edAuth_code.getText().toString().trim();
        psw = edReg_psw.getText().toString().trim();
        // Only the first failing rule shows a toast. For example, phone 1380013800 (10 digits)
        // stops at the second rule, even if the code is empty.
        if (StringUtil.isEmpty(phone)) {
            showToast("请输入手机号码");
        } else if (phone.length() < 11) {
            showToast("请输入正确的手机号码");
        } else if (StringUtil.isEmpty(code)) {
            showToast("请输入验证码");
        } else if (psw.length() < getResources()
                .getInteger(R.integer.password_min)) {
            showToast(R.string.password_min_tip);
        } else if (!bellatroUtil.checkPassword(psw, 6, 18)) {
            showToast("密码长度应在6-18位");
        } else if (!mCheck.isChecked()) {
            showToast("请勾选服务条款");
        } else {
            // The analytics event is sent only once every local check has passed, just before the
            // request.
            MobclickAgent.onEvent(this, "1");
            register();
        }
    }

    //获取注册验证码
    private void getRegisterCode(String
                                         phone) {
        // Each request path shows the loading dialog and hides it in both callbacks, except where
        // the call chains into login.
        showLoadingDialog();
        AuthAPI.getInstance().getRegisterCode(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                showRequestToast(response.getStatus(), response.getMessage());
                hideLoadingDialog();
            }
        });
    }

    //检查号码是否已注册
    private void checkMobile(String phone) {
        showLoadingDialog();
        // Success turns the code button clickable and orange, while failure turns it gray and
        // unclickable and shows the server's status message.
        AuthAPI.getInstance().checkMobile(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                hideLoadingDialog();
                btnAuth_code.setClickable(true);
                btnAuth_code.setBackgroundResource(R.drawable.bg_login_orange_btn);
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                btnAuth_code.setClickable(false);
                btnAuth_code.setBackgroundResource(R.drawable.shape_with_corner_gray_bg);
                hideLoadingDialog();
                showRequestToast(response.getStatus(), response.getMessage());
            }
        });
    }

    /*注册*/
    private void register() {
        showLoadingDialog();
        // The constants 2 and 3 are passed as given. Success does not hide the dialog here,
        // because login continues and hides it.
        AuthAPI.getInstance().register(phone, psw, 2, code, 3, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                login(phone, psw);
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                showRequestToast(response.getStatus(), response.getMessage());
                hideLoadingDialog();
            }
        });
    }

    //登陆
    private void login(final String mobile, final String customerPwd) {
        AuthAPI.getInstance().login(mobile, customerPwd, 1, "", new GsonRequest.GsonListener<JsonResponse>() {

            @Override
            public void onSuccessResponse(JsonResponse response) {
                // The account and password are stored before the role check, so SplashActivity can
                // later find them even when the role is rejected here.
                Login info = response.getData(Login.class);
                preference.putString("account", mobile);
                preference.putString("password", customerPwd);
                bellatroUtil.login(info.getCustomerInfo());
                int roleId = info.getCustomerInfo().getCustomerRoleId();
                // The range is half-open: roleId 350 opens MainActivity with first_in set to true
                // and closes this page, while 400 or 299 shows the invalid-account toast and
                // stays.
                if (roleId >=300 && roleId<400) {
                    close();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("first_in", true);
                    openActivity(MainActivity.class, bundle);
                 }else {
                    showToast("无效的货主账号");
                }
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                showRequestToast(response.getStatus(), response.getMessage());
                hideLoadingDialog();
            }
        });
    }

    //获取登录验证码
    private void getLoginCode() {
        showLoadingDialog();
        AuthAPI.getInstance().sendCode(edReg_phone.getText().toString().trim(), 3, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                // Unlike the SMS timer, the voice countdown starts only after the server accepts
                // the request.
                downTimerCode = new DownTimerCode(tvVerCode);
                downTimerCode.start();
                hideLoadingDialog();
                showToast("请求已发送，请注意查收");
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                showRequestToast(response.getStatus(), response.getMessage());
                hideLoadingDialog();
            }
        });
    }

    /**
     * As a field initializer this is assigned at construction, so it is already non-null when
     * initListener attaches it.
     */
    private TextWatcher changeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            getGray();
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Each timer is cancelled and its button's clickability and label are restored, so
        // returning to the page shows usable buttons rather than a frozen countdown.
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
