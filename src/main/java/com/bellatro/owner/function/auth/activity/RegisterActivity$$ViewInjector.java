/*
 * Looks up each of RegisterActivity's eleven view fields by resource id in the given source, casts
 * it to the field's widget type and assigns it, and reset clears all of them again. The same ids
 * are declared on the fields in RegisterActivity, so the two lists must stay in step.
 */
package com.bellatro.owner.function.auth.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

/**
 * Bounding T by RegisterActivity lets inject and reset assign that class's package-private fields
 * directly, which works only because both classes sit in the same package.
 */
public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of steps first calls findRequiredView, which throws if the id is missing from
        // source, then calls castView, which throws if the view is not the expected widget class.
        // The quoted text names the field in the resulting error message.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.reg_phone, "field 'edReg_phone'");
        target.edReg_phone = (EditText) finder.castView(view, R.id.reg_phone, "field 'edReg_phone'");
        view = (View) finder.findRequiredView(source, R.id.auth_code, "field 'edAuth_code'");
        target.edAuth_code = (EditText) finder.castView(view, R.id.auth_code, "field 'edAuth_code'");
        view = (View) finder.findRequiredView(source, R.id.get_auth_code, "field 'btnAuth_code'");
        target.btnAuth_code = (Button) finder.castView(view, R.id.get_auth_code, "field 'btnAuth_code'");
        view = (View) finder.findRequiredView(source, R.id.reg_psw, "field 'edReg_psw'");
        target.edReg_psw = (EditText) finder.castView(view, R.id.reg_psw, "field 'edReg_psw'");
        view = (View) finder.findRequiredView(source, R.id.cbLookPsd, "field 'cbLookPsd'");
        target.cbLookPsd = (CheckBox) finder.castView(view, R.id.cbLookPsd, "field 'cbLookPsd'");
        view = (View) finder.findRequiredView(source, R.id.tvAgreement, "field 'tvAgreement'");
        target.tvAgreement = (TextView) finder.castView(view, R.id.tvAgreement, "field 'tvAgreement'");
        // The layout id is check while the field is mCheck, so the error text names the field, not
        // the id.
        view = (View) finder.findRequiredView(source, R.id.check, "field 'mCheck'");
        target.mCheck = (CheckBox) finder.castView(view, R.id.check, "field 'mCheck'");
        view = (View) finder.findRequiredView(source, R.id.tvVerCode, "field 'tvVerCode'");
        target.tvVerCode = (TextView) finder.castView(view, R.id.tvVerCode, "field 'tvVerCode'");
        view = (View) finder.findRequiredView(source, R.id.ll_unrecived, "field 'll_unrecived'");
        target.ll_unrecived = (LinearLayout) finder.castView(view, R.id.ll_unrecived, "field 'll_unrecived'");
        view = (View) finder.findRequiredView(source, R.id.ok, "field 'btnOk'");
        target.btnOk = (Button) finder.castView(view, R.id.ok, "field 'btnOk'");
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the fields set in inject, so the views they reference can be released. A
        // field added to inject needs a matching line here.
        target.toolbar = null;
        target.edReg_phone = null;
        target.edAuth_code = null;
        target.btnAuth_code = null;
        target.edReg_psw = null;
        target.cbLookPsd = null;
        target.tvAgreement = null;
        target.mCheck = null;
        target.tvVerCode = null;
        target.ll_unrecived = null;
        target.btnOk = null;
    }
}
