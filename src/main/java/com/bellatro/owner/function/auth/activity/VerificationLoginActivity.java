/*
 * Runs a login screen where the user logs in with a phone number and a one-time code sent by SMS
 * or by voice call. initData reads an optional prefilled mobile from the intent extras,
 * initComponent sets the layout, and initListener wires clicks and text watchers. getGray runs
 * after every edit to enable or gray out the two buttons. Requesting a code starts a countdown
 * timer and calls sendCode, with codeMethod set to 1 for SMS or 2 for voice. login saves the
 * account and opens the main screen only for role ids 300 to 399, and onStop cancels the timers
 * and restores their labels.
 */
package com.bellatro.owner.function.auth.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.AuthAPI;
import com.bellatro.owner.bean.Login;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.DownTimerCode;
import com.bellatro.owner.utils.MyCountDownTimer;

/**
 * 验证码登录页
 */
public class VerificationLoginActivity extends FrameActivity implements View.OnClickListener {

    /**
     * 工具栏
     */
    @InjectView(R.id.toolbar)
    Toolbar mToolBar;
    /**
     * 手机
     */
    @InjectView(R.id.phone)
    EditText ed_phone;
    /**
     * 获取验证码
     */
    @InjectView(R.id.get_auth_code)
    Button btn_get_auth_code;
    /**
     * 验证码
     */
    @InjectView(R.id.auth_code)
    EditText ed_auth_code;
    /**
     * 登录
     */
    @InjectView(R.id.ok)
    Button btn_ok;
    /**
     * 密码登录
     */
    @InjectView(R.id.pwd_login)
    TextView tv_pwd_login;
    /**
     * 语音验证码
     */
    @InjectView(R.id.unrecived_verification)
    TextView tv_unrecived;
    /**
     * 点击之前的提示信息
     */
    @InjectView(R.id.ll_unrecived)
    LinearLayout ll_unrecived;
    /**
     * 电话
     */
    @InjectView(R.id.login_rlTel)
    RelativeLayout rlTel;
    /**
     * 帮助
     */
    @InjectView(R.id.login_rlQuestion)
    RelativeLayout rlQuestion;

    /**
     * 获取短信验证码 计时器
     */
    private MyCountDownTimer downTimer;
    /**
     * 获取语音验证码 计时器
     */
    private DownTimerCode downTimerCode;
    /**
     * 获取验证码的方式，（1，短信验证码； 2，语音验证码
     */
    private int codeMethod;
    /**
     * Comes from the "mobile" intent extra. It stays null when there are no extras, and then
     * initListener leaves the phone field empty.
     */
    private String mobile = null;

    private Bundle bundle;


    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        // getExtras returns null when the starting intent carried no extras, which is why the
        // result is checked before reading.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
        }
    }

    @Override
    protected void initComponent() {
        // The layout is set before setToolbar because mToolBar is a view inside this layout.
        setContentView(R.layout.activity_verification_login);
        setToolbar(mToolBar);
    }

    @Override
    protected void initListener() {

        ed_phone.setOnClickListener(this);
        btn_get_auth_code.setOnClickListener(this);
        ed_auth_code.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        tv_pwd_login.setOnClickListener(this);
        tv_unrecived.setOnClickListener(this);
        rlTel.setOnClickListener(this);
        rlQuestion.setOnClickListener(this);

        ed_auth_code.addTextChangedListener(changeListener);
        ed_phone.addTextChangedListener(changeListener);

        // Both buttons start unclickable, and getGray then enables them from the field contents.
        // With an 11-character prefilled mobile, get-code turns clickable right away, while login
        // stays gray because the code field is still empty.
        btn_ok.setClickable(false);
        btn_get_auth_code.setClickable(false);
        if( !StringUtil.isEmpty(mobile)){
            // The watcher is already registered, so setText itself triggers getGray through
            // afterTextChanged. The explicit call below repeats that work.
            ed_phone.setText(mobile);
            getGray();
        }
    }

    /**
     * Both fields share this watcher, so an edit to either one re-evaluates both buttons. Only
     * afterTextChanged does any work.
     */
    private TextWatcher changeListener = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            getGray(); // 监听事件回调
        }
    };


    /**
     * The get-code button is enabled only when the trimmed phone is exactly 11 characters, so 10
     * or 12 characters keep it gray. Login only needs both fields non-empty and does not check the
     * phone length. Each state pairs setClickable with a matching background.
     */
    private void getGray() {

        String authPhone = ed_phone.getText().toString().trim();
        String authCode = ed_auth_code.getText().toString().trim();
        if (authPhone.length()==11) {
            btn_get_auth_code.setClickable(true);
            btn_get_auth_code.setBackgroundResource(R.drawable.bg_login_orange_btn);
        } else {
            btn_get_auth_code.setClickable(false);
            btn_get_auth_code.setBackgroundResource(R.drawable.shape_with_corner_gray_bg);
        }

        if (!StringUtil.isEmpty(authPhone) && !StringUtil.isEmpty(authCode)) {
            btn_ok.setClickable(true);
            btn_ok.setBackgroundResource(R.drawable.bg_search_btn);
        } else {
            btn_ok.setClickable(false);
            btn_ok.setBackgroundResource(R.drawable.shape_with_corner_gray_bg);
        }
    }

    @Override
    public void onClick(View v) {
        String phone = ed_phone.getText().toString().trim();
        String authCode = ed_auth_code.getText().toString().trim();
        String code = ed_auth_code.getText().toString().trim();
        switch (v.getId()) {
            case R.id.get_auth_code:
                // codeMethod is set before the length check, so it changes even when the request
                // is then rejected. getLoginCode reads it afterwards.
                codeMethod = 1;
                if (phone.length() < 11) {
                    showToast("手机号码格式不对");
                    return;
                }
                // The countdown starts before the request is sent, so the button counts down
                // whatever sendCode returns. A new timer replaces the previous reference, and
                // onStop cancels only the one held here.
                downTimer = new MyCountDownTimer(btn_get_auth_code, ll_unrecived);
                downTimer.start();
                getLoginCode();
                break;
            case R.id.ok: // 登录
                if (StringUtil.isEmpty(authCode)) {
                    showToast("请输入验证码");
                    return;
                }
                // code holds the same trimmed text as authCode.
                login(phone, code);
                break;
            case R.id.login_rlTel: // 拨打电话
                // ACTION_CALL dials directly rather than opening the dialer, and Android requires
                // the CALL_PHONE permission for it.
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:4001234567"));
                startActivity(intent);
                break;
            case R.id.login_rlQuestion: // 查看帮助
                ZenlelinUtil.openWebViewActivity(this, "查看帮助",
                        "http://h5.example:8888/front/help/helpList.android?device=2" +
                                "&category=1&userType=0", "");
                break;
            case R.id.pwd_login: // 密码登录
                openActivityNotClose(LoginActivity.class, null);
                break;
            case R.id.unrecived_verification: // 获取语音验证码
                codeMethod = 2;
                // Any phone under 11 characters is rejected, and an empty one has length 0, so it
                // fails the same test.
                if (StringUtil.isEmpty(phone) || phone.length() < 11) {
                    showToast("请正确填写手机号码");
                    return;
                }
                // The voice countdown runs on the voice-code text view, separately from the SMS
                // timer on the get-code button.
                downTimerCode = new DownTimerCode(tv_unrecived);
                downTimerCode.start();
                getLoginCode();
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getLoginCode() {
        // Reads the phone fresh from the field and codeMethod from the field the click handler
        // just set, so callers must set codeMethod first. Both callbacks hide the loading dialog.
        showLoadingDialog();
        String phone = ed_phone.getText().toString().trim();
        AuthAPI.getInstance().sendCode(phone, codeMethod, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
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

    /**
     * 登录请求
     */
    private void login(final String mobile, final String verifyCode) {
        showLoadingDialog();
        AuthAPI.getInstance()
                .login(mobile, "", 2, verifyCode, new GsonRequest.GsonListener<JsonResponse>() {
                    @Override
                    public void onSuccessResponse(JsonResponse response) {
                        // The account and code are stored, and the customer info is handed to the
                        // login utility before the role check. The check then only decides
                        // navigation: a role of 305 opens MainActivity, while 299 or 400 shows the
                        // invalid-owner toast and stays here.
                        Login info = response.getData(Login.class);
                        preference.putString("account", mobile);
                        preference.putString("password", verifyCode);
                        bellatroUtil.login(info.getCustomerInfo());

                        // 加入身份判断
                        int customerInfo = info.getCustomerInfo().getCustomerRoleId();

                        if (customerInfo >= 300 && customerInfo < 400) {
                            openActivity(MainActivity.class, null);
                        } else {
                            showToast("无效的货主账号");
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailResponse(JsonResponse response) {
                        hideLoadingDialog();
                        showRequestToast(response.getStatus(), response.getMessage());
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A timer is non-null only if one was started on this screen. Cancelling it and restoring
        // the clickable state and default label lets a returning user request a new code.
        if (downTimer != null) {
            downTimer.cancel();
            btn_get_auth_code.setClickable(true);
            btn_get_auth_code.setText("获取验证码");
        }
        if (downTimerCode != null) {
            downTimerCode.cancel();
            tv_unrecived.setClickable(true);
            tv_unrecived.setText("语音验证码");
        }
    }
}
