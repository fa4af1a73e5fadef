/*
 * Shows the wallet fund flow screen, with a radio group that swaps the fragment in one container
 * between an in-progress list, a monthly statement and a list of all records. The keyId extra
 * picks the starting tab. A grid popup, opened from the filter text, lists fourteen trade
 * categories. Picking a category relabels the "all" radio button, stores its index in tradingType,
 * checks that button and passes the index to the all-records fragment.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.mine.fragment.MineWalletNewFundFlowAllFragment;
import com.bellatro.owner.function.mine.fragment.MineWalletNewFundFlowUnderwayAndTheMonthFragment;
import com.bellatro.owner.widgets.view.GridPopWindowView;

/**
 * 资金流水 (新)
 *
 */
public class MineWalletFundFlowNewActivity extends FrameActivity implements RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.text_screen)//筛选
            TextView mScreen;
    @InjectView(R.id.fundFundNew_radio)
    RadioGroup mRadioGroup;
    @InjectView(R.id.radio_all)//分类
            RadioButton mAll;

    /**
     * Category labels for the filter popup; the popup's item positions index into this array.
     */
    String[] content;
    /**
     * Index of the chosen category in content, from 0 to 13; it stays -1 until a popup item is
     * picked.
     */
    int tradingType = -1;//资金流水分类ID ，默认-1
    /**
     * A value of 2 opens the monthly statement tab; any other value, including 0 when the extra is
     * absent, opens the in-progress tab.
     */
    private int keyId = 0;
    private PopupWindow mPopup;

    @Override
    protected void receiveDataFromPreActivity() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            keyId = bundle.getInt("keyId", 0);
        }
    }

    @Override
    protected void initData() {
        // getPopupWindow passes this array to the popup and reads it back on selection, so it must
        // be filled before initComponent builds the popup.
        content= new String[]{ "转账记录", "充值记录","提现记录","合作保证金","购买保险","返现记录", "退款记录","空车费","公证","打印", "手续费", "红包奖励","保险垫付","运费结算"};
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_fund_flow_new);
        setToolbar(mToolbar);
        // The tags "Moth" and "Underway" match the ones onCheckedChanged uses, so the initial
        // fragment and later swaps share tag names.
        if (keyId == 2) {
            //进行中和月结对账单
            mRadioGroup.check(R.id.radio_month);
            replaceFragment(R.id.fundFundNewFragment_container, MineWalletNewFundFlowUnderwayAndTheMonthFragment.getInstance(1), "Moth", false);
        } else {
            //进行中和月结对账单
            replaceFragment(R.id.fundFundNewFragment_container, MineWalletNewFundFlowUnderwayAndTheMonthFragment.getInstance(0), "Underway", false);
        }
        mPopup = getPopupWindow();
    }

    @Override
    protected void initListener() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the popup: shows it under the filter text when hidden, otherwise
                // dismisses it.
                if (mPopup != null && !mPopup.isShowing()) {
                    mPopup.showAsDropDown(mScreen);
                } else {
                    mPopup.dismiss();
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_underway:
                //进行中
                replaceFragment(R.id.fundFundNewFragment_container, "Underway", MineWalletNewFundFlowUnderwayAndTheMonthFragment.getInstance(0));
                break;
            case R.id.radio_month:
                //月结对账
                replaceFragment(R.id.fundFundNewFragment_container,"Moth",MineWalletNewFundFlowUnderwayAndTheMonthFragment.getInstance(1));
                break;
            case R.id.radio_all:
                //分类
                mAll.setText("分类");
                replaceFragment(R.id.fundFundNewFragment_container, "All", MineWalletNewFundFlowAllFragment.getInstance());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the category grid popup from content and wires up its selection callback;
     * initComponent calls it once and keeps the result in mPopup.
     */
    private PopupWindow getPopupWindow() {//筛选
        GridPopWindowView view = new GridPopWindowView(this);
        PopupWindow popup = view.getPopupWindow(content);
        view.setOnItemSelectedListener(new GridPopWindowView.OnPopWindowSelectedListener() {
            @Override
            public void onItemSelected(View view, int position, long id) {
                System.out.println("position---->"+position);
                // For example, position 1 labels the button "充值记录" and sets tradingType to 1.
                mAll.setText(content[position]);//设置RadioGruop分类TextView文字，以选择节点为准
                tradingType=position;
                mAll.setChecked(true);
                MineWalletNewFundFlowAllFragment.getInstance().setRefreshActivity(tradingType);
            }
        });
        return popup;
    }

}
