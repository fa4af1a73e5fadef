/*
 * Binds the toolbar, password field and OK button of MineWalletCheckPwdActivity by id from the
 * given source, and releases them in reset.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineWalletCheckPwdActivity$$ViewInjector<T extends com.bellatro.owner.function.mine.activity.MineWalletCheckPwdActivity> implements ButterKnife.Injector<T> {
    /**
     * Every id is required and cast to its field's type, failing with the quoted field name
     * otherwise.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.password, "field 'mPasswordEt'");
        target.mPasswordEt = finder.castView(view, R.id.password, "field 'mPasswordEt'");
        view = finder.findRequiredView(source, R.id.ok, "field 'mOkBtn'");
        target.mOkBtn = finder.castView(view, R.id.ok, "field 'mOkBtn'");
    }

    /**
     * Nulls all three view references once unbound.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mPasswordEt = null;
        target.mOkBtn = null;
    }
}
