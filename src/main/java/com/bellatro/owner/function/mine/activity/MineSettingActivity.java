/*
 * Runs the account settings screen: it inflates its layout and sends taps on four rows to message
 * settings, password change, the about page or a logout prompt. Confirming the prompt calls the
 * logout API behind a loading dialog. On success it trims the stored preferences down to the
 * account, the avatar and the guide flags, opens the login screen and closes itself. On failure it
 * only shows the server's status and message.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.bellatro.owner.R;
import com.bellatro.owner.api.AuthAPI;
import com.bellatro.owner.function.auth.activity.LoginActivity;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.TipsDialog;

public class MineSettingActivity extends FrameActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.message)
    TextView mMessage;
    @InjectView(R.id.modify)
    TextView mModify;
    @InjectView(R.id.aboutUs)
    TextView mAboutUs;
    @InjectView(R.id.logout)
    Button mLogout;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // setToolbar needs mToolbar, which only points at a view once this layout exists and has
        // been bound.
        setContentView(R.layout.activity_mine_setting);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {
        // All four rows share this activity as their listener, and onClick tells them apart by
        // view id.
        mModify.setOnClickListener(this);
        mLogout.setOnClickListener(this);
        mAboutUs.setOnClickListener(this);
        mMessage.setOnClickListener(this);
    }

    //退出登录
    private void logout() {
        // The loading dialog is hidden in both callbacks, so it does not stay up after either
        // answer.
        showLoadingDialog();
        AuthAPI.getInstance().logout(new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // Preferences are trimmed before the login screen opens, so that screen only sees
                // the kept keys.
                savaData();
                openActivity(LoginActivity.class, null);
                close();
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // A failed logout keeps the user on this screen with their preferences untouched.
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }

    //清空偏好设置，仅保留账号、头像及各引导标记
    private void savaData() {
        // Every kept value is read before clearData, because reading afterwards would only return
        // what the cleared store gives back.
        boolean firstIn = preference.getBoolean("first_in");
        String account = preference.getString("account");
        String avatar = preference.getString("avatar");

        boolean bidding = preference.getBoolean("bidding");
        boolean publishList = preference.getBoolean("publishList");
        boolean goodsShow = preference.getBoolean("goodsShow");

        preference.clearData();

        preference.putString("account", account);
        preference.putString("avatar", avatar);
        preference.putBoolean("first_in", firstIn);

        preference.putBoolean("bidding", bidding);
        preference.putBoolean("publishList", publishList);
        preference.putBoolean("goodsShow", goodsShow);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message:
                openActivityNotClose(MessageSetActivity.class, null);
                break;
            case R.id.modify:
                openActivityNotClose(ModifyLoginPsw.class, null);
                break;
            case R.id.aboutUs:
                openActivityNotClose(MineAboutUsActivity.class, null);
                break;
            case R.id.logout:
                showLogoutDialog();
                break;
        }
    }

    private void showLogoutDialog() {
        // onOkClick is left empty, so only the callback that starts logout has any effect.
        TipsDialog dialog = TipsDialog.makeDialog(this, "提示", "是否要退出登录？", "否", "是", new TipsDialog.onDialogListener() {
            @Override
            public void onOkClick() {

            }

            //“是”按钮触发的是取消回调
            @Override
            public void onCancelClick() {
                logout();
            }
        });
        dialog.show();
    }
}
