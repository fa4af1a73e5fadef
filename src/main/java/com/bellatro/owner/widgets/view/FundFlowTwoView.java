/*
 * A RelativeLayout that inflates the second fund-flow detail layout into itself and binds ten
 * TextView fields to its rows through ButterKnife. It can be created from code or from XML.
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

public class FundFlowTwoView extends RelativeLayout  {
    private Context context;

    /**
     * These fields are package-private so the injector class in the same package can assign them
     * directly. Each id must exist in the inflated layout, or binding fails in the constructor.
     */
    @InjectView(R.id.text_dealMoney) TextView mDealMoney;
    @InjectView(R.id.text_dealState) TextView mDealState;
    @InjectView(R.id.text_dealTypeName) TextView mDealTypeName;
    @InjectView(R.id.text_accountName) TextView mAccountName;
    @InjectView(R.id.text_accountPhone) TextView mAccountPhone;
    @InjectView(R.id.text_detailName) TextView mDetailName;
    @InjectView(R.id.text_detailMoney) TextView mDetailMoney;
    @InjectView(R.id.text_createTime) TextView mCreateTime;
    @InjectView(R.id.text_accountTitle) TextView mAccountTitle;
    @InjectView(R.id.text_customerHotline) TextView mCustomerHotline;

    /**
     * The two shorter constructors chain into the three-argument one, so inflation and binding
     * happen exactly once however the view is built.
     */
    public FundFlowTwoView(Context context) {
        this(context, null);
    }

    public FundFlowTwoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundFlowTwoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With attachToRoot true, the layout's views are added under this view and this view is
        // returned. So v is the view itself, and binding searches the whole inflated tree.
        View v = LayoutInflater.from(context).inflate(R.layout.activity_mine_wallet_fund_flow_detailtwo, this, true);
        ButterKnife.inject(this, v);
    }

    public void setFundFlowData(int type, FundFlowDetails map) {
        System.out.println(type + " two_map: " + map);
    }
}
