/*
 * Shows the full details of one insurance policy chosen on the list screen. The policy id arrives
 * in the launching intent under "id", initData requests that policy from the server, and a
 * successful reply is written into the labelled text views by setDatas. Tapping the service phone
 * view starts a call to the customer service number. The loading dialog is shown for the request
 * and hidden on both success and failure.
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
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.InsuranceDetail;
import com.bellatro.owner.function.base.FrameActivity;

public class MineInsuranceDetailActivity extends FrameActivity {

    /**
     * Set from the intent in receiveDataFromPreActivity and sent with the request, so that hook
     * has to run before initData.
     */
    private int id;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.user_name)
    TextView mUserName;
    @InjectView(R.id.user_phone)
    TextView mUserPhone;
    @InjectView(R.id.text_idcard)
    TextView mIdCard;
    @InjectView(R.id.goods_name)
    TextView mGoodsName;
    @InjectView(R.id.goodsValue)
    TextView mGoodsValue;
    @InjectView(R.id.transport_num)
    TextView mTransportNum;
    @InjectView(R.id.from)
    TextView mFrom;
    @InjectView(R.id.to)
    TextView mTo;
    @InjectView(R.id.time)
    TextView mTime;
    @InjectView(R.id.text_policy_No)
    TextView mPolicyNo;
    @InjectView(R.id.insurance_rate)
    TextView mInsuranceRate;
    @InjectView(R.id.insurance_fee)
    TextView mInsuranceFee;
    @InjectView(R.id.purchase_time)
    TextView mPurchaseTime;
    @InjectView(R.id.service_phont)
    TextView mServicePhont;
    @InjectView(R.id.tvIdcarHit)
    TextView tvIdcarHit;
    @InjectView(R.id.goods_weight)
    TextView mWeight;
    @InjectView(R.id.goods_package)
    TextView mPackage;

    @Override
    protected void receiveDataFromPreActivity() {
        // Bundle.getInt returns 0 when the "id" key is missing, and the request is then made with
        // that 0.
        id = getIntent().getExtras().getInt("id");
    }

    @Override
    protected void initData() {
        getInsuranceDetail();
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_insurance_detail_new);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {
        mServicePhont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(context.getString(R.string.customer_service_phone));
            }
        });
    }

    /**
     * ACTION_CALL places the call directly rather than opening the dialer, which on Android
     * requires the CALL_PHONE permission.
     */
    protected void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        context.startActivity(intent);
    }

    private void getInsuranceDetail() {
        showLoadingDialog();
        // Both callbacks hide the dialog first, so it closes whether or not the request succeeds.
        MineAPI.getInstance().getInsuranceDetail(id, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse o) {
                hideLoadingDialog();
                LogUtil.i("msg", "getInsuranceDetail1---" + o.toString());
                InsuranceDetail insurance = o.getData(InsuranceDetail.class);
                setDatas(insurance);
            }

            @Override
            public void onFailResponse(JsonResponse o) {
                hideLoadingDialog();
                showRequestToast(o.getStatus(), o.getMessage());
                LogUtil.i("msg", "getInsuranceDetail1---" + o.toString());
            }
        });
    }

    /**
     * A null detail leaves every view showing its layout default instead of failing.
     */
    private void setDatas(InsuranceDetail insurance) {
        if (insurance != null) {
            mUserName.setText(insurance.getInsuranceName());
            mUserPhone.setText(insurance.getLinkMobile());
            mGoodsName.setText(insurance.getGoodsName());
            mPolicyNo.setText(insurance.getInsuranceNo());
            mFrom.setText(insurance.getStartDestination());
            mTo.setText(insurance.getEndDestination());
            // The start date is shown as yyyy-MM-dd, while the purchase time below also keeps
            // hours and minutes.
            mTime.setText(DateUtil.parseToString(insurance.getStartTime().getTime(),"yyyy-MM-dd"));
            mPurchaseTime.setText(DateUtil.parseToString(insurance.getCreateTimeStr(),"yyyy-MM-dd HH:mm"));
            // The rate is shown in per mille, so a rate of 3 reads "3‰".
            mInsuranceRate.setText(insurance.getInsuranceRate()+"‰");
            mInsuranceFee.setText("￥"+String.valueOf(insurance.getInsuranceCost()));
            mTransportNum.setText(insurance.getLicensePlate());
            // Goods value is followed by the yuan unit, so 5000 reads "5000 元".
            mGoodsValue.setText(insurance.getGoodsValue() + " 元");
            // 如果是身份证号显示身份证号，如果是营业执照显示营业执照号
            mIdCard.setText(!StringUtil.isEmpty(insurance.getInsurantIdNumber())? insurance.getInsurantIdNumber(): insurance.getInsurantLicence());
            // Tests the same condition as the line above, so the caption always matches the number
            // shown: an identity number gets the identity caption, otherwise the licence number
            // gets the licence caption.
            tvIdcarHit.setText(!StringUtil.isEmpty(insurance.getInsurantIdNumber())? "身份号码：": "营业执照号码：");
            mWeight.setText(insurance.getGoodsUnit());
            mPackage.setText(insurance.getPackCode());
        }
    }
}
