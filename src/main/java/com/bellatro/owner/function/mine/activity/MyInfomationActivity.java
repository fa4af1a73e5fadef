/*
 * Shows a customer's profile: name, company, business address, phone, avatar and a verified badge.
 * receiveDataFromPreActivity reads customerId from preferences, and initData requests the profile
 * with that id. The success callback fills the views from the returned GoodsProfile and keeps the
 * avatar URL in headUrl for the click handler. Tapping the avatar opens it through
 * openDisplayPhotoActivity. Both the recharge text and the recharge amount open
 * MineWalletRechargeActivity.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Describe : 我的信息
 */
public class MyInfomationActivity extends FrameActivity implements View.OnClickListener{

	@InjectView(R.id.toolbar)
	Toolbar mToolbar;

	@InjectView(R.id.goodsInfo_avater)
	ImageView headPoarit;//头像
	@InjectView(R.id.owner_identity)
	ImageView identity; //身份

	@InjectView(R.id.customer_name)
	TextView customerName;//姓名
	@InjectView(R.id.phone)
	TextView phone;//手机号

	@InjectView(R.id.company_name_title)
	TextView addressDetail;//所在公司

	@InjectView(R.id.business_address_detail)
	TextView businessAddr;//业务地址

	@InjectView(R.id.isMoneyHead)
	ImageView isMoneyHead;//是否充值头像
	@InjectView(R.id.isMoney)
	ImageView isMoney;//是否充值
	@InjectView(R.id.isMoneyRight)
	TextView isMoneyRight;//是否充值

	@InjectView(R.id.isNotaryRight)
	TextView isNotaryRight;//实名认证

	@InjectView(R.id.depositsHead)
	ImageView depositsHead;//保证金
	@InjectView(R.id.notarizationHead)
	ImageView notarizationHead;//实名认证头像

	@InjectView(R.id.rechargeMoney)
	TextView reChargeMoney;//充值金额
	@InjectView(R.id.goodsInfo_deposits_default)
	ImageView isDeposits;//是否交纳保证金
	@InjectView(R.id.isRechargeRight)
	TextView isRechargeRight;//是否交纳保证金
	@InjectView(R.id.recharge)
	TextView recharge;//充值
	@InjectView(R.id.notarization)
	ImageView isNotarization;//是否实名认证
	/**
	 * Replaced on every successful response; it stays null until then and also when the response
	 * data does not convert.
	 */
	private GoodsProfile profile;

	/**
	 * Filled from the preference key "customerId" and sent as the request parameter in
	 * getGoodsProfile.
	 */
	long customerId;

	/**
	 * Starts non-null so the avatar click handler has a value before the profile loads; the
	 * profile's head portrait URL replaces it.
	 */
	private String headUrl = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void receiveDataFromPreActivity() {
		customerId = preference.getLong("customerId");



	}

	@Override
	protected void initData() {
		getGoodsProfile();
	}

	@Override
	protected void initComponent() {
		setContentView(R.layout.activity_my_infomation);
		setToolbar(mToolbar);
	}

	@Override
	protected void initListener() {
		headPoarit.setOnClickListener(this);
		recharge.setOnClickListener(this);
		reChargeMoney.setOnClickListener(this);
	}


	/**
	 *获取个人信息
	 */
	private void getGoodsProfile() {
		// The dialog is hidden in both callbacks, so it stays up until the request answers either
		// way.
		showLoadingDialog();

		MineAPI.getInstance().getGoodsProfile(customerId, new GsonRequest.GsonListener<JsonResponse>() {

			@Override
			public void onSuccessResponse(JsonResponse jsonResponse) {

				LogUtil.i("msg","getGoodsProfile1---"+jsonResponse.toString());
				// When conversion yields null, every view keeps its layout content and only the
				// dialog is hidden.
				profile = jsonResponse.getData(GoodsProfile.class);
				if (profile!=null){
					customerName.setText(profile.getCustomerName());
					addressDetail.setText(profile.getCompanyName());
					businessAddr.setText(profile.getCompanyAddress());
					// The raw URL is kept for the full-size view, while the small image loads the
					// thumbnail URL derived from it.
					headUrl = profile.getHeadPortrait();
					ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(headUrl), headPoarit, UniversalImageLoaderUtil.getInstance());
					//实名认证
					identity.setVisibility(profile.getExamine() == 2 ? View.VISIBLE : View.GONE);
					phone.setText(profile.getMobile());
				}
				// Runs whether or not a profile arrived, after the views have been filled.
				hideLoadingDialog();
			}

			@Override
			public void onFailResponse(JsonResponse jsonResponse) {
				LogUtil.i("msg","getGoodsProfile0---"+jsonResponse.toString());
				hideLoadingDialog();
			}
		});
	}

	@Override
	public void onClick(View view) {
		// There is no default case, so taps on any other registered view do nothing.
		switch (view.getId()){
			case R.id.recharge://充值
				// No extras are passed; the recharge screen opens the same way from either view.
				openActivityNotClose(MineWalletRechargeActivity.class,null);
				break;
			case R.id.goodsInfo_avater://头像
				// Passes the raw URL stored by the profile callback rather than the thumbnail URL.
				bellatroUtil.openDisplayPhotoActivity(this, headUrl);
				break;
			case R.id.rechargeMoney:
				openActivityNotClose(MineWalletRechargeActivity.class,null);
				break;
		}
	}
}
