/*
 * Screen for sending wallet money to another user, either by typing the payee's 11-character phone
 * number or by a scanned code that names the payee. The launch bundle's mode value decides which
 * path runs. receiveDataFromPreActivity reads the mode and, in scan mode, the payee id and user
 * type; initData fetches the matching profile; initComponent shows the matching input. Both paths
 * fill the shared phone field. checkRequire validates it together with the amount and the last
 * verification message, then hands everything to MineWalletCheckPwdActivity.
 */
package com.bellatro.owner.function.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.DriverProfile;
import com.bellatro.owner.bean.GoodsProfile;
import com.bellatro.owner.enums.UserType;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.utils.UniversalImageLoaderUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 钱包转账页面
 */
public class MineWalletTransferActivity extends FrameActivity implements View.OnClickListener {

    /**
     * Payee id parsed from the scanned text; it stays 0 when the text is rejected.
     */
    private long customerId;
    /**
     * Mode from the launch bundle: 807 shows the account field, and 808 shows the scan section and
     * triggers the profile fetch.
     */
    private int type;
    private int userType;
    /**
     * Passed on to the password screen: 0 for account entry, 1 for scan.
     */
    private int transferType;
    /**
     * Result of the last account check. It is null before any check, empty after a success, and
     * holds the server message after a failure; checkRequire refuses to proceed while it holds
     * text.
     */
    private String description = null;
    /**
     * Payee phone shared by both modes. It is set from the typed text on every edit, or from the
     * fetched profile's mobile in scan mode.
     */
    private String phone;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.account)
    EditText mAccountEt;
    @InjectView(R.id.name)
    TextView mNameTv;
    @InjectView(R.id.amount)
    EditText mAmountEt;
    @InjectView(R.id.message)
    EditText mMessageEt;
    @InjectView(R.id.ok)
    Button mOkBtn;
    @InjectView(R.id.avatar)
    ImageView mAvatar;
    @InjectView(R.id.code_name)
    TextView mCodeName;
    @InjectView(R.id.scan_code_container)
    LinearLayout mScanCodeContainer;

    @Override
    protected void receiveDataFromPreActivity() {

        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("wallet_transfer");
        // Scanned content must be "bellatro,<customerId>,<userType>". For example, "bellatro,1024,2"
        // gives customerId 1024 and a userType of 2, which is then matched against the UserType
        // keys.
        if (type == 808) {
            //扫码转账
            String text = bundle.getString("content");
            String[] temp = text.split(",");
            // Text without the prefix, or without exactly three comma-separated parts, returns
            // early and leaves customerId and userType at their default 0.
            if (!(text.startsWith("bellatro") && (temp.length == 3))) {
                return;
            }
            customerId = StringUtil.toLong(text.split(",")[1]);
            userType = StringUtil.toInt(text.split(",")[2]);
        }

    }

    @Override
    protected void initData() {
        // Relies on type and userType already set by receiveDataFromPreActivity. A user type
        // matching neither key fetches no profile, so phone stays unset and checkRequire stops at
        // the missing-account toast once the amount passes.
        if (type == 808 && userType == UserType.Goods.getKey()) {
            getGoodsProfile();
        } else if (type == 808 && userType == UserType.Driver.getKey()) {
            getDriverProfile();
        }
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_mine_wallet_transfer);
        setToolbar(mToolbar);

        // Toggles which payee input is visible. A type other than 807 or 808 leaves both inputs as
        // laid out and transferType at 0.
        if (type == 807) {
            //账号转账
            mScanCodeContainer.setVisibility(View.GONE);
            mAccountEt.setVisibility(View.VISIBLE);
            transferType = 0;
            getSupportActionBar().setTitle("账号转账");
        } else if (type == 808) {
            //扫码转账
            mScanCodeContainer.setVisibility(View.VISIBLE);
            mAccountEt.setVisibility(View.GONE);
            transferType = 1;
            getSupportActionBar().setTitle("扫码转账");
        }
        // The watcher is attached in both modes, though the account field is only visible for 807.
        mAccountEt.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initListener() {
        mOkBtn.setOnClickListener(this);
    }

    /**
     * Verifies the typed phone with the server. response.data is re-serialised to JSON to read
     * customerName; a parse error skips the name label but still clears description and shows the
     * success toast.
     */
    private void checkCustomerAccount() {
        showLoadingDialog();
        MineAPI.getInstance().checkCustomerAccount(phone, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                try {
                    JSONObject object = new JSONObject(JsonUtil.toJson(response.data));
                    String customerName = object.getString("customerName");
                    mNameTv.setText("姓名:" + customerName);
                    mNameTv.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                description = "";
                showToast("验证成功");
                hideLoadingDialog();
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                // A failure keeps the server message in description, which blocks checkRequire
                // until a later check succeeds.
                description = String.valueOf(response.getMessage());
                showRequestToast(response.getStatus(), response.getMessage());
                hideLoadingDialog();
            }
        });
    }

    /**
     * Fills the avatar from the driver profile and builds a label like A(13800000000) from its
     * name and mobile, then takes that mobile as the payee phone. A null profile or a failed
     * request only logs and changes nothing.
     */
    private void getDriverProfile() {
        MineAPI.getInstance().getDriverProfile(customerId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                LogUtil.i("msg", "getDriverProfile1-----" + response.toString());
                DriverProfile profile = response.getData(DriverProfile.class);
                if (profile != null) {
                    ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(profile.getHeadPortrait()), mAvatar,
                            UniversalImageLoaderUtil.getInstance());
                    mCodeName.setText(profile.getCustomerName() + "(" + profile.getMobile() + ")");
                    phone = profile.getMobile();
                }
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                LogUtil.i("msg", "getDriverProfile0-----" + response.toString());
            }
        });
    }

    /**
     * Same flow as getDriverProfile, but fetches GoodsProfile for goods users by customerId.
     */
    private void getGoodsProfile() {
        MineAPI.getInstance().getGoodsProfile(customerId, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse response) {
                LogUtil.i("msg", "getGoodsProfile1-----" + response.toString());
                GoodsProfile profile = response.getData(GoodsProfile.class);
                if (profile != null) {
                    ImageLoader.getInstance().displayImage(bellatroUtil.getThumbnailUrl(profile.getHeadPortrait()), mAvatar,
                            UniversalImageLoaderUtil.getInstance());
                    mCodeName.setText(profile.getCustomerName() + "(" + profile.getMobile() + ")");
                    phone = profile.getMobile();
                }
            }

            @Override
            public void onFailResponse(JsonResponse response) {
                LogUtil.i("msg", "getGoodsProfile0-----" + response.toString());
            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // phone follows the text on every edit, but only an entry of exactly 11 characters is
            // stored under changePhone and checked. Shorter text still replaces phone, while
            // description keeps the last check's result.
            phone = s.toString();
            if (phone.length() == 11) {//输入手机号码
                preference.putString("changePhone", phone);
                checkCustomerAccount();
            }
        }
    };

    /**
     * Runs the checks in a fixed order and shows only the first problem: own number, empty amount,
     * amount over 20000, a pending check message, then an empty or malformed phone. For example,
     * 20000 passes the limit but 20000.01 does not. The own-number check compares phone with the
     * value stored under mobile.
     */
    private void checkRequire() {

        String mTradingAmount = mAmountEt.getText().toString();
        String mRemark = mMessageEt.getText().toString();

        if (preference.getString("mobile").equals(phone)) {
            showToast("不能给自己转账");
        } else if (StringUtil.isEmpty(mTradingAmount)) {
            showToast("请输入转账金额");
        } else if (StringUtil.toDouble(mTradingAmount) > 20000) { //单笔最多2w
            showToast("转账金额超出额度");
        } else if (!StringUtil.isEmpty(description)) {
            showToast(description);
        } else if (StringUtil.isEmpty(phone) || !StringUtil.isMobile(phone)) {
            if (StringUtil.isEmpty(phone)) {
                showToast("请输入收款人账号");
            } else {
                showToast(R.string.wrong_phone_format);
            }
        } else {
            // The password screen opens with payee, amount, remark and transferType only when
            // every check passes; the transfer itself is not requested here.
            Bundle bundle = new Bundle();
            bundle.putInt("mine_wallet_check_pwd", 789);
            bundle.putString("mobile", phone);
            bundle.putString("tradingAmount", mTradingAmount);
            bundle.putString("remark", mRemark);
            bundle.putInt("transferType", transferType);
            openActivity(MineWalletCheckPwdActivity.class, bundle);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the OK button is registered with this listener, so it is the only ID handled.
        switch (v.getId()) {
            case R.id.ok:
                checkRequire();
                break;
        }
    }
}
