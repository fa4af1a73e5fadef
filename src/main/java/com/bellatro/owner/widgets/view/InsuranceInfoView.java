/*
 * Shows a cargo-insurance form: goods name, value, quantity with a selectable unit, a package
 * code, the premium rate and premium, an agreement checkbox and a confirm button. The constructor
 * inflates the layout, binds the widgets through ButterKnife and wires the click handlers. The
 * host pushes the rate and premium in with setInsuranceRate and setInsuranceCost and reads entries
 * back through the getters. validationData checks the entries in a fixed order and records the
 * parsed goods value. The confirm button hands control to the hosting PiccActivity through
 * commitInsurance.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.content.Intent;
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

import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.util.CheckUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.function.find.activity.PiccActivity;
import com.bellatro.owner.utils.BellatroUtil;

import java.text.DecimalFormat;

public class InsuranceInfoView extends RelativeLayout implements View.OnClickListener {
	public String TAG = InsuranceInfoView.class.getSimpleName();

	@InjectView(R.id.value_goods)
	EditText mValueGoods;

	@InjectView(R.id.insurance_premium_rate)
	TextView mInsurancePremiumRate;

	@InjectView(R.id.premium_unit)
	TextView mPremiumUnit;

	@InjectView(R.id.Premium)
	TextView mPremium;

	@InjectView(R.id.goods_name)
	EditText mGoodsName;

	@InjectView(R.id.check)
	CheckBox mCheck;

	@InjectView(R.id.ok)
	Button mOk;

	@InjectView(R.id.value_goodsName)
	EditText value_goodsName;
	@InjectView(R.id.value_goodsName_unit)
	TextView value_goodsName_unit;
	@InjectView(R.id.value_package)
	TextView value_package;
	@InjectView(R.id.rl_package)
	RelativeLayout rl_package;
	
	@InjectView(R.id.picc_agreement)
	TextView mPiccAgreement;

	private Context context;
	private DecimalFormat moneyFormat;
	private double goodsValue;
	private double insuranceCost;
	private double insuranceRate;
	
	private BellatroUtil bellatroUtil;
	public InsuranceInfoView(Context context) {
		this(context, null);
	}

	public InsuranceInfoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InsuranceInfoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// Inflating with attachToRoot true returns this layout itself, so the injection below
		// searches this view's own children.
		View view = LayoutInflater.from(context).inflate(R.layout.module_picc_insurance_info, this, true);
		bellatroUtil=BellatroUtil.getInstance(context);
		// Injection must come before initListener, which dereferences the bound widgets; in the
		// other order it throws NullPointerException.
		ButterKnife.inject(this, view);
		moneyFormat = new DecimalFormat("##0.00");
		initListener();
		insuranceRate=0;
	}

	protected void showToast(String content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Joins the trimmed quantity and the chosen unit label with no separator, e.g. " 12 " and "kg"
	 * give "12kg". An empty quantity returns just the unit.
	 */
	public String getGoodsWegiht(){
		return value_goodsName.getText().toString().trim()+value_goodsName_unit.getText().toString();
	}
	public String getPackageCode(){
		return value_package.getText().toString().trim();
	}
	public void setGoodsName(String goodsName) {
		mGoodsName.setText(goodsName);
	}

	public String getGoodsName() {
		return mGoodsName.getText().toString();
	}

	public String getGoodsValue() {
		return mValueGoods.getText().toString();
	}

	public double getInsuranceRate() {
		return insuranceRate;
	}

	/**
	 * Despite the parameter name, this sets the premium text, which getInsuranceCost reads back.
	 */
	public void setInsuranceCost(String insuranceRate) {
		 mPremium.setText(insuranceRate);
	}

	/**
	 * Keeps the numeric rate and shows it as per mille, e.g. 0.35 shows "0.35 ‰".
	 */
	public void setInsuranceRate(double insuranceRate) {
		this.insuranceRate = insuranceRate;
		mInsurancePremiumRate.setText(insuranceRate + " ‰");
	}

	public String getInsuranceCost() {
		return mPremium.getText().toString();
	}

	public boolean validationData() {
		// Only the first failing check shows a toast, and any failure returns false. The order is
		// goods name, value, quantity, package code, agreement box, then rate and premium.
		boolean b = false;
		if(CheckUtil.isNull(mGoodsName.getText().toString())){
			showToast("货物名称不能为空");
		}else if(CheckUtil.isNull(mValueGoods.getText().toString())){
			showToast("货物价值不能为空");
		}else if(CheckUtil.isNull(value_goodsName.getText().toString().trim())){
			showToast("货物数量不能为空");
		}else if(CheckUtil.isNull(value_package.getText().toString().trim())){
			showToast("包装代码不能为空");
		}else if (!mCheck.isChecked()) {
			showToast("请勾选我已阅读并同意（国内货运保险条款)");
		}else if(CheckUtil.isNull(mInsurancePremiumRate.getText().toString())
				||CheckUtil.isNull(mPremium.getText().toString())){
			showToast("请重新输入货物价值，以便获取费率和保费");
		} else {
			// The value is parsed only after every check passes. Non-numeric value text makes
			// Double.valueOf throw NumberFormatException instead of returning false.
			goodsValue =Double.valueOf(mValueGoods.getText().toString());
			b = true;
		}
		return b;
	}

	private void initListener() {
		mPiccAgreement.setOnClickListener(this);
		mOk.setOnClickListener(this);
		value_goodsName_unit.setOnClickListener(this);
		rl_package.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ok:
				((PiccActivity)context).commitInsurance();
				break;
			case R.id.value_goodsName_unit:
				// The entry picked from the weight_unit array replaces the unit label, which
				// getGoodsWegiht then appends to the quantity.
				bellatroUtil.showListDialogWithHot(context, R.array.weight_unit, "请选择货物单位", new DialogWithList.OnSelectedListener() {
					@Override
					public void setOnSelectedListener(int position, String content) {
						value_goodsName_unit.setText(content);
					}
				});
				break;
			case R.id.rl_package:
				// The picked package_code entry becomes the text that getPackageCode returns and
				// that validationData requires to be non-empty.
				bellatroUtil.showListDialogWithHot(context, R.array.package_code, "请选择包装代码", new DialogWithList.OnSelectedListener() {
					@Override
					public void setOnSelectedListener(int position, String content) {
						value_package.setText(content);
					}
				});
				break;
			case R.id.picc_agreement:
				// Opens the terms page in WebViewActivity, passing the page title and address as
				// the "title" and "url" extras.
				Intent intent = new Intent(context,WebViewActivity.class);
				intent.putExtra("title",  "国内货运保险条款");
				intent.putExtra("url", "http://www.cargo-terms.example/protocol/insurance/premiumExplainApp.html");
				context.startActivity(intent);
				break;
		}
	}
}
