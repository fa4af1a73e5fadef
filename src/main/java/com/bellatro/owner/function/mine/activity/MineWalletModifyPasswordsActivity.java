/*
 * Changes the wallet password: the old one is typed into a text field and the new one into a grid
 * password view. OK validates the old password and a new password of exactly six characters, then
 * sends both through MineAPI.setWalletPwd. On success the screen finishes; on failure it shows the
 * server's status and message. Tapping the phone text dials a fixed number.
 */
package com.bellatro.owner.function.mine.activity;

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
import com.jungly.gridpasswordview.GridPasswordView;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 修改密码
 *
 */
public class MineWalletModifyPasswordsActivity extends FrameActivity implements View.OnClickListener {

	@InjectView(R.id.toolbar)
    Toolbar mToolbar;
	@InjectView(R.id.old_pwd)
    EditText old_pwd;
	@InjectView(R.id.new_pwd)
	GridPasswordView gridPasswordView;
	@InjectView(R.id.ok)
	Button ok_btn;
   	@InjectView(R.id.phone)
	TextView client_phone;

	@Override
	protected void receiveDataFromPreActivity() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initComponent() {
		setContentView(R.layout.activity_mine_modify_wallet_passwords);
		setToolbar(mToolbar);
	}
	@Override
	protected void initListener() {
		ok_btn.setOnClickListener(this);
		client_phone.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ok:
				checkRequireForWalletPwd();//修改钱包密码
				break;
			case R.id.phone:
				// Dials the literal number instead of a string resource.
				telPhone("400-000-0000");//电话
				break;
			default:
				break;
		}
	}
	/**
	 * 设置密码验证
	 */
	private void checkRequireForWalletPwd() {
		// Both inputs are trimmed before the checks, so input made only of spaces counts as empty.
		String oldPassword = old_pwd.getText().toString().trim();
		String newPassword = gridPasswordView.getPassWord().trim();
		if (CheckUtil.isNull(oldPassword)) {
			showToast("请输入旧密码");
		}else if (CheckUtil.isNull(newPassword)) {
			showToast("密码不能为空");
		} else if (newPassword.length()!=6) {
			showToast("请输入6位钱包密码");
		} else {
			setUpdataPwd(oldPassword,newPassword);
		}
	}
	/**
	 * 设置钱包密码服务
	 */
	private void setUpdataPwd(String oldPwd, String password){
		showLoadingDialog();
		// Uses the same endpoint and callback handling as the wallet mode of
		// MineWalletModifyPasswordActivity.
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

}
