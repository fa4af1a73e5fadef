/*
 * Lets the user set a six-digit wallet password in a grid input and send it to the server, and
 * also offers a tappable customer-service number. Tapping OK runs checkRequire, which validates
 * the trimmed grid text and only then calls setWalletPwd. On success mine_wallet_password is
 * stored as true in preferences and the screen closes; on failure the server's status and message
 * are shown.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.LogUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;

public class MineWalletPasswordActivity extends FrameActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.new_pwd)
    GridPasswordView gridPasswordView;
    @InjectView(R.id.ok)
    Button mOkBtn;
    @InjectView(R.id.phone)
    TextView phone;


    @Override
    protected void receiveDataFromPreActivity() {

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
        phone.setOnClickListener(this);
    }

    private void checkRequire() {

        // The text is trimmed before the checks. For example, "12345" has 5 characters, fails the
        // length test, and sends nothing.
        String mPassword = gridPasswordView.getPassWord().trim();
        if (CheckUtil.isNull(mPassword)) {
            showToast(R.string.password_is_null);
            return;
        }
        // Length is the only format check made here.
        if (mPassword.length() != 6) {
            showToast("请输入6位密码");
            return;
        }

        setWalletPwd(mPassword);
    }


    private void setWalletPwd(String password) {
        showLoadingDialog();
        MineAPI.getInstance().setWalletPwd(password, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showToast("钱包密码设置成功");
                // The flag is written only after the server confirms, so a failed request leaves
                // the stored value unchanged.
                preference.putBoolean("mine_wallet_password", true);
                finish();
                LogUtil.i("msg", "setWalletPwd1-----" + jsonResponse.toString());

            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                LogUtil.i("msg", "setWalletPwd0-----" + jsonResponse.toString());
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                checkRequire();
                break;
            case R.id.phone:
                // telPhone receives the number held in the customer_service_phone string resource.
                telPhone(getString(R.string.customer_service_phone));
                break;
        }
    }
}
