/*
 * Binds the seven view fields of MineWalletAddBank2Activity to views in the given source, and
 * clears them again in reset. Each lookup goes through ButterKnife's Finder. The quoted field name
 * appears in the error raised when a required view is missing or has the wrong type.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletAddBank2Activity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletAddBank2Activity> implements ButterKnife.Injector<T> {
    /**
     * Looks up each id as required and casts it to the field's declared type, so the layout must
     * hold all seven ids or binding fails at the first one absent.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.bank_type, "field 'mBankTypeTv'");
        target.mBankTypeTv = finder.castView(view, R.id.bank_type, "field 'mBankTypeTv'");
        view = finder.findRequiredView(source, R.id.name, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.name, "field 'mNameTv'");
        view = finder.findRequiredView(source, R.id.bank_name, "field 'mBankNameTv'");
        target.mBankNameTv = finder.castView(view, R.id.bank_name, "field 'mBankNameTv'");
        view = finder.findRequiredView(source, R.id.bank_num, "field 'mBankNumEt'");
        target.mBankNumEt = finder.castView(view, R.id.bank_num, "field 'mBankNumEt'");
        view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
        target.mOkBtn = finder.castView(view, R.id.ok, "field 'mOkBtn'");
        view = finder.findRequiredView(source, R.id.tip, "field 'mTipTv'");
        target.mTipTv = finder.castView(view, R.id.tip, "field 'mTipTv'");
    }

    /**
     * Sets every bound field back to null, after which the activity must not touch these views
     * until inject runs again.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mBankTypeTv = null;
        target.mNameTv = null;
        target.mBankNameTv = null;
        target.mBankNumEt = null;
        target.mOkBtn = null;
        target.mTipTv = null;
    }
}
