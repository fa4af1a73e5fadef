/*
 * Shows one fund-flow record for an agent recharge. The record id comes from the launching intent
 * and is sent through MineAPI.getFundFlowDetail. The parsed FundFlowDetails is then written into
 * the bound text views by setDatas. The request uses whatever id holds, so
 * receiveDataFromPreActivity has to run before initData, and setContentView has to run before any
 * bound view is touched. Tapping the hotline text places a call to the customer service number.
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
 * 代理商支付(充值)
 */
public class AgentPayDetail extends FrameActivity{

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

	@InjectView(R.id.text_dealDetai)
	TextView mDealDetai;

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
		// getExtras returns null when the intent carries no extras, and this line then throws. If
		// extras exist but the "id" key is missing, getInt yields 0.
		id = getIntent().getExtras().getInt("id");
	}

	@Override
	protected void initData() {
		getFundFlowDetail();
	}

	@Override
	protected void initComponent() {
		// The layout is set first, so the toolbar and text views it contains exist before
		// setToolbar and the listeners use them.
		setContentView(R.layout.activity_agent_pay);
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
		// ACTION_CALL starts the call at once instead of opening the dialer, and it needs the
		// CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
		context.startActivity(intent);
	}


	/**
	 * 获取资金流详情
	 */
	private void getFundFlowDetail() {
		// Both callbacks below hide the dialog shown here, so it closes on success and on failure
		// alike.
		showLoadingDialog();
		MineAPI.getInstance().getFundFlowDetail(id, new GsonRequest.GsonListener<JsonResponse>() {
			@Override
			public void onSuccessResponse(JsonResponse response) {
				hideLoadingDialog();
				LogUtil.i("msg","getInsuranceDetail1---"+response.toString());
				// getData parses the payload into FundFlowDetails. setDatas does nothing when that
				// is null, so a reply without data leaves the views as the layout set them.
				FundFlowDetails flowDetails = response.getData(FundFlowDetails.class);
				setDatas(flowDetails);
			}

			@Override
			public void onFailResponse(JsonResponse response) {
				// On failure no view is changed; only the server status and message are shown as a
				// toast.
				hideLoadingDialog();
				showRequestToast(response.getStatus(),response.getMessage());
				LogUtil.i("msg","getInsuranceDetail1---"+response.toString());
			}
		});
	}


	private void setDatas(FundFlowDetails flowDetails) {
		if (flowDetails != null) {
			// tradingTo 0 puts "+" before the formatted amount, and any other value puts "-".
			if(flowDetails.getTradingTo() == 0){
				mDealMoney.setText("+"+ StringUtil.toString(flowDetails.getTradingAmount()));
			}else{
				mDealMoney.setText("-"+ StringUtil.toString(flowDetails.getTradingAmount()));
			}
			// State 0 shows "交易中", 1 shows "交易完成", and every other value, negatives included,
			// shows "交易失败".
			if(flowDetails.getTradingState() == 0){
				mDealState.setText("交易中");
			}else if(flowDetails.getTradingState()  == 1){
				mDealState.setText("交易完成");
			}else{
				mDealState.setText("交易失败");
			}
			mDealTypeName.setText(flowDetails.getName());
			// When CheckUtil.isNull reports no customer type, the bare name is shown. Type "1"
			// appends "(车主)", and any other type appends "(货主)", so type "2" with name Li shows
			// "Li(货主)".
			if(CheckUtil.isNull(flowDetails.getCustomerType())){
				mAccountName.setText(flowDetails.getCustomerName());
			}else if(flowDetails.getCustomerType().equals("1")){
				mAccountName.setText(flowDetails.getCustomerName()+"(车主)");
			}else{
				mAccountName.setText(flowDetails.getCustomerName()+"(货主)");
			}
			mAccountPhone.setText(flowDetails.getAccount());
			mCreateTime.setText(flowDetails.getFormateCreateDateStr());
			// The detail line is fixed text and is not read from the response.
			mDealDetai.setText("代理商给会员充值");
		}
	}

}
