/*
 * Shows one fund-flow record for a cash-back from inviting a member to register. The record id
 * comes from the launching intent and is sent through MineAPI.getFundFlowDetail. The parsed
 * FundFlowDetails is then written into the text views by setDatas. The request uses whatever id
 * holds, so receiveDataFromPreActivity must run before initData, and setContentView must run
 * before any bound view is touched. Tapping the hotline text calls the customer service number.
 */
package com.bellatro.owner.function.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.FundFlowDetails;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 注册会员邀请(返钱)
 */
public class InvitationToRegisterDetail extends FrameActivity{

	@InjectView(R.id.toolbar)
	Toolbar mToolbar;

	@InjectView(R.id.text_dealMoney)
	TextView mDealMoney;

	@InjectView(R.id.text_dealState)
	TextView mDealState;

	@InjectView(R.id.text_dealTypeName)
	TextView mDealTypeName;

	@InjectView(R.id.text_accountName)
	TextView mAccountName;

	@InjectView(R.id.text_accountPhone)
	TextView mAccountPhone;

	@InjectView(R.id.text_InvitationAccountName)
	TextView mInvitationAccountName;

	@InjectView(R.id.text_InvitationAccountPhone)
	TextView mInvitationAccountPhone;

	@InjectView(R.id.text_createTime)
	TextView mCreateTime;


	@InjectView(R.id.text_customerHotline)
	TextView mCustomerHotline;

	/**
	 * Id of the record to show, taken from the intent extras.
	 */
	private int id;


	@Override
	protected void receiveDataFromPreActivity() {
		// getExtras returns null for an intent without extras, so this line then throws. Extras
		// lacking the "id" key give 0.
		id = getIntent().getExtras().getInt("id");
	}

	@Override
	protected void initData() {
		getFundFlowDetail();
	}

	@Override
	protected void initComponent() {
		// The layout is set before anything else, so the toolbar and text views exist when
		// setToolbar and the listener code reach them.
		setContentView(R.layout.activity_invitation_to_register);
		setToolbar(mToolbar);
	}

	@Override
	protected void initListener() {
		mCustomerHotline.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				call(context.getString(R.string.customer_service_phone));
			}
		});
	}

	protected void call(String phoneNumber){
		// ACTION_CALL places the call directly instead of opening the dialer, and it needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		context.startActivity(intent);
	}


	/**
	 * 获取资金流详情
	 */
	private void getFundFlowDetail() {
		// Each callback below hides this dialog, so it closes after success and after failure.
		showLoadingDialog();
		MineAPI.getInstance().getFundFlowDetail(id, new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse response) {
				hideLoadingDialog();
				LogUtil.i("msg","getInsuranceDetail1---"+response.toString());
				// The payload is parsed into FundFlowDetails. If that is null, setDatas changes no
				// view and the layout's own text stays.
				FundFlowDetails flowDetails = response.getData(FundFlowDetails.class);
				setDatas(flowDetails);
			}

			@Override
			public void onFailResponse(JsonResponse response) {
				hideLoadingDialog();
				// Failure leaves the views alone; only the server status and message are toasted.
				showRequestToast(response.getStatus(),response.getMessage());
				LogUtil.i("msg","getInsuranceDetail1---"+response.toString());
			}
		});
	}


	private void setDatas(FundFlowDetails flowDetails) {
		if (flowDetails != null) {
			// tradingTo 0 prefixes "+" to the formatted amount, and every other value prefixes
			// "-".
			if(flowDetails.getTradingTo() == 0){
				mDealMoney.setText("+"+ StringUtil.toString(flowDetails.getTradingAmount()));
			}else{
				mDealMoney.setText("-"+ StringUtil.toString(flowDetails.getTradingAmount()));
			}
			// State 0 reads "交易中", 1 reads "交易完成", and any other value, negatives included, reads
			// "交易失败".
			if(flowDetails.getTradingState() == 0){
				mDealState.setText("交易中");
			}else if(flowDetails.getTradingState()  == 1){
				mDealState.setText("交易完成");
			}else{
				mDealState.setText("交易失败");
			}
			mDealTypeName.setText(flowDetails.getName());
			// When CheckUtil.isNull reports no type, the plain name is shown. Type "1" appends
			// "(车主)", and any other type appends "(货主)", so type "3" with name Zhao gives
			// "Zhao(货主)".
			if(CheckUtil.isNull(flowDetails.getCustomerType())){
				mAccountName.setText(flowDetails.getCustomerName());
			}else if(flowDetails.getCustomerType().equals("1")){
				mAccountName.setText(flowDetails.getCustomerName()+"(车主)");
			}else{
				mAccountName.setText(flowDetails.getCustomerName()+"(货主)");
			}
			mAccountPhone.setText(flowDetails.getAccount());
			// The creation time is shown in the string the bean already formats.
			mCreateTime.setText(flowDetails.getFormateCreateDateStr());
		}
	}

}
