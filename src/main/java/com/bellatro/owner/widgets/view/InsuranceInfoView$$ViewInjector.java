/*
 * Binds the twelve widgets of an InsuranceInfoView from an inflated view tree into its
 * package-private fields, and clears them again. inject runs on the already inflated layout. For
 * each id it finds the view with findRequiredView and then casts it with castView to the field's
 * declared type. reset nulls the same twelve fields, so the host drops its widget references.
 */
package com.bellatro.owner.widgets.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * The generic bound lets ButterKnife apply this injector to InsuranceInfoView or any subclass. It
 * writes the fields directly, so those fields cannot be private.
 */
public class InsuranceInfoView$$ViewInjector<T extends InsuranceInfoView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup. Each pair of calls finds a view by id and then
        // casts it. The quoted field name is the description the finder puts in its error when an
        // id is absent or the type does not match.
        View view;
        view = finder.findRequiredView(source, R.id.value_goods, "field 'mValueGoods'");
        target.mValueGoods = (EditText) finder.castView(view, R.id.value_goods, "field 'mValueGoods'");
        view = finder.findRequiredView(source, R.id.insurance_premium_rate, "field 'mInsurancePremiumRate'");
        target.mInsurancePremiumRate = (TextView) finder.castView(view, R.id.insurance_premium_rate, "field 'mInsurancePremiumRate'");
        view = finder.findRequiredView(source, R.id.premium_unit, "field 'mPremiumUnit'");
        target.mPremiumUnit = (TextView) finder.castView(view, R.id.premium_unit, "field 'mPremiumUnit'");
        view = finder.findRequiredView(source, R.id.Premium, "field 'mPremium'");
        target.mPremium = (TextView) finder.castView(view, R.id.Premium, "field 'mPremium'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsName'");
        target.mGoodsName = (EditText) finder.castView(view, R.id.goods_name, "field 'mGoodsName'");
        view = finder.findRequiredView(source, R.id.check, "field 'mCheck'");
        target.mCheck = (CheckBox) finder.castView(view, R.id.check, "field 'mCheck'");
        view = finder.findRequiredView(source, R.id.ok, "field 'mOk'");
        target.mOk = (Button) finder.castView(view, R.id.ok, "field 'mOk'");
        view = finder.findRequiredView(source, R.id.value_goodsName, "field 'value_goodsName'");
        target.value_goodsName = (EditText) finder.castView(view, R.id.value_goodsName, "field 'value_goodsName'");
        view = finder.findRequiredView(source, R.id.value_goodsName_unit, "field 'value_goodsName_unit'");
        target.value_goodsName_unit = (TextView) finder.castView(view, R.id.value_goodsName_unit, "field 'value_goodsName_unit'");
        view = finder.findRequiredView(source, R.id.value_package, "field 'value_package'");
        target.value_package = (TextView) finder.castView(view, R.id.value_package, "field 'value_package'");
        view = finder.findRequiredView(source, R.id.rl_package, "field 'rl_package'");
        target.rl_package = (RelativeLayout) finder.castView(view, R.id.rl_package, "field 'rl_package'");
        view = finder.findRequiredView(source, R.id.picc_agreement, "field 'mPiccAgreement'");
        target.mPiccAgreement = (TextView) finder.castView(view, R.id.picc_agreement, "field 'mPiccAgreement'");
    }

    @Override
    public void reset(T target) {
        target.mValueGoods = null;
        target.mInsurancePremiumRate = null;
        target.mPremiumUnit = null;
        target.mPremium = null;
        target.mGoodsName = null;
        target.mCheck = null;
        target.mOk = null;
        target.value_goodsName = null;
        target.value_goodsName_unit = null;
        target.value_package = null;
        target.rl_package = null;
        target.mPiccAgreement = null;
    }
}
