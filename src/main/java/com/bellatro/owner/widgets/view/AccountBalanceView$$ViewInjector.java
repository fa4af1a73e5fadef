/*
 * Binds the ten annotated child views of AccountBalanceView to its fields, and clears them again.
 * inject looks up each view by resource id in the given source, casts it to the field's declared
 * type and stores it on the target. reset sets the same ten fields back to null. inject must run
 * after the layout holding these ids has been inflated into the source.
 */
package com.bellatro.owner.widgets.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class AccountBalanceView$$ViewInjector<T extends AccountBalanceView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.confirm_value_goods, "field 'mConfirmValueGoods'");
        target.mConfirmValueGoods = finder.castView(view, R.id.confirm_value_goods, "field 'mConfirmValueGoods'");
        view = finder.findRequiredView(source, R.id.current_premium, "field 'mCurrentPremium'");
        target.mCurrentPremium = finder.castView(view, R.id.current_premium, "field 'mCurrentPremium'");
        view = finder.findRequiredView(source, R.id.current_balance, "field 'mCurrentBalance'");
        target.mCurrentBalance = finder.castView(view, R.id.current_balance, "field 'mCurrentBalance'");
        view = finder.findRequiredView(source, R.id.wallet_password, "field 'mWalletPassword'");
        target.mWalletPassword = finder.castView(view, R.id.wallet_password, "field 'mWalletPassword'");
        view = finder.findRequiredView(source, R.id.phone_number_list, "field 'mPhoneNumberList'");
        target.mPhoneNumberList = finder.castView(view, R.id.phone_number_list, "field 'mPhoneNumberList'");
        view = finder.findRequiredView(source, R.id.check, "field 'mCheck'");
        target.mCheck = finder.castView(view, R.id.check, "field 'mCheck'");
        view = finder.findRequiredView(source, R.id.ok, "field 'mOk'");
        target.mOk = finder.castView(view, R.id.ok, "field 'mOk'");
        view = finder.findRequiredView(source, R.id.insurance_tips, "field 'mInsuranceTips'");
        target.mInsuranceTips = finder.castView(view, R.id.insurance_tips, "field 'mInsuranceTips'");
        view = finder.findRequiredView(source, R.id.claim_information, "field 'mClaimInformation'");
        target.mClaimInformation = finder.castView(view, R.id.claim_information, "field 'mClaimInformation'");
        view = finder.findRequiredView(source, R.id.picc_agreement, "field 'mPiccAgreement'");
        target.mPiccAgreement = finder.castView(view, R.id.picc_agreement, "field 'mPiccAgreement'");
    }

    /**
     * Drops every view reference taken by inject. After this, any setter or getter on the target
     * that touches these fields would hit null until inject runs again.
     */
    @Override public void reset(T target) {
        target.mConfirmValueGoods = null;
        target.mCurrentPremium = null;
        target.mCurrentBalance = null;
        target.mWalletPassword = null;
        target.mPhoneNumberList = null;
        target.mCheck = null;
        target.mOk = null;
        target.mInsuranceTips = null;
        target.mClaimInformation = null;
        target.mPiccAgreement = null;
    }
}
