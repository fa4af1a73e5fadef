/*
 * Shows one fund-flow record for a cash-back from a distributed waybill or a message. The id read
 * from the launching intent is passed to MineAPI.getFundFlowDetail, and the returned
 * FundFlowDetails is written into the bound text views by setDatas. Because the request reads id,
 * receiveDataFromPreActivity must run before initData, and the layout must be set before any bound
 * view is used. Tapping the hotline text calls the customer service number.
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
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.FundFlowDetails;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 分配运单返钱,消息返钱
 **/
public class DistributionAndMessageCashBackDetail extends FrameActivity{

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

	@InjectView(R.id.text_createTime)
	TextView mCreateTime;


	@InjectView(R.id.text_customerHotline)
	TextView mCustomerHotline;
	
	@InjectView(R.id.text_site)
	TextView mSite;

	/**
	 * Id of the record to request, taken from the intent extras.
	 */
	private int id;


	@Override
	protected void receiveDataFromPreActivity() {
		// This throws when the intent has no extras at all, since getExtras then returns null. A
		// missing "id" key gives 0.
		id = getIntent().getExtras().getInt("id");
	}

	@Override
	protected void initData() {
		getFundFlowDetail();
	}

	@Override
	protected void initComponent() {
		// The layout comes first, so the toolbar and text views exist before setToolbar and
		// initListener use them.
		setContentView(R.layout.activity_distribution_message_cash_back);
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
		// ACTION_CALL dials straight away without showing the dialer, and it requires the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		context.startActivity(intent);
	}


	/**
	 * 获取资金流详情
	 */
	private void getFundFlowDetail() {
		// Both callbacks hide this dialog, so it closes whether the request succeeds or fails.
		showLoadingDialog();
		// Writes the requested id to standard output, apart from LogUtil.
		System.out.println("id--"+id);
		MineAPI.getInstance().getFundFlowDetail(id, new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse response) {
				hideLoadingDialog();
				LogUtil.i("msg","getInsuranceDetail1---"+response.toString());
				// The payload is parsed into FundFlowDetails. A null result makes setDatas skip
				// every view.
				FundFlowDetails flowDetails = response.getData(FundFlowDetails.class);
				setDatas(flowDetails);
			}

			@Override
			public void onFailResponse(JsonResponse response) {
				hideLoadingDialog();
				// A failed request changes no view; it only shows the server status and message in
				// a toast.
				showRequestToast(response.getStatus(),response.getMessage());
				LogUtil.i("msg","getInsuranceDetail1---"+response.toString());
			}
		});
	}


	private void setDatas(FundFlowDetails flowDetails) {
		if (flowDetails != null) {
			// tradingTo 0 shows "+" before the amount; any other value shows "- ", with a space
			// after the sign unlike the plus branch.
			if(flowDetails.getTradingTo() == 0){
				mDealMoney.setText("+"+StringUtil.toString(flowDetails.getTradingAmount()));
			}else{
				mDealMoney.setText("- "+StringUtil.toString(flowDetails.getTradingAmount()));
			}
			// State 0 maps to "交易中", 1 to "交易完成", and any other value to "交易失败".
			if(flowDetails.getTradingState() == 0){
				mDealState.setText("交易中");
			}else if(flowDetails.getTradingState()  == 1){
				mDealState.setText("交易完成");
			}else{
				mDealState.setText("交易失败");
			}
			mDealTypeName.setText(flowDetails.getName());
			mAccountPhone.setText(flowDetails.getAccount());
			mCreateTime.setText(flowDetails.getFormateCreateDateStr());
			// When StringUtil.isEmpty reports the type empty, the bare name is shown. Type "1"
			// adds "(车主)", and any other type adds "(货主)", so type "2" with name Wang shows
			// "Wang(货主)".
			if(StringUtil.isEmpty(flowDetails.getCustomerType())){
				mAccountName.setText(flowDetails.getCustomerName());
			}else if(flowDetails.getCustomerType().equals("1")){
				mAccountName.setText(flowDetails.getCustomerName()+"(车主)");
			}else{
				mAccountName.setText(flowDetails.getCustomerName()+"(货主)");
			}
		}
	}

}
