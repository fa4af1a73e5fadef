/*
 * Binds FreightActivity's toolbar and tab view from a layout source into its fields. It clears
 * both again in reset. Both lookups are required, so the layout must contain both ids.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.ChoiceView;

public class FreightActivity$$ViewInjector<T extends com.bellatro.owner.function.find.activity.FreightActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.choice, "field 'mChoiceView'");
        target.mChoiceView = finder.castView(view, R.id.choice, "field 'mChoiceView'");
    }

    /**
     * Nulling both fields means the activity no longer holds these views.
     */
    @Override public void reset(T target) {
        target.toolbar = null;
        target.mChoiceView = null;
    }
}
