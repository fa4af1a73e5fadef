/*
 * Shows one wallet fund-flow record. The flow id and trading type arrive as intent extras. The
 * passed-in trading type decides which sections are hidden and how the headings read, then the
 * record is fetched by id and written into the views. initComponent reads tradingType, so
 * receiveDataFromPreActivity must already have stored it. setDatas runs later from the network
 * callback and switches on the server's trading type, so it can reveal or hide sections again
 * after the first layout pass. Tapping the hotline row calls the number held in the string
 * resources.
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
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.FundFlowDetails;
import com.bellatro.owner.enums.UserType;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * 钱包，资金流水明细  页面 <br/>
 * 
 */
public class MineWalletFundFlowDetail extends FrameActivity {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    /** 交易金额 */
    @InjectView(R.id.text_dealMoney)
    TextView mDealMoney;
    /** 交易状态 */
    @InjectView(R.id.text_dealState)
    TextView mDealState;
    /** 交易类型名称 */
    @InjectView(R.id.text_dealTypeName)
    TextView mDealTypeName;
    /** 账户名称 */
    @InjectView(R.id.text_accountName)
    TextView mAccountName;
    /** 账户标题 */
    @InjectView(R.id.text_accountTitle)
    TextView mAccountTitle;
    /** 账户电话 */
    @InjectView(R.id.text_accountPhone)
    TextView mAccountPhone;
    /** 交易详情 */
    @InjectView(R.id.text_dealDetai)
    TextView mDealDetai;
    /** 明细名称 */
    @InjectView(R.id.text_detailName)
    TextView mDetailName;
    /** 明细标题 */
    @InjectView(R.id.text_detailTile)
    TextView mDetailTile;
    /** 明细金额 */
    @InjectView(R.id.text_detailMoney)
    TextView mDetailMoney;
    /** 订单号 */
    @InjectView(R.id.text_orderFormNumber)
    TextView mOrderFormNumber;
    /** 出发地 */
    @InjectView(R.id.text_startAddress)
    TextView mStartAddress;
    /** 目的地 */
    @InjectView(R.id.text_endAddress)
    TextView mEndAddress;
    /** 装车时间 */
    @InjectView(R.id.text_loadingTime)
    TextView mLoadingTime;
    /** 运单 */
    @InjectView(R.id.text_waybillTitle)
    TextView mWaybillTitle;
    /** 装车时间 */
    @InjectView(R.id.text_loadingTimeTitle)
    TextView mLoadingTimeTitle;
    /** 创建时间 */
    @InjectView(R.id.text_createTime)
    TextView mCreateTime;
    /** 交易详情标题 */
    @InjectView(R.id.text_dealDetaiTitle)
    TextView mDealDetaiTitle;
    /** 联系客服 */
    @InjectView(R.id.text_customerHotline)
    TextView mCustomerHotline;
    /** 账户 */
    @InjectView(R.id.Llayout_account)
    LinearLayout mAccountLayout;
    /** 交易详情 */
    @InjectView(R.id.Llayout_dealDetai)
    LinearLayout mdealDetaiLayout;
    /** 交易明细 */
    @InjectView(R.id.Llayout_detail)
    LinearLayout mDetaiLayout;
    /** 装车时间 */
    @InjectView(R.id.Llayout_loadingTime)
    LinearLayout mLoadingTimeLayout;
    /** 订单号 */
    @InjectView(R.id.Llayout_orderFormNumber)
    LinearLayout mOrderFormNumberLayout;
    /** 运单 */
    @InjectView(R.id.Llayout_waybill)
    LinearLayout mWaybillLayout;
    /** 流水id、交易类型 */
    private int id, tradingType;

    /**
     * Both extras are read as ints. Bundle.getInt returns 0 for a missing key, and 0 matches no
     * case in initComponent, so an absent tradingType leaves every section as the layout defines
     * it.
     */
    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        id = bundle.getInt("id");
        tradingType = bundle.getInt("tradingType");
    }

    /**
     * Starts the only request on this screen. The views are filled asynchronously when the
     * response reaches setDatas.
     */
    @Override
    protected void initData() {
        getFundFlowDetail();// 请求流水详情数据
    }

    /**
     * Visibility here depends on the trading type from the intent. setDatas later switches on
     * bean.getTradingType(), so the section layout and the text written there come from two
     * separate values.
     */
    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_fund_flow_detail);
        setToolbar(mToolbar);
        // Each case hides the sections that do not apply, and unlisted types keep every section
        // visible. For example, type 5 hides five of the six containers (account, detail, order
        // number, waybill, loading time), leaving only the deal detail section, which is retitled.
        switch (tradingType) {
            // Types 4 and 40 share this branch, and type 30702 repeats it: the deal detail and
            // detail sections are hidden and the heading reads counterparty account.
            case 4:
            case 40:
                mdealDetaiLayout.setVisibility(View.GONE);
                mDetaiLayout.setVisibility(View.GONE);
                mDealDetaiTitle.setText("对方账户");
                break;
            case 5:
                mAccountLayout.setVisibility(View.GONE);
                mDetaiLayout.setVisibility(View.GONE);
                mOrderFormNumberLayout.setVisibility(View.GONE);
                mWaybillLayout.setVisibility(View.GONE);
                mLoadingTimeLayout.setVisibility(View.GONE);
                mDealDetaiTitle.setText("交易说明");
                break;
            case 17:
                mDetaiLayout.setVisibility(View.GONE);
                mdealDetaiLayout.setVisibility(View.GONE);
                // Type 17 is the only branch that explicitly sets the loading-time row visible
                // instead of relying on the layout's default.
                mLoadingTimeLayout.setVisibility(View.VISIBLE);
                break;
            case 18: // 返现
                mAccountTitle.setText("返现账户");
                mDetaiLayout.setVisibility(View.GONE);
                mdealDetaiLayout.setVisibility(View.GONE);
                break;
            case 19: // 扣取线下自助公证单费用
            case 20: // 扣取线下打印货源费用
            case 21: // 扣取线下打印车源费用
            case 23: // 扣取线下打印公证单费用
                // For the four offline-fee types, the deal detail section is forced visible and
                // the other five containers are hidden, so the record shows only the fee
                // description that setDatas writes.
                mdealDetaiLayout.setVisibility(View.VISIBLE);
                mDetaiLayout.setVisibility(View.GONE);
                mAccountLayout.setVisibility(View.GONE);
                mLoadingTimeLayout.setVisibility(View.GONE);
                mOrderFormNumberLayout.setVisibility(View.GONE);
                mWaybillLayout.setVisibility(View.GONE);
                mDealDetaiTitle.setText("交易说明");
                break;
            case 24:
            case 25:
            // Types 24, 25 and 30 hide only the detail section and keep the account, order-number
            // and waybill rows.
            case 30:
                mDetaiLayout.setVisibility(View.GONE);
                mDealDetaiTitle.setText("交易说明");
                break;
            case 31: // 退款
            case 32:
            // The refund types keep the detail section, which setDatas fills with the refund
            // total.
            case 41:
                mAccountLayout.setVisibility(View.GONE);
                mdealDetaiLayout.setVisibility(View.GONE);
                mDetailTile.setText("退款明细");
                break;
            // Same visibility and heading as type 5.
            case 30701:
                mAccountLayout.setVisibility(View.GONE);
                mDetaiLayout.setVisibility(View.GONE);
                mOrderFormNumberLayout.setVisibility(View.GONE);
                mWaybillLayout.setVisibility(View.GONE);
                mLoadingTimeLayout.setVisibility(View.GONE);
                mDealDetaiTitle.setText("交易说明");
                break;
            case 30702:
                mdealDetaiLayout.setVisibility(View.GONE);
                mDetaiLayout.setVisibility(View.GONE);
                mDealDetaiTitle.setText("对方账户");
                break;
        }
    }

    @Override
    protected void initListener() {
        // Calls the hotline number from the string resources. call uses ACTION_CALL, which places
        // the call directly and needs the CALL_PHONE permission.
        mCustomerHotline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(context.getString(R.string.customer_service_phone));
            }
        });
    }

    /**
     * 拨打电话
     * 
     * @param phoneNumber
     */
    protected void call(String phoneNumber) {
        // The tel: scheme makes the intent resolve to a telephony handler.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    /**
     * 请求流水详情数据
     */
    private void getFundFlowDetail() {
        showLoadingDialog();
        // The loading dialog shown above is hidden in both callbacks, so neither path leaves it on
        // screen.
        MineAPI.getInstance().getFundFlowDetail(id, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse obj) {
                hideLoadingDialog();
                LogUtil.i("msg", "getInsuranceDetail1---" + obj.toString());
                // The payload is read as FundFlowDetails and passed to setDatas, which leaves
                // every view unchanged if the bean is null.
                FundFlowDetails bean = obj.getData(FundFlowDetails.class);
                setDatas(bean);
            }

            @Override
            public void onFailResponse(JsonResponse obj) {
                hideLoadingDialog();
                // On failure, the only effects are a toast and a log entry; the views keep their
                // layout text and no retry is made.
                showRequestToast(obj.getStatus(), obj.getMessage());
                LogUtil.i("msg", "getInsuranceDetail1---" + obj.toString());
            }
        });
    }

    /**
     * 设置详情数据
     * 
     * @param bean
     */
    private void setDatas(FundFlowDetails bean) {
        if (bean != null) {
            // tradingTo 0 marks incoming money and gets a plus sign. Any other value, not only 1,
            // gets a minus sign in front of the amount text.
            if (bean.getTradingTo() == 0) {
                mDealMoney.setText("+" + StringUtil.toString(bean.getTradingAmount()));
            } else {
                mDealMoney.setText("-" + StringUtil.toString(bean.getTradingAmount()));
            }
            // State 0 shows in progress and 1 shows completed. Every other value, including
            // negatives, is shown as failed.
            if (bean.getTradingState() == 0) {
                mDealState.setText("交易中");
            } else if (bean.getTradingState() == 1) {
                mDealState.setText("交易完成");
            } else {
                mDealState.setText("交易失败");
            }
            mDealTypeName.setText(bean.getName());
            // When CheckUtil.isNull reports no customer type, the name is shown alone. Type "1"
            // appends the vehicle-owner tag, and any other type appends the cargo-owner tag.
            if (CheckUtil.isNull(bean.getCustomerType())) {
                mAccountName.setText(bean.getCustomerName());
            } else {
                if (bean.getCustomerType().equals("1")) {
                    mAccountName.setText(bean.getCustomerName() + "(车主)");
                } else {
                    mAccountName.setText(bean.getCustomerName() + "(货主)");
                }
            }
            mAccountPhone.setText(bean.getAccount());
            // The deal detail row starts as the record name, and several cases below overwrite it.
            mDealDetai.setText(bean.getName());
            mOrderFormNumber.setText(bean.getOrderNo());
            mStartAddress.setText(bean.getStartName());
            mEndAddress.setText(bean.getDestinationName());
            mLoadingTime.setText(bean.getFinishOnwayTime());
            mCreateTime.setText(bean.getFormateCreateDateStr());
            // These cases run after the generic fill above, so whatever they write replaces the
            // values just set.
            switch (bean.getTradingType()) {
                case 4:
                case 40:
                    // Only incoming transfers reveal the detail section as a counterparty row and
                    // hide the account section; outgoing transfers keep initComponent's layout.
                    // The detail money field holds the account string here, not an amount.
                    if (bean.getTradingTo() == 0) {//收入
                        mDetaiLayout.setVisibility(View.VISIBLE);
                        mAccountLayout.setVisibility(View.GONE);
                        mDetailName.setText(bean.getCustomerName());
                        mDetailMoney.setText(StringUtil.toString(bean.getAccount()));
                        mDetailTile.setText("对方账号");
                    }
                    break;
                case 5:
                    // Types 5 and 30 prefix the name with return when money comes in, and with
                    // freeze otherwise.
                    if (bean.getTradingTo() == 0) {
                        mDealDetai.setText("返还" + bean.getName());
                    } else {
                        mDealDetai.setText("冻结" + bean.getName());
                    }
                    break;
                case 18: // 返现
                    String str;
                    // Cashback shows the logged-in user from preferences instead of the bean's
                    // customer. The role tag comes from comparing the stored user_type with
                    // UserType.Driver's key.
                    if (preference.getInt("user_type") == UserType.Driver.getKey()) {
                        str = "(车主)";
                    } else {
                        str = "(货主)";
                    }
                    mAccountName.setText(preference.getString("name") + str);
                    mAccountPhone.setText(preference.getString("account"));
                    break;
                case 19: // 扣取线下自助公证单费用
                    // Each fee type replaces the record name with a fixed description of that fee.
                    mDealDetai.setText("扣取线下自助公证单费用");
                    break;
                case 20: // 扣取线下打印货源费用
                    mDealDetai.setText("扣取线下打印货源费用");
                    break;
                case 21: // 扣取线下打印车源费用
                    mDealDetai.setText("扣取线下打印车源费用");
                    break;
                case 23: // 扣取线下打印公证单费用
                    mDealDetai.setText("扣取线下打印公证单费用");
                    break;
                case 30:
                    if (bean.getTradingTo() == 0) {
                        mDealDetai.setText("返还" + bean.getName());
                    } else {
                        mDealDetai.setText("冻结" + bean.getName());
                    }
                    break;
                case 31: // 退款
                case 32:
                case 41:
                    // Refunds label the detail row as the refund total and show the trading amount
                    // there without the sign used in the header.
                    mDetailName.setText("退款总金额");
                    mDetailMoney.setText(StringUtil.toString(bean.getTradingAmount()));
                    break;
            }
        }
    }
}
