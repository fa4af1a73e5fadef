/*
 * Binds the eight widgets of an InsuredPersonView and nulls them again in reset: name, phone, the
 * two ID entry fields, the hint label, and the radio group with its two buttons. inject must run
 * on the inflated layout. Each id is looked up with findRequiredView and cast to the field's type
 * with castView.
 */
package com.bellatro.owner.widgets.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * The type bound lets the injector serve InsuredPersonView and its subclasses, writing their
 * package-private fields directly.
 */
public class InsuredPersonView$$ViewInjector<T extends InsuredPersonView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup reuses this local. The quoted field name labels the finder's error when an
        // id is missing or has the wrong type.
        View view;
        view = finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
        target.mCustomerName = (EditText) finder.castView(view, R.id.customer_name, "field 'mCustomerName'");
        view = finder.findRequiredView(source, R.id.contact_phone, "field 'mContactPhone'");
        target.mContactPhone = (EditText) finder.castView(view, R.id.contact_phone, "field 'mContactPhone'");
        view = finder.findRequiredView(source, R.id.text_idcard, "field 'mIdCard'");
        target.mIdCard = (EditText) finder.castView(view, R.id.text_idcard, "field 'mIdCard'");
        view = finder.findRequiredView(source, R.id.text_Licence, "field 'mIdLicenceHint'");
        target.mIdLicenceHint = (EditText) finder.castView(view, R.id.text_Licence, "field 'mIdLicenceHint'");
        view = finder.findRequiredView(source, R.id.tvHint, "field 'tvHint'");
        target.tvHint = (TextView) finder.castView(view, R.id.tvHint, "field 'tvHint'");
        view = finder.findRequiredView(source, R.id.rg_info, "field 'rg_info'");
        target.rg_info = (RadioGroup) finder.castView(view, R.id.rg_info, "field 'rg_info'");
        view = finder.findRequiredView(source, R.id.rbIdCar, "field 'rbIdCar'");
        target.rbIdCar = (RadioButton) finder.castView(view, R.id.rbIdCar, "field 'rbIdCar'");
        view = finder.findRequiredView(source, R.id.rbInsurantLicence, "field 'rbInsurantLicence'");
        target.rbInsurantLicence = (RadioButton) finder.castView(view, R.id.rbInsurantLicence, "field 'rbInsurantLicence'");
    }

    @Override
    public void reset(T target) {
        target.mCustomerName = null;
        target.mContactPhone = null;
        target.mIdCard = null;
        target.mIdLicenceHint = null;
        target.tvHint = null;
        target.rg_info = null;
        target.rbIdCar = null;
        target.rbInsurantLicence = null;
    }
}
