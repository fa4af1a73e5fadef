/*
 * Serves two password flows, chosen by the "mine_modify_bundle_key" extra: 769 sets the wallet
 * password and 768 changes the login password. initComponent adapts hints, visibility and title to
 * the mode. A tap on OK runs that mode's validation chain, which shows a toast for the first
 * failed check or else sends the request through MineAPI or AuthAPI. A loading dialog stays up
 * while the request runs.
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
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.LogUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.AuthAPI;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.auth.activity.LoginActivity;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 修改密码
 * 
 */
public class MineWalletModifyPasswordActivity extends FrameActivity implements View.OnClickListener{

	@InjectView(R.id.toolbar)
    Toolbar mToolbar;
	@InjectView(R.id.old_pwd)
    EditText mOldPwdEt;
	@InjectView(R.id.password)
    EditText mPasswordEt;
	@InjectView(R.id.password_cfm)
    EditText mPasswordCfmEt;
	@InjectView(R.id.ok)
    Button mOkBtn;
    @InjectView(R.id.phone_label)
    TextView mPhoneLabel;
    @InjectView(R.id.phone)
    TextView mPhoneTv;

	/**
	 * Mode code read from the extras: 769 for the wallet password, 768 for the login password. Any
	 * other value leaves OK with no action.
	 */
	private int type;

	@Override
	protected void receiveDataFromPreActivity() {
		Bundle bundle = getIntent().getExtras();
		// Needs extras to be present. A missing key gives 0, which matches neither mode.
		type = bundle.getInt("mine_modify_bundle_key");
	}

	@Override
	protected void initData() {}

	@Override
	protected void initComponent() {
		setContentView(R.layout.activity_mine_wallet_modify_password);
		setToolbar(mToolbar);
		// The wallet mode keeps the layout's own hints and phone row. The login mode swaps in
		// old/new/confirm hints, hides the phone row and retitles the bar.
		if (type == 769) {
			//设置钱包密码
		} else if (type == 768) {
			//修改登录密码
			mOldPwdEt.setHint("请输入旧密码");
			mPasswordEt.setHint("请输入新密码");
			mPasswordCfmEt.setHint("请再次输入新密码");
			mPhoneLabel.setVisibility(View.GONE);
			mPhoneTv.setVisibility(View.GONE);
			getSupportActionBar().setTitle("修改密码");
		}
	}

	@Override
	protected void initListener() {
		mOkBtn.setOnClickListener(this);
        mPhoneTv.setOnClickListener(this);
	}
	
	/**
	 * Checks run in order and only the first failure is reported: an empty old password, empty new
	 * or confirm, a mismatch, then length. For example, "abc12" typed twice passes the first three
	 * checks but fails the 6 to 18 length check.
	 */
	private void checkRequireForAppPwd() {
		String oldPassword = mOldPwdEt.getText().toString();
		String mPassword = mPasswordEt.getText().toString();
		String mPasswordCfm = mPasswordCfmEt.getText().toString();
		if (CheckUtil.isNull(oldPassword)) {
			showToast("请输入旧密码");
		} else if (CheckUtil.isNull(mPassword, mPasswordCfm)) {
			showToast(R.string.password_is_null);
		} else if (!CheckUtil.checkEquels(mPassword, mPasswordCfm)) {
			showToast(R.string.modify_pwd_not_equal);
		} else if (!bellatroUtil.checkPassword(mPassword, 6, 18)) {
			showToast("密码长度应在6-18位");
		} else {
			updatePwd(oldPassword, mPassword, mPasswordCfm);
		}
	}

	/**
	 * Same chain as the login check except the last step, which uses the wallet rule with bounds 6
	 * and 10 and a digits-only message.
	 */
	private void checkRequireForWalletPwd() {
		String oldPassword = mOldPwdEt.getText().toString();
		String mPassword = mPasswordEt.getText().toString();
		String mPasswordCfm = mPasswordCfmEt.getText().toString();
		if (CheckUtil.isNull(oldPassword)) {
			showToast("请输入旧密码");
		} else if (CheckUtil.isNull(mPassword, mPasswordCfm)) {
			showToast(R.string.password_is_null);
		} else if (!CheckUtil.checkEquels(mPassword, mPasswordCfm)) {
			showToast(R.string.modify_pwd_not_equal);
		} else if (!bellatroUtil.checkWalletPassword1(mPassword, 6, 10)) {
			showToast("密码由6-10位数字组成");
		} else {
			setWalletPwd(oldPassword,mPassword);
		}
	}
	/**
	 * On success the screen finishes and shows a toast. On failure it stays open and shows the
	 * server's status and message.
	 */
	private void setWalletPwd(String oldPwd, String password){
		showLoadingDialog();
		MineAPI.getInstance().setWalletPwd(oldPwd, password, new GsonRequest.GsonListener<JsonResponse>(){
			@Override
			public void onSuccessResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				LogUtil.i("msg", "setWalletPwd1----" + jsonResponse.toString());
				finish();
				showToast("修改钱包密码成功");
			}
			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				LogUtil.i("msg", "setWalletPwd0----" + jsonResponse.toString());
				showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
			}
		});

	}
	/***
	 * 修改登录密码
	 *
	 * @param oldPwd
	 * @param passWord
	 * @param passWord2
	 */
	private void updatePwd(String oldPwd, String passWord, String passWord2){
		showLoadingDialog();
		AuthAPI.getInstance().updatePwd(oldPwd, passWord, passWord2, new GsonRequest.GsonListener<JsonResponse>(){
			@Override
			public void onSuccessResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				showToast("密码修改成功");
				openActivity(LoginActivity.class,null);
				LogUtil.i("msg", "updatePwd1-----" + jsonResponse.toString());
			}
			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
				LogUtil.i("msg", "updatePwd0-----" + jsonResponse.toString());
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			if (type == 769) {
				//设置钱包密码
				checkRequireForWalletPwd();
			} else if (type == 768) {
				//修改登录密码
				checkRequireForAppPwd();
			}
			break;
        case R.id.phone:
            // Dials the number held in the customer_service_phone string resource.
            telPhone(getString(R.string.customer_service_phone));//电话
            break;
		default:
			break;
		}
	}
}
