/*
 * Collects the insured party's details: customer name, contact phone, and either an ID card number
 * or a business licence number. The constructor inflates the layout, binds the widgets and
 * registers a radio-group listener. That listener swaps which ID field is visible and what the
 * hint label says. Hosts fill the fields through the setters, read them through the getters and
 * call validationData, whose ID checks follow whichever radio button is checked.
 */
package com.bellatro.owner.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenlelin.library.util.CheckUtil;
import com.bellatro.owner.R;
import com.bellatro.owner.utils.IdCardValidateUtil;
import com.bellatro.owner.utils.BellatroUtil;

public class InsuredPersonView extends RelativeLayout {
	public String TAG = InsuredPersonView.class.getSimpleName();

	@InjectView(R.id.customer_name)
	EditText mCustomerName;

	@InjectView(R.id.contact_phone)
	EditText mContactPhone;

	@InjectView(R.id.text_idcard)
	EditText mIdCard;

	@InjectView(R.id.text_Licence)
	EditText mIdLicenceHint;

	@InjectView(R.id.tvHint)
	TextView tvHint;

	@InjectView(R.id.rg_info)
	RadioGroup rg_info;

	@InjectView(R.id.rbIdCar)
	RadioButton rbIdCar;

	@InjectView(R.id.rbInsurantLicence)
	RadioButton rbInsurantLicence;

	private Context context;

	public InsuredPersonView(Context context) {
		this(context, null);
	}

	public InsuredPersonView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InsuredPersonView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		// The two-argument inflate attaches the layout to this view and returns this view, so
		// injection searches its own children.
		View view = LayoutInflater.from(context).inflate(R.layout.module_picc_insured_person, this);
		// Injection must precede the listener registration below, which uses rg_info; the handler
		// also reads both radio buttons, both ID fields and tvHint.
		ButterKnife.inject(this, view);
		//InsurantType
		rg_info.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	/**
	 * Both ID getters trim their text, while the name and phone getters return it as typed.
	 */
	public String getIdCard() {
		return mIdCard.getText().toString().trim();
	}
	public String getIdLicence() {
		return mIdLicenceHint.getText().toString().trim();
	}
	public String getCustomerName() {
		return mCustomerName.getText().toString();
	}

	public String getContactPhone() {
		return mContactPhone.getText().toString();
	}

	/**
	 * Reads the same name field as getCustomerName, so the two always return equal text.
	 */
	public String getLinkName() {
		return mCustomerName.getText().toString();
	}

	public void setCustomerName(String customerName) {
		mCustomerName.setText(customerName);
	}

	public void setContactPhone(String contactPhone) {
		mContactPhone.setText(contactPhone);
	}

	public void setIdCard(String idCard) {
		mIdCard.setText(idCard);
	}

	protected void showToast(String content) {
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}

    /**
     * The listener fires only when the checked button changes, so until then the visibility set by
     * the layout applies.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener=new RadioGroup.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Each case tests isChecked on its own button, which is true for the newly checked id.
			// For example, picking rbInsurantLicence hides the ID card field, shows the licence
			// field and sets the licence hint. A cleared group reports -1, matches neither case
			// and leaves the views unchanged.
			switch (checkedId){
				case R.id.rbIdCar:
					mIdCard.setVisibility(rbIdCar.isChecked()? View.VISIBLE:View.GONE);
					mIdLicenceHint.setVisibility(rbIdCar.isChecked()?View.GONE: View.VISIBLE);
					tvHint.setText(rbIdCar.isChecked()?"身份证号码":"营业执照");
					break;
				case R.id.rbInsurantLicence:
					mIdCard.setVisibility(rbInsurantLicence.isChecked()?View.GONE: View.VISIBLE);
					mIdLicenceHint.setVisibility(rbInsurantLicence.isChecked()? View.VISIBLE:View.GONE);
					tvHint.setText(rbInsurantLicence.isChecked()?"营业执照号码":"身份证号码");
					break;
			}
		}
	};
	/**
	 * Checks run in order, and only the first failure shows a toast. Name and phone are always
	 * required. ID card checks apply only while rbIdCar is checked, and licence checks only while
	 * rbInsurantLicence is checked. If neither is checked, only name and phone are checked.
	 * Licence text must pass BellatroUtil.checkPasswordInput.
	 */
	public boolean validationData() {
		// A failed IdCardValidateUtil check also ends the chain with false.
		boolean b = false;
		if(CheckUtil.isNull(mCustomerName.getText().toString().trim())){
			showToast("客户名称不能为空");
		}else if(CheckUtil.isNull(mContactPhone.getText().toString().trim())){
			showToast("联系电话不能为空");
		}else if(rbIdCar.isChecked()&&CheckUtil.isNull(mIdCard.getText().toString().trim())){
			showToast("身份证号码不能为空");
		}else if(rbIdCar.isChecked()&&!IdCardValidateUtil.getInstance(context).Check(mIdCard.getText().toString().trim())){
		}else if(rbInsurantLicence.isChecked()&&CheckUtil.isNull(mIdLicenceHint.getText().toString().trim())){
			showToast("营业执照号码不能为空");
		}else if(rbInsurantLicence.isChecked()&&!BellatroUtil.getInstance(context).checkPasswordInput(mIdLicenceHint.getText().toString().trim())){
			showToast("请输入正确的营业执照号码");
		} else {
			b = true;
		}
		return b;
	}
}
