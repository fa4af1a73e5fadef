/*
 * A RelativeLayout form that shows goods value, premium and balance, collects a wallet password
 * and a list of notification phone numbers, and requires an agreement checkbox. The constructor
 * inflates the layout into this view, binds the children through ButterKnife and wires up click
 * handling. The host calls validationData before getPassword, because only a successful validation
 * copies the typed password into the password field. The confirm button hands control to the
 * hosting PiccActivity, and the three text links open local HTML pages through BellatroUtil.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.function.find.activity.PiccActivity;
import com.bellatro.owner.utils.BellatroUtil;

public class AccountBalanceView extends RelativeLayout implements View.OnClickListener {
    public String TAG = "AccountBalanceView";

    @InjectView(R.id.confirm_value_goods) TextView mConfirmValueGoods;
    @InjectView(R.id.current_premium) TextView mCurrentPremium;
    @InjectView(R.id.current_balance) TextView mCurrentBalance;
    @InjectView(R.id.wallet_password) EditText mWalletPassword;
    @InjectView(R.id.phone_number_list) EditText mPhoneNumberList;
    @InjectView(R.id.check) CheckBox mCheck;
    @InjectView(R.id.ok) Button mOk;
    @InjectView(R.id.insurance_tips) TextView mInsuranceTips;
    @InjectView(R.id.claim_information) TextView mClaimInformation;
    @InjectView(R.id.picc_agreement) TextView mPiccAgreement;

    private Context context;
    /**
     * Null until validationData succeeds. It then holds the password as typed at that moment,
     * whereas getWalletPassword reads the live field.
     */
    private String password;
    private BellatroUtil bellatroUtil;

    public AccountBalanceView(Context context) {
        this(context, null);
    }

    public AccountBalanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here. Inflation must attach the layout before ButterKnife.inject can find the
     * ids, and initListener uses the injected views, so it must run last.
     */
    public AccountBalanceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        bellatroUtil = BellatroUtil.getInstance(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view_ = inflater.inflate(R.layout.module_piccc_account_balance, this, true);
        ButterKnife.inject(this, view_);
        initListener();
    }

    public void setConfirmValueGoods(String confirmValueGoods) {
        mConfirmValueGoods.setText(confirmValueGoods);
    }

    public void setCurrentPremium(String currentPremium) {
        mCurrentPremium.setText(currentPremium);
    }

    public void setCurrentBalance(String currentBalance) {
        mCurrentBalance.setText(currentBalance);
    }

    public String getWalletPassword() {
        return mWalletPassword.getText().toString();
    }

    public String getPhoneNumberList() {
        return mPhoneNumberList.getText().toString();
    }

    public String getPassword() {
        return password;
    }

    private void initListener() {
        mInsuranceTips.setOnClickListener(this);
        mClaimInformation.setOnClickListener(this);
        mPiccAgreement.setOnClickListener(this);
        mOk.setOnClickListener(this);
    }

    protected void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The checks run in a fixed order, and the first failure shows one toast and returns false:
     * empty wallet password, empty phone list, unticked agreement box, then each phone number.
     * Full-width commas become ASCII commas before splitting, so "A，B" and "A,B" both give two
     * entries. String.split also drops trailing empties, so "A," gives one entry.
     */
    public boolean validationData() {
        String phoneNumberList = mPhoneNumberList.getText().toString();
        if (CheckUtil.isNull(mWalletPassword.getText().toString())) {
            showToast("钱包密码不能为空");
        }
        else if (CheckUtil.isNull(phoneNumberList)) {
            showToast("短信通知号码不能为空");
        }
        else {
            if (mCheck.isChecked()) {
                boolean phone = true;
                String[] arr = phoneNumberList.replace("，", ",").split(",");
                for (String str : arr) {
                    if (!StringUtil.isMobile(str)) {
                        showToast("手机号码不合法");
                        phone = false;
                        break;
                    }
                }
                // Only this path captures password; every other path leaves it at its earlier
                // value.
                if (phone) {
                    password = mWalletPassword.getText().toString();
                    return true;
                }
            }
            else {
                showToast("请勾选我已阅读并同意（国内货运保险条款)");
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cast assumes the constructor's context is a PiccActivity; under any other host
            // this throws ClassCastException.
            case R.id.ok:
                ((PiccActivity)context).commitInsurance();
                break;
            case R.id.picc_agreement:
                bellatroUtil.openHtml(context, "国内货运保险条款", "PICC.html");
                break;
            case R.id.insurance_tips:
                bellatroUtil.openHtml(context, context.getString(R.string.insurance_tips)
                        , "insurance.html");
                break;
            case R.id.claim_information:
                bellatroUtil.openHtml(context, context.getString(R.string.claim_information)
                        , "claim.html");
                break;
        }
    }
}
