/*
 * Shows the detail of a single top-up fund-flow record. The record id and a trading type arrive as
 * intent extras. While the layout is set up, the type decides whether the detail block is shown
 * with top-up labels. The id is sent to MineAPI, whose success callback passes the parsed
 * FundFlowDetails to setDatas to fill the views. The extras have to be read before initComponent
 * runs, because it checks tradingType, and tapping the hotline text calls the customer service
 * number.
 */
package com.bellatro.owner.function.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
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
 * Description:充值详情
 */
public class TopUpDetail extends FrameActivity {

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

    @InjectView(R.id.text_accountTitle)
    TextView mAccountTitle;

    @InjectView(R.id.Llayout_detail)
    LinearLayout mDetailLayout;

    @InjectView(R.id.text_detailName)
    TextView mDetailName;

    @InjectView(R.id.text_detailTile)
    TextView mDetailTile;

    @InjectView(R.id.text_detailMoney)
    TextView mDetailMoney;

    /**
     * Record id sent with the detail request; it is 0 if the extra was absent, since Bundle.getInt
     * defaults to 0.
     */
    private int id;

    /**
     * Type from the extra, used only for the labels in initComponent; every displayed value comes
     * from the response instead.
     */
    private int tradingType;

    /**
     * 从上个activity接收的数据
     */
    @Override
    protected void receiveDataFromPreActivity() {
        // getExtras is null when the intent carries no extras, and the getInt calls below then
        // throw.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getInt("id");
        tradingType = bundle.getInt("tradingType");
    }


    @Override
    protected void initData() {
        getFundFlowDetail();
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_fund_flow_detailtwo);
        setToolbar(mToolbar);

        // Types 2, 9, 10 and 11 reveal the detail block and switch its labels to top-up wording.
        // For example, 9 shows the block, while 3 or 0 leaves visibility and text as the layout
        // defines them.
        if (tradingType == 2 || tradingType == 9 || tradingType == 10 || tradingType == 11) {
            mDetailLayout.setVisibility(View.VISIBLE);
            mAccountTitle.setText("充值账号");
            mDetailTile.setText("充值明细");
        }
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

    /**
     * 拨打电话
     */
    protected void call(String phone) {
        // ACTION_CALL dials without a confirmation screen and needs the CALL_PHONE permission;
        // without it startActivity throws a SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    // -----------------------------------http请求---------------------------------------

    /**
     * 获取资金流水明细
     */
    private void getFundFlowDetail() {
        // Both callbacks hide this dialog, so it closes whether the request succeeds or fails.
        showLoadingDialog();
        System.out.println("id--" + id);
        MineAPI.getInstance().getFundFlowDetail(id, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                LogUtil.i("msg", "getInsuranceDetail1---" + jsonResponse.toString());

                final FundFlowDetails flowDetails = jsonResponse.getData(FundFlowDetails.class);
                setDatas(flowDetails);
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // On failure only a toast with the status and message appears, and the views keep
                // their layout defaults.
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                LogUtil.i("msg", "getInsuranceDetail1---" + jsonResponse.toString());
            }
        });
    }

    private void setDatas(FundFlowDetails flowDetails) {
        if (flowDetails != null) {
            // tradingTo 0 gets "+" with no space, and any other value gets "- " with a space; for
            // example, an amount text of 50 becomes "+50" or "- 50".
            if (flowDetails.getTradingTo() == 0) {
                mDealMoney.setText("+" + StringUtil.toString(flowDetails.getTradingAmount()));
            } else {
                mDealMoney.setText("- " + StringUtil.toString(flowDetails.getTradingAmount()));
            }
            // State 0 shows as in progress and 1 as completed; every other value, negatives
            // included, shows as failed.
            if (flowDetails.getTradingState() == 0) {
                mDealState.setText("交易中");
            } else if (flowDetails.getTradingState() == 1) {
                mDealState.setText("交易完成");
            } else {
                mDealState.setText("交易失败");
            }
            mDealTypeName.setText(flowDetails.getName());
            mAccountPhone.setText(flowDetails.getAccount());
            mCreateTime.setText(flowDetails.getFormateCreateDateStr());

            // An empty customer type gives the bare name; type "1" appends the 车主 tag, and any
            // other non-empty type appends the 货主 tag.
            if (StringUtil.isEmpty(flowDetails.getCustomerType())) {
                mAccountName.setText(flowDetails.getCustomerName());
            } else {
                if (flowDetails.getCustomerType().equals("1")) {
                    mAccountName.setText(flowDetails.getCustomerName() + "(车主)");
                } else {
                    mAccountName.setText(flowDetails.getCustomerName() + "(货主)");
                }
            }

            String cardStr= flowDetails.getBankCard();
            // Cards longer than four characters have their spaces stripped, and the last four
            // characters are shown after the bank name, so "6222 0000 1234" becomes "(1234)". A
            // null, empty or short card shows only the bank name.
            if(!StringUtil.isEmpty(cardStr)&&cardStr.length() > 4){
                if(cardStr.contains(" ")){
                    cardStr=cardStr.replace(" ","");
                }
                mDetailName.setText(flowDetails.getBankName() + "(" + cardStr.substring(cardStr.length() - 4, cardStr.length()) + ")");
            }else{
                mDetailName.setText(flowDetails.getBankName());
            }

            // The detail amount carries no sign, unlike mDealMoney above.
            mDetailMoney.setText(StringUtil.toString(flowDetails.getTradingAmount()));
        }
    }

}
