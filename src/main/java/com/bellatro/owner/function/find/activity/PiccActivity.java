/*
 * Collects an insurance request in three form sections, gets a rate quote from the server, and
 * hands the filled form to AffirmInsuranceActivity. The launch extra add_insurance_type decides
 * flag, which is sent both to the rate query and in the submitted event; orderId is also sent when
 * the extra is 801. The input layout's change listener calls rateFormula when it reports no change
 * in progress, and the response writes the rate and cost back into the third section.
 * commitInsurance validates the sections, posts a sticky InsuranceUpdataDataEven on EventBus, and
 * then starts the confirm screen.
 */
package com.bellatro.owner.function.find.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.bean.GoodNode;
import com.bellatro.owner.bean.InsuranceUpdataDataEven;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.InputListenerLayout;
import com.bellatro.owner.widgets.view.InsuranceInfoView;
import com.bellatro.owner.widgets.view.InsuredPersonView;
import com.bellatro.owner.widgets.view.TransportInfoView;

import de.greenrobot.event.EventBus;

public class PiccActivity extends FrameActivity
{
    @InjectView(R.id.toolbar)
    Toolbar             mToolbar;
    @InjectView(R.id.next)
    TextView            mNext;
    @InjectView(R.id.picc_step1)
    InsuredPersonView   mPiccStep1;
    @InjectView(R.id.picc_step3)
    InsuranceInfoView   mPiccStep3;
    @InjectView(R.id.picc_step4)
    TransportInfoView   mPiccStep4;

    /**
     * flag is 1 when add_insurance_type is 801 and 0 otherwise. orderId is read from the extras
     * only in the 801 case and otherwise stays 0.
     */
    int  flag;
    private int orderId;
    @InjectView(R.id.imageBtn_delectTitlehint)
    ImageButton delectTitleHintImagBtn;
    @InjectView(R.id.Rlayout_titleHint)
    RelativeLayout titleHint;
    @InjectView(R.id.scrollView_view)
    InputListenerLayout layout;
    private int addInsuranceType;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void receiveDataFromPreActivity()
    {
        addInsuranceType = getIntent().getExtras().getInt("add_insurance_type");
        if (addInsuranceType == 801)
        {
            orderId = getIntent().getExtras().getInt("orderId");
        }
    }

    @Override
    protected void initData()
    {
        if (addInsuranceType == 801)
        {
            flag = 1;
        }
        else
        {
            flag = 0;
        }

    }
    @Override
    protected void initComponent()
    {
        setContentView(R.layout.activity_picc);

        setToolbar(mToolbar);

        // Prefills the insured person from stored preference values under the keys name, account
        // and idNumber.
        mPiccStep1.setCustomerName(preference.getString("name"));
        mPiccStep1.setContactPhone(preference.getString("account"));
        mPiccStep1.setIdCard(preference.getString("idNumber"));

        if (addInsuranceType == 801)
        {
        }

        // Recalculate the rate once the input is no longer being changed
        layout.setOnChangedListener(new InputListenerLayout.OnChangedListener()
        {
            @Override
            public void onChanged(boolean isCha)
            {

                // The goods value is checked only when the listener reports false, and an empty
                // value is skipped silently. Unparsable text is treated as 0 and, like zero or a
                // negative number, gets a toast instead of a rate request. For example, "abc"
                // becomes 0 and shows the toast, while "1500" calls rateFormula(flag, 1500.0).
                if (!isCha )
                {
                    if(!CheckUtil.isNull(mPiccStep3.getGoodsValue())) {
                        double _goodsValue;
                        try {
                            _goodsValue = Double.parseDouble(mPiccStep3.getGoodsValue());
                        } catch (NumberFormatException e) {
                            _goodsValue = 0;
                        }
                        if (_goodsValue <= 0) {
                            showToast("请输入正确的货物价值");
                        } else {
                            rateFormula(flag, _goodsValue);
                        }
                    }

                }
            }

        });



    }

    /**
     * type receives flag, so the quote is for the same kind of insurance that commitInsurance
     * later submits.
     */
    private void rateFormula(int type , double goodsValue)
    {
        HomeAPI.getInstance().getGoodsRate(type, goodsValue, new GsonRequest.GsonListener<JsonResponse>()
        {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse)
            {
                GoodNode goodNode =   jsonResponse.getData(GoodNode.class);


                mPiccStep3.setInsuranceRate(goodNode.getRate());
                    mPiccStep3.setInsuranceCost(goodNode.getCost());
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse)
            {
                showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());

            }
        });
    }
    @Override
    protected void initListener()
    {
       delectTitleHintImagBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // Closing the hint only hides the banner view.
               titleHint.setVisibility(View.GONE);
           }
       });
    }

    public void commitInsurance()
    {
        // The && stops at the first failing section, so the sections are checked in the order 1,
        // 4, 3, and none after a failure is validated.
        if (mPiccStep1.validationData() && mPiccStep4.validationData() && mPiccStep3.validationData())
        {
            // postSticky keeps the event held by EventBus after it is posted, so a subscriber
            // registered later can still receive it. The argument order must match the event's
            // constructor, and orderId is sent only when flag is 1, otherwise 0.
            EventBus.getDefault().postSticky(new InsuranceUpdataDataEven(
                    mPiccStep1.getCustomerName(),
                    mPiccStep1.getContactPhone(),
                    mPiccStep4.getStartDestination(),
                    mPiccStep4.getEndDestination(),
                    mPiccStep4.getStartDestinationIds(),
                    mPiccStep4.getEndDestinationIds(),

                    mPiccStep4.getTransport(),
                    mPiccStep4.getStartTime(),
                    mPiccStep3.getGoodsName(),
                    mPiccStep3.getGoodsValue(),
                    mPiccStep3.getInsuranceRate(),
                    mPiccStep3.getInsuranceCost(),
                    flag,
                    flag == 1 ? orderId : 0,
                    mPiccStep4.getStringStartTime(),
                    mPiccStep1.getIdCard(),
                    mPiccStep3.getGoodsWegiht(),
                    mPiccStep3.getPackageCode(),
                    mPiccStep1.getIdLicence()
            ));
            // Started only after the event has been posted, so the event already exists when the
            // next screen runs.
            startActivity(new Intent(this, AffirmInsuranceActivity.class));
        }
    }

}
