/*
 * Screen where the user changes the login password by entering the old password and the new one
 * twice. initComponent sets the layout and toolbar. initListener then registers the OK button and
 * the phone text, so it relies on those fields already being bound. A tap on OK runs the field
 * checks. Only when all checks pass does updatePwd send the request. Success closes the screen,
 * and failure shows the server's status and message. A tap on the phone text passes the customer
 * service number to telPhone.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.AuthAPI;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * Describe : 修改登录密码
 */
public class ModifyLoginPsw extends FrameActivity implements View.OnClickListener{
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


	@Override
	protected void receiveDataFromPreActivity() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initComponent() {
		setContentView(R.layout.activity_modify_login_psw);
		setToolbar(mToolbar);
	}

	@Override
	protected void initListener() {
		mOkBtn.setOnClickListener(this);
		mPhoneTv.setOnClickListener(this);
	}



	/**
	 * The checks run in a fixed order and stop at the first one that fails, so each tap shows at
	 * most one toast. The order is: empty old password, either new field empty, the two new values
	 * differing, then the 6 to 18 length check. For example, old "abc" with new "12345" typed
	 * twice passes the first three checks and reaches the length check.
	 */
	private void checkRequireForAppPwd() {
		// Values are not trimmed, and TextUtils.isEmpty only tests for zero length. An old
		// password made only of spaces therefore counts as entered.
		String content=mOldPwdEt.getText().toString();
		String password = mPasswordEt.getText().toString();
		String passwordCfm = mPasswordCfmEt.getText().toString();
		if (TextUtils.isEmpty(content)) {
			showToast("请输入旧密码");
		} else if (CheckUtil.isNull(password, passwordCfm)) { //判断两次密码是否为空
			showToast(R.string.password_is_null);
		} else if (!CheckUtil.checkEquels(password, passwordCfm)) { //判断两次密码是否相同
			showToast(R.string.modify_pwd_not_equal);
		}else if (!bellatroUtil.checkPassword(password,6,18)){
			showToast("密码长度应在6-18位");
		}else {
			// Both new values are sent, although they are already known to match here.
			updatePwd(content,password,passwordCfm);
		}
	}

	@Override
	public void onClick(View v) {
		// Only ok and phone are registered in initListener; any other id falls to default and does
		// nothing.
		switch (v.getId()) {
			case R.id.ok: //按钮
				checkRequireForAppPwd();
				break;
			case R.id.phone:
				telPhone(getString(R.string.customer_service_phone));
				break;
			default:
				break;
		}
	}


	/**
	 * 修改登录密码
	 * @param oldPwd 旧密码
	 * @param newPwd1 新密码
	 * @param newPwd2 确认新密码
	 */
	private void updatePwd(String  oldPwd,String newPwd1,String newPwd2) {
		// The dialog is hidden in both callbacks, so it stays up until the request answers either
		// way.
		showLoadingDialog();
		//显示进度框并请求网络
		AuthAPI.getInstance().updatePwd(oldPwd, newPwd1, newPwd2, new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				showToast("密码修改成功");
				// The screen closes only on success; on failure the entries stay so the user can
				// correct them.
				finish();
			}

			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				hideLoadingDialog();
				showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
			}
		});
	}
}
