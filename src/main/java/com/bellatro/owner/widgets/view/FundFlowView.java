/*
 * A RelativeLayout that inflates the fund-flow detail layout into itself and binds sixteen
 * TextView fields to its rows through ButterKnife. Compared with FundFlowTwoView, it adds rows for
 * the deal detail and its title, the order number, start and end addresses and loading time.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.bean.FundFlowDetails;

public class FundFlowView extends RelativeLayout  {
    private Context context;

    /**
     * Package-private so the injector in this package can assign them. A wrong or missing id makes
     * the constructor fail during binding rather than later.
     */
    @InjectView(R.id.text_dealMoney) TextView mDealMoney;
    @InjectView(R.id.text_dealState) TextView mDealState;
    @InjectView(R.id.text_dealTypeName) TextView mDealTypeName;
    @InjectView(R.id.text_accountName) TextView mAccountName;
    @InjectView(R.id.text_accountPhone) TextView mAccountPhone;
    @InjectView(R.id.text_dealDetai) TextView mDealDetai;
    @InjectView(R.id.text_detailName) TextView mDetailName;
    @InjectView(R.id.text_detailMoney) TextView mDetailMoney;
    @InjectView(R.id.text_orderFormNumber) TextView mOrderFormNumber;
    @InjectView(R.id.text_startAddress) TextView mStartAddress;
    @InjectView(R.id.text_endAddress) TextView mEndAddress;
    @InjectView(R.id.text_loadingTime) TextView mLoadingTime;
    @InjectView(R.id.text_createTime) TextView mCreateTime;
    @InjectView(R.id.text_accountTitle) TextView mAccountTitle;
    @InjectView(R.id.text_customerHotline) TextView mCustomerHotline;
    @InjectView(R.id.text_dealDetaiTitle) TextView mDealDetaiTitle;

    /**
     * The shorter constructors pass null attributes and a zero default style into the
     * three-argument one, which does all the inflation and binding.
     */
    public FundFlowView(Context context) {
        this(context, null);
    }

    public FundFlowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // attachToRoot true puts the inflated rows under this layout and returns this view, so the
        // binding search covers the whole tree.
        View v = LayoutInflater.from(context).inflate(R.layout.activity_mine_wallet_fund_flow_detail, this, true);
        ButterKnife.inject(this, v);
    }

    public void setFundFlowData(int type, FundFlowDetails map) {
        System.out.println(type + "  map: " + map);
    }
}
