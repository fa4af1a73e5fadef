/*
 * Confirmation screen for an insurance order: it shows the order carried by an
 * InsuranceUpdataDataEven, then checks the wallet and takes payment. The event must arrive through
 * onEventMainThread before initComponent, which reads every display field from it. The submit
 * button calls getMyWallet, and its reply chooses between a set-password prompt, a recharge prompt
 * and the payment-password dialog. That dialog stores the entered password on the event and calls
 * submitNewInsureance. Server replies then lead to MainActivity, MineInsuranceActivity, another
 * try at the password, or MineWalletFindPwd1Activity.
 */
package com.bellatro.owner.function.find.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;

import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.CheckUtil;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.api.HomeAPI;
import com.bellatro.owner.api.MineAPI;
import com.bellatro.owner.bean.InsuranceUpdataDataEven;
import com.bellatro.owner.bean.WalletInfo;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.mine.activity.MineInsuranceActivity;
import com.bellatro.owner.function.mine.activity.MineWalletFindPwd1Activity;
import com.bellatro.owner.function.mine.activity.MineWalletPasswordActivity;
import com.bellatro.owner.function.mine.activity.MineWalletRechargeActivity;
import com.bellatro.owner.utils.OpenPayUtil;
import com.bellatro.owner.widgets.view.TipsDialog;

public class AffirmInsuranceActivity extends FrameActivity implements View.OnClickListener {
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.text_insurance)
    TextView mInsuranceExplain;
    @InjectView(R.id.text_back)
    TextView mBack;
    @InjectView(R.id.text_insuranceSubmit)
    Button mSumbmit;
    @InjectView(R.id.text_name)
    TextView mName;
    @InjectView(R.id.text_phone)
    TextView mPhone;
    @InjectView(R.id.text_startAddress)
    TextView mStartAddress;
    @InjectView(R.id.text_endAddress)
    TextView mEndAddress;
    @InjectView(R.id.text_time)
    TextView mTime;
    @InjectView(R.id.text_plateNumber)
    TextView mPlateNumber;
    @InjectView(R.id.text_goodsName)
    TextView mGoodsName;
    @InjectView(R.id.text_goodsValue)
    TextView mGoodsValue;
    @InjectView(R.id.text_rate)
    TextView mRate;
    @InjectView(R.id.text_premium)
    TextView mPremium;
    @InjectView(R.id.text_goodsNumber)
    TextView mGoodsNumber;
    @InjectView(R.id.text_packageCode)
    TextView mPackageCode;
    @InjectView(R.id.text_idCard)
    TextView mIdCard;
    @InjectView(R.id.tvIdCarhint)
    TextView tvIdCarhint;

    /**
     * Shared order data: onEventMainThread sets it, initComponent and the password dialog read it,
     * the password dialog gives it the payment password, and the whole object is sent to
     * addInsurance.
     */
    InsuranceUpdataDataEven event;
    /**
     * Balance formatted to two decimals by getMyWallet, which sets it before opening the password
     * dialog that displays it.
     */
    private String _walletBalance;

    @Override
    protected void receiveDataFromPreActivity() {
    }

    public void onEventMainThread(InsuranceUpdataDataEven event) {
        // Events that arrive while the screen is finishing, and null events, leave the stored
        // event unchanged, so a later null never clears it.
        if (!isFinishing()) {
            if (event != null) {
                this.event = event;
            }
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initComponent() {
        // The layout is set first because every view used below belongs to it, and event must
        // already be non-null at this point.
        setContentView(R.layout.activity_affirm_insurance);
        setToolbar(mToolbar);
        mName.setText(event.getInsuranceName());
        mPhone.setText(event.getLinkMobile());
        mStartAddress.setText(event.getStartDestination());
        mEndAddress.setText(event.getEndDestination());
        mTime.setText(event.getStartTime());
        mPlateNumber.setText(event.getLicensePlate());
        mGoodsName.setText(event.getGoodsName());
        // Units are added only for display: the value gets a yuan suffix, the premium a yuan-sign
        // prefix and the rate a per-mille sign, so a rate of "3" shows as "3‰".
        mGoodsValue.setText(event.getGoodsValue() + "元");
        mPremium.setText("￥" + event.getInsuranceCost());
        mRate.setText(event.getInsuranceRate() + "‰");
        mGoodsNumber.setText(event.getGoodsUnit());
        mPackageCode.setText(event.getPackCode());
        // When StringUtil finds a licence number, both the label and the value switch to the
        // business licence. Otherwise the insurant's ID number is shown under the ID-number label.
        tvIdCarhint.setText(!StringUtil.isEmpty(event.getInsurantLicence()) ? "营业执照号码" : "身份证号");
        mIdCard.setText(!StringUtil.isEmpty(event.getInsurantLicence()) ? event.getInsurantLicence() : event.getInsurantIdNumber());
    }

    @Override
    protected void initListener() {
        mSumbmit.setOnClickListener(this);
        mInsuranceExplain.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_insurance:
                // Opens the premium explanation in WebViewActivity, passing its title and page
                // address as the "title" and "url" extras.
                Intent i = new Intent(this, WebViewActivity.class);
                i.putExtra("title", "保费说明");
                i.putExtra("url", "http://www.insurance.example/protocol/insurance/insuranceClauseApp.html");
                startActivity(i);
                break;
            case R.id.text_back:
                finish();
                break;
            case R.id.text_insuranceSubmit:
                // Submission does not go straight to the server; the wallet is checked first.
                getMyWallet();
                break;
        }
    }

    /**
     * Builds the payment dialog from dialog_set_password and fills in the balance and, as the
     * amount to pay, the premium. The dialog is shown before its window is configured, then given
     * a transparent background, centred, and its content set to the inflated view.
     */
    private void setPasswordDilag() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_set_password, null);
        TextView balanceText = (TextView) view.findViewById(R.id.text_balance);
        balanceText.setText(_walletBalance);
        TextView payAmountText = (TextView) view.findViewById(R.id.text_payAmount);
        payAmountText.setText(event.getInsuranceCost());
        final EditText payPwd = (EditText) view.findViewById(R.id.edt_payPassword);
        Button ok = (Button) view.findViewById(R.id.btn_pay);
        ImageButton delectBtn = (ImageButton) view.findViewById(R.id.imageBtn_delect);

        final Dialog dialog = new Dialog(context);

        dialog.show();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.CENTER);
        window.setContentView(view);

        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A blank password shows a toast and keeps the dialog open. A filled one is
                // trimmed, stored on the event and submitted, and only then is the dialog
                // dismissed.
                if (CheckUtil.isNull(payPwd.getText().toString().trim())) {
                    showToast("请输入支付密码");
                } else {
                    event.setPassword(payPwd.getText().toString().trim());
                    submitNewInsureance();
                    dialog.dismiss();
                }
            }
        });
        delectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog; nothing is submitted and the event keeps
                // whatever password it already had.
                dialog.dismiss();

            }
        });
    }


    private void setPayBalancedInsufficientDilag() {
        TipsDialog.makeDialog(this, "提示", "获取钱包余额不足，请先进行充值", "充值", "取消", new TipsDialog.onDialogListener() {
            @Override
            public void onOkClick() {
                // Confirm starts MineWalletRechargeActivity for a result under
                // OpenPayUtil.PAYREQUEST, and cancel closes this screen.
                startForResult(null, OpenPayUtil.PAYREQUEST, MineWalletRechargeActivity.class);
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        }).show();
    }

    private void setPayPasswordDilag() {
        TipsDialog.makeDialog(this, "提示", "请先设置钱包密码", "设置", "取消", new TipsDialog.onDialogListener() {
            @Override
            public void onOkClick() {
                // Confirm opens MineWalletPasswordActivity through openActivityNotClose, and
                // cancel closes this screen.
                openActivityNotClose(MineWalletPasswordActivity.class, null);
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        }).show();
    }


    /**
     * 获取我的钱包
     */
    public void getMyWallet() {
        showLoadingDialog();
        MineAPI.getInstance().getMyWallet(new GsonRequest.GsonListener<JsonResponse>() {

            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                // The reply is read as WalletInfo. A null result, or a screen that is finishing,
                // ends the handling with no dialog.
                WalletInfo member = jsonResponse.getData(WalletInfo.class);
                if (!isFinishing()) {
                    if (member != null) {
                        // This prompt ends the flow, so the balance check below does not run
                        // and no second dialog opens.
                        if (!member.isHasSetPwd()) {
                            setPayPasswordDilag();
                            return;
                        }
                        _walletBalance = StringUtil.to2Decimal(member.getBalance());
                        // The premium must be a numeric string, because parseDouble throws on
                        // anything else.
                        double _insuranceCost = Double.parseDouble(event.getInsuranceCost());
                        System.out.println("StringUtil.to2Decimal(walletInfo.getBalance()):  " + StringUtil.to2Decimal(member.getBalance()));
                        System.out.println("比较：" + Double.compare(_insuranceCost, member.getBalance()));
                        System.out.println("event.getInsuranceCost()：" + event.getInsuranceCost());
                        // Only a cost strictly above the balance counts as short. A cost of 120.5
                        // against a balance of 100 opens the recharge prompt, while 120.5 against
                        // 120.5 compares as 0 and opens the password dialog.
                        if (Double.compare(_insuranceCost, member.getBalance()) > 0) {
                            setPayBalancedInsufficientDilag();
                        } else {
                            setPasswordDilag();
                        }

                    }
                }
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                TipsDialog.makeDialog(AffirmInsuranceActivity.this, "提示", "获取钱包余额失败", "重新获取", "取消", new TipsDialog.onDialogListener() {
                    @Override
                    public void onOkClick() {
                        // Retry calls getMyWallet again, which shows a fresh loading dialog, and
                        // cancel closes the screen.
                        getMyWallet();
                    }

                    @Override
                    public void onCancelClick() {
                        finish();
                    }
                }).show();
            }
        });
    }

    private void submitNewInsureance() {
        System.out.println("event: " + event);
        showLoadingDialog();
        // The event is sent whole, including the password the payment dialog stored on it.
        HomeAPI.getInstance().addInsurance(event, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                hideLoadingDialog();
                TipsDialog.makeDialog(AffirmInsuranceActivity.this, "投保成功", "稍后将发电子投保单，如需纸质保单请至恒远各连锁园区信息大厅公证处办理", "返回首页"
                        , "查看投保单",
                        new TipsDialog.onDialogListener() {

                            @Override
                            public void onOkClick() {
                                // Confirm goes to MainActivity through openActivity, and cancel
                                // opens MineInsuranceActivity through openActivityNotClose.
                                openActivity(MainActivity.class, null);
                            }

                            @Override
                            public void onCancelClick() {
                                openActivityNotClose(MineInsuranceActivity.class, null);
                            }
                        }).show();
            }

            @Override
            public void onFailResponse(final JsonResponse jsonResponse) {
                hideLoadingDialog();
                // Status 5003000 is handled on its own: confirm reopens the payment dialog, so a
                // newly entered password overwrites the stored one, and cancel opens
                // MineWalletFindPwd1Activity. Every other failure shows a toast built from the
                // status and message.
                if (jsonResponse.getStatus().equals("5003000")) {
                    TipsDialog.makeDialog(AffirmInsuranceActivity.this, "提示", jsonResponse.getMessage(), "重新输入", "找回密码",
                            new TipsDialog.onDialogListener() {

                                @Override
                                public void onOkClick() {
                                    setPasswordDilag();
                                }

                                @Override
                                public void onCancelClick() {
                                    openActivityNotClose(MineWalletFindPwd1Activity.class, null);
                                }
                            }).show();

                } else {
                    showRequestToast(jsonResponse.getStatus(), jsonResponse.getMessage());
                }
            }
        });
    }

}
