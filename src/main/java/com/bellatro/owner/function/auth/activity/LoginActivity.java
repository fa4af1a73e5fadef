/*
 * Runs the password login screen. It fills the phone and password boxes from saved preferences,
 * wires clicks on the buttons and rows, and keeps each box's delete icon in step with its text.
 * The login button goes through checkRequire, which validates input and then calls login. The
 * customer role id in the server reply decides whether the credentials are saved and the main
 * screen opened, a role dialog is shown, or a toast is raised. Other clicks open the verification,
 * forgotten-password or register screens, place a call, or open a help page.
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
import android.widget.ImageView;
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
import com.bellatro.owner.widgets.view.TipsDialog;

/**
 * 登陆页面
 */
public class LoginActivity extends FrameActivity implements View.OnClickListener {

    /**
     * Every field below is filled from the layout by the view injector, so none may be touched
     * before injection has run.
     */
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.avatar)
    ImageView mAvatarIv;

    @InjectView(R.id.phone)
    EditText mPhoneEt;

    @InjectView(R.id.ivDelPhone)
    ImageView ivDelPhone;

    @InjectView(R.id.password)
    EditText mPasswordEt;

    @InjectView(R.id.ok)
    Button mLoginBtn;

    @InjectView(R.id.forget_pwd)
    TextView mForgetPwdTv;

    @InjectView(R.id.register)
    TextView mRegisterTv;

    @InjectView(R.id.verification)
    TextView tv_verification;

    @InjectView(R.id.login_rlTel)
    RelativeLayout rlTel;

    @InjectView(R.id.login_rlQuestion)
    RelativeLayout rlQuestion;

    @InjectView(R.id.ivDelPassword)
    ImageView ivDelPassword;


    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initComponent() {
        // This layout must contain every id the injected fields name, because each lookup is
        // required.
        setContentView(R.layout.activity_login);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mForgetPwdTv.setOnClickListener(this);
        mRegisterTv.setOnClickListener(this);
        mLoginBtn.setOnClickListener(this);
        mPhoneEt.setOnClickListener(this);
        rlTel.setOnClickListener(this);
        rlQuestion.setOnClickListener(this);
        ivDelPhone.setOnClickListener(this);
        ivDelPassword.setOnClickListener(this);
        tv_verification.setOnClickListener(this);


        // These setText calls run before any watcher is attached, so the delete icons keep their
        // layout visibility until the user edits a box.
        if (!StringUtil.isEmpty(preference.getString("account")))
            mPhoneEt.setText(preference.getString("account"));
        if (!StringUtil.isEmpty(preference.getString("password")))
            mPasswordEt.setText(preference.getString("password"));

        // Must stay after the prefill above. Attaching the watchers earlier would let the phone
        // watcher clear the restored password.
        textChanged();
    }

    private void textChanged() {

        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the phone text, including a clear through its delete icon, empties
                // the password box, so a changed account starts with no password.
                mPasswordEt.setText(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Empty text hides the delete icon and any text shows it. For example, typing one
                // digit makes it visible, and deleting that digit hides it again.
                ivDelPhone.setVisibility(StringUtil.isEmpty(phone) ? View.GONE
                        : View.VISIBLE);
            }
        });

        mPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String psw = s.toString();
                ivDelPassword.setVisibility(StringUtil.isEmpty(psw) ? View.GONE
                        : View.VISIBLE);
            }
        });

    }

    @Override
    public void onClick(View v) {

        // Ids without a case fall to default and do nothing.
        switch (v.getId()) {
            case R.id.ok:// start login
                checkRequire();
                break;
            case R.id.verification:
                Bundle bundle = new Bundle();
                // Passes the trimmed phone text under "mobile" so the next screen can receive it.
                // An empty box passes an empty string.
                bundle.putString("mobile", mPhoneEt.getText().toString().trim());
                openActivityNotClose(VerificationLoginActivity.class, bundle);
                break;
            case R.id.phone:
                mPhoneEt.setCursorVisible(true);
                break;
            case R.id.ivDelPhone:
                mPhoneEt.setText("");
                break;
            case R.id.ivDelPassword:
                mPasswordEt.setText("");
                break;
            case R.id.forget_pwd: //forget password
                Bundle datas = new Bundle();
                datas.putString("mobile", mPhoneEt.getText().toString().trim());
                openActivityNotClose(ForgetPwdActivity.class, datas);
                break;
            case R.id.register: // register a new account
                openActivityNotClose(RegisterActivity.class, null);
                break;
            case R.id.login_rlTel:
                // ACTION_CALL places the call directly rather than only opening the dialer with
                // the number.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                startActivity(intent);
                break;
            case R.id.login_rlQuestion:
                ZenlelinUtil.openWebViewActivity(this, "查看帮助", "http://help.example:8888/front/help/helpList.android" + "?device=2" + "&category=1"
                        + "&userType=0", "");
                break;
            default:
                break;
        }
    }

    private void checkRequire() {
        String phone = mPhoneEt.getText().toString();
        String password = mPasswordEt.getText().toString();
        // Checks run in order, and only the first failure shows a toast: empty phone, then empty
        // password, then a password shorter than the password_min integer resource. For example,
        // with a minimum of 6, "12345" shows the length tip and no request is sent. The phone is
        // used untrimmed here.
        if (StringUtil.isEmpty(phone))
            showToast(R.string.account_is_null);
        else if (StringUtil.isEmpty(password))
            showToast(R.string.password_is_null);
        else if (password.length() < getResources().getInteger(
                R.integer.password_min))
            showToast(getString(R.string.password_min_tip));
        else
            login(phone, password);
    }

    private void login(final String mobile, final String customerPwd) {
        // Both callbacks below hide this loading dialog.
        showLoadingDialog();
        AuthAPI.getInstance().login(mobile, customerPwd, 1, "", new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                Login info = response.getData(Login.class);
                // Role id ranges choose the path. 300–399 saves the customer info plus the entered
                // phone and password, then opens the main screen. 100–199 and 200–299 show the
                // role dialog, and anything else shows a toast. For example, 350 logs in, 150
                // shows the dialog and 400 is rejected. The saved values are what initListener
                // restores next time.
                int customerInfo = info.getCustomerInfo().getCustomerRoleId();
                if (customerInfo >= 300 && customerInfo < 400) {//货主
                    bellatroUtil.login(info.getCustomerInfo());
                    preference.putString("account", mobile);
                    preference.putString("password", customerPwd);
                    openActivity(MainActivity.class, null);
                } else if (customerInfo>=100&&customerInfo<200) {//司机
                   showRole(customerInfo);
                }else if (customerInfo>=200&&customerInfo<300) {//经纪人
                    showRole(customerInfo);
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

    private void showRole(int customerInfo){
        // The two ranges here match those that call this method. For any other id, content and
        // contentHint stay null when handed to the dialog.
        String content = null, contentHint = null;
        if (customerInfo>=100&&customerInfo<200) {//司机
            contentHint="下载司机版";
            content = "您登陆的是司机账号，请下载司机版！\n全国物流总机：400-0000-000";
        }else if (customerInfo>=200&&customerInfo<300) {//经纪人
            contentHint="下载经纪人";
            content =  "您登陆的是经纪人账号，请下载经纪人版！\n全国物流总机：400-0000-000";
        }

        // Only onCancelClick acts: it opens the download address with an ACTION_VIEW intent, while
        // onOkClick does nothing.
        TipsDialog.makeDialog(LoginActivity.this, "提示", content, "取消",contentHint,
                new TipsDialog.onDialogListener() {
                    @Override
                    public void onOkClick() {
                    }

                    @Override
                    public void onCancelClick() {
                        Uri uri = Uri.parse("http://download.example/");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);

                    }
                }).show();
    }
}
