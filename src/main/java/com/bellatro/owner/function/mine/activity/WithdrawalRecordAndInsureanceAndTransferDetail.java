/*
 * Shows the detail of one fund-flow record, with special labels for withdrawals, insurance
 * purchases and platform fees. The id and trading type from the intent extras set the labels when
 * the layout is built, so they must be read before initComponent runs. The id is then sent to
 * MineAPI, and setDatas fills the views from the returned FundFlowDetails. A switch on the
 * record's own trading type overrides some of those texts. Tapping the hotline places a phone
 * call.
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
 * Description:提现记录详情
 */
public class WithdrawalRecordAndInsureanceAndTransferDetail extends FrameActivity {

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
     * Record id for the detail request; setDatas also uses it to pick the insurer name.
     */
    private int id;

    /**
     * Type from the extra, read only by initComponent; setDatas switches on the type in the
     * response, so the two can differ.
     */
    private int tradingType;

    /**
     * 从上个activity接收的数据
     */
    @Override
    protected void receiveDataFromPreActivity() {
        // Without extras getExtras returns null and the getInt calls throw; absent keys read as 0.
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
        // Only extra type 3 makes the detail block visible, so the bank and amount filled in later
        // are seen only then. Types 601, 701 and 30703 only rename the account title.
        if (tradingType == 3) {
            mAccountTitle.setText("提现账户");
            mDetailLayout.setVisibility(View.VISIBLE);
            mDetailTile.setText("提现明细");
        } else if (tradingType==601||tradingType==701||tradingType==30703){
            mAccountTitle.setText("交易对象");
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
        // ACTION_CALL needs the CALL_PHONE permission, otherwise startActivity throws a
        // SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    // -----------------------------------http请求---------------------------------------

    /**
     * 获取资金流水明细
     */
    private void getFundFlowDetail() {
        // Each callback hides this dialog, so it closes on success and on failure.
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
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                LogUtil.i("msg", "getInsuranceDetail1---" + jsonResponse.toString());
            }
        });
    }

    private void setDatas(FundFlowDetails flowDetails) {
        if (flowDetails != null) {
            // tradingTo 0 prefixes "+", and any other value prefixes "- " with a space.
            if (flowDetails.getTradingTo() == 0) {
                mDealMoney.setText("+" + StringUtil.toString(flowDetails.getTradingAmount()));
            } else {
                mDealMoney.setText("- " + StringUtil.toString(flowDetails.getTradingAmount()));
            }
            // State 0 is in progress, 1 is done, and any other state shows as failed.
            if (flowDetails.getTradingState() == 0) {
                mDealState.setText("交易中");
            } else if (flowDetails.getTradingState() == 1) {
                mDealState.setText("交易完成");
            } else {
                mDealState.setText("交易失败");
            }

            // An empty customer type shows the bare name; "1" adds the 车主 tag and any other value
            // the 货主 tag. Cases 601, 701 and 30703 below replace this text.
            if (StringUtil.isEmpty(flowDetails.getCustomerType())) {
                mAccountName.setText(flowDetails.getCustomerName());
            } else {
                if (flowDetails.getCustomerType().equals("1")) {
                    mAccountName.setText(flowDetails.getCustomerName() + "(车主)");
                } else {
                    mAccountName.setText(flowDetails.getCustomerName() + "(货主)");
                }
            }

            mDealTypeName.setText(flowDetails.getName());
            mAccountPhone.setText(flowDetails.getAccount());
            mCreateTime.setText(flowDetails.getFormateCreateDateStr());

            // Switches on the response's type, not the extra. Each case runs after the generic
            // fields above, so its texts win, and types with no case keep those fields.
            switch (flowDetails.getTradingType()) {
                case 0:
                case 1:
                    mAccountTitle.setText("对方账户");
                    break;
                case 601:
                case 701:
                    mDealTypeName.setText("购买保险");
                    // Ids above 618095 get the first insurer name, and the rest, 618095 included,
                    // get the second; for example, 618096 gives the first.
                    mAccountName.setText(id > 618095? "信达财产保险有限公司深圳分公司" : "太平财产保险有限公司广东分公司");
                    break;
                case 3:
                    String bankcard=flowDetails.getBankCard();
                    // Shows the last five characters of the card string, with spaces kept, after
                    // the bank name; for example, "622200001234" gives "(01234)".
                    mDetailName.setText(flowDetails.getBankName() + "(" + bankcard.substring(bankcard.length() - 5, bankcard.length()) + ")");
                    mDetailMoney.setText(StringUtil.toString(flowDetails.getTradingAmount()));
                    break;
                case 30703:
                    mDealTypeName.setText("平台手续费");
                    // Empties the account name for platform fees, replacing the customer name set
                    // above.
                    mAccountName.setText("");
                    break;
                default:
                    break;
            }
        }
    }

}
