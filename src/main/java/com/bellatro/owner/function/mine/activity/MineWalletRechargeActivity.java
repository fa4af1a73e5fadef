/*
 * Tops up the wallet. The amount is either typed in or picked from a list dialog, then validated
 * on OK. getSerialNumber sends the amount and receives an order. If the order carries an id, the
 * response's URL configures the MacauPay SDK and SwtActivity is opened with the order. The payment
 * result returns through onActivityResult and is handed to OpenPayUtil for display.
 */
package com.bellatro.owner.function.mine.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.LineNumber;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.mine.business.SwtActivity;
import com.bellatro.owner.utils.OpenPayUtil;
import com.bellatro.owner.widgets.view.DialogWithList;
import com.td.macaupay.sdk.macaupay.InitMacauPay;

/**
 * 钱包充值
 */
public class MineWalletRechargeActivity extends FrameActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar)           Toolbar mToolbar;
    @InjectView(R.id.amount)            EditText mAmounEt;//金额输入框
    @InjectView(R.id.ok)                Button mOKBtn;
    @InjectView(R.id.ivSelectMoney)ImageView ivSelectMoney;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_recharge);
        setToolbar(mToolbar);

    }

    @Override
    protected void initListener() {
        mOKBtn.setOnClickListener(this);
        ivSelectMoney.setOnClickListener(this);

    }

    /**
     * Constructs the list dialog directly, without the title and selection callback that the
     * ivSelectMoney click supplies.
     */
    private void showDialog(){
        new DialogWithList(MineWalletRechargeActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ok://确定
                // Emptiness is tested on the raw text, while the limit test below uses the trimmed
                // text.
                if(CheckUtil.isNull(mAmounEt.getText().toString())){
                    showToast("请输入金额");
                }else if(StringUtil.toDouble(mAmounEt.getText().toString().trim())>20000){
                    showToast("单笔充值金额不能超过20000元");
                }else {
                    getSerialNumber();
                }

                break;
            case R.id.ivSelectMoney:
                bellatroUtil.showListDialogWithHot(MineWalletRechargeActivity.this, R.array.pay_money_select, "请选择充值金额", new DialogWithList.OnSelectedListener() {
                    @Override
                    public void setOnSelectedListener(int position, String content) {
                        // Strips the currency suffix from the chosen item, so "100元" fills the
                        // field with "100".
                        mAmounEt.setText(content.replaceAll("元",""));
                    }
                });
                break;
        }
    }

    /**
     * 获取订单号
     */
    private void getSerialNumber() {
        showLoadingDialog();
        // Sends the untrimmed field text as the amount.
        MineAPI.getInstance().getSerialNumber(mAmounEt.getText().toString(),new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                LineNumber lineNumber = jsonResponse.getData(LineNumber.class);
                // A successful response without an order id is still treated as a failure.
                if(!CheckUtil.isNull(lineNumber.getORDERID())){
                    // The SDK server address must be set before SwtActivity starts; a returned
                    // base U becomes U/RMobPay/.
                    InitMacauPay.setServerUrl(lineNumber.getURL()+"/RMobPay/");
                    Log.i("lina","getUrl---"+lineNumber.getURL()+"/RMobPay/");
                    SwtActivity.next(MineWalletRechargeActivity.this,lineNumber);
                }else {
                    showToast("订单号获取失败");
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to promptResult, whatever the request and result codes are.
        OpenPayUtil.getInstance().promptResult(data,context);
    }

}
