/*
 * Binds the settings screen's five views from the given source onto the activity's fields, and
 * clears them again on reset. inject looks each id up and casts it to the field's type, so a
 * missing view or a wrong type fails at binding time, naming the quoted field.
 */
package com.bellatro.owner.function.mine.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;

public class MineSettingActivity$$ViewInjector<T extends MineSettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The view local is reused for each lookup, and only the cast result is stored on the
        // target.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.message, "field 'mMessage'");
        target.mMessage = finder.castView(view, R.id.message, "field 'mMessage'");
        view = finder.findRequiredView(source, R.id.modify, "field 'mModify'");
        target.mModify = finder.castView(view, R.id.modify, "field 'mModify'");
        view = finder.findRequiredView(source, R.id.aboutUs, "field 'mAboutUs'");
        target.mAboutUs = finder.castView(view, R.id.aboutUs, "field 'mAboutUs'");
        view = finder.findRequiredView(source, R.id.logout, "field 'mLogout'");
        target.mLogout = finder.castView(view, R.id.logout, "field 'mLogout'");
    }

    @Override
    public void reset(T target) {
        // reset nulls exactly the fields that inject set, so the activity drops its view
        // references.
        target.mToolbar = null;
        target.mMessage = null;
        target.mModify = null;
        target.mAboutUs = null;
        target.mLogout = null;
    }
}
