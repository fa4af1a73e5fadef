/*
 * Binds the wallet screen's fourteen views onto the activity's fields, and nulls them again on
 * reset. inject looks up each id and casts the view to the declared field type, so a missing id or
 * a mismatched view type fails during binding and reports the quoted field name. The field types
 * come from the activity: the withdraw and recharge entries are TextViews and deposit_container is
 * a LinearLayout, so the layout must supply views that can be cast to those types.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletActivity$$ViewInjector<T extends MineWalletActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The three amount TextViews (total, deposit and balance) are bound here, and
        // initComponent gives them placeholder text before any data arrives.
        view = finder.findRequiredView(source, R.id.total, "field 'mTotalTv'");
        target.mTotalTv = finder.castView(view, R.id.total, "field 'mTotalTv'");
        view = finder.findRequiredView(source, R.id.withdraw, "field 'mWithdrawBtn'");
        target.mWithdrawBtn = finder.castView(view, R.id.withdraw, "field 'mWithdrawBtn'");
        view = finder.findRequiredView(source, R.id.recharge, "field 'mRechargeBtn'");
        target.mRechargeBtn = finder.castView(view, R.id.recharge, "field 'mRechargeBtn'");
        // deposit_container and deposit are separate ids: the container receives the tap, while
        // the inner TextView shows the bond amount.
        view = finder.findRequiredView(source, R.id.deposit_container, "field 'mDepositLayout'");
        target.mDepositLayout = finder.castView(view, R.id.deposit_container, "field 'mDepositLayout'");
        view = finder.findRequiredView(source, R.id.deposit, "field 'mDepositTv'");
        target.mDepositTv = finder.castView(view, R.id.deposit, "field 'mDepositTv'");
        view = finder.findRequiredView(source, R.id.balance, "field 'mBalanceTv'");
        target.mBalanceTv = finder.castView(view, R.id.balance, "field 'mBalanceTv'");
        view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
        target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
        view = finder.findRequiredView(source, R.id.bank, "field 'mBank'");
        target.mBank = finder.castView(view, R.id.bank, "field 'mBank'");
        view = finder.findRequiredView(source, R.id.fund, "field 'mFund'");
        target.mFund = finder.castView(view, R.id.fund, "field 'mFund'");
        view = finder.findRequiredView(source, R.id.modify_pwd, "field 'mModifyPwd'");
        target.mModifyPwd = finder.castView(view, R.id.modify_pwd, "field 'mModifyPwd'");
        view = finder.findRequiredView(source, R.id.find_pwd, "field 'mFindPwd'");
        target.mFindPwd = finder.castView(view, R.id.find_pwd, "field 'mFindPwd'");
        // The code entry is the one whose tap builds and shows the account's matrix code image in
        // the activity.
        view = finder.findRequiredView(source, R.id.code, "field 'mCode'");
        target.mCode = finder.castView(view, R.id.code, "field 'mCode'");
        view = finder.findRequiredView(source, R.id.transfer, "field 'mTransfer'");
        target.mTransfer = finder.castView(view, R.id.transfer, "field 'mTransfer'");
    }

    @Override
    public void reset(T target) {
        // reset clears the same fourteen fields that inject filled, in the same order, so the
        // activity holds no view references after unbinding.
        target.mToolbar = null;
        target.mTotalTv = null;
        target.mWithdrawBtn = null;
        target.mRechargeBtn = null;
        target.mDepositLayout = null;
        target.mDepositTv = null;
        target.mBalanceTv = null;
        target.mPhone = null;
        target.mBank = null;
        target.mFund = null;
        target.mModifyPwd = null;
        target.mFindPwd = null;
        target.mCode = null;
        target.mTransfer = null;
    }
}
