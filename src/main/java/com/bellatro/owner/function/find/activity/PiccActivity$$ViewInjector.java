/*
 * Binds the insurance form's eight views from a source into fields of a PiccActivity, and releases
 * them. inject looks up each id with findRequiredView, which fails if the id is missing, and casts
 * the view to its field type. These include the three form-section views and the
 * InputListenerLayout whose change listener PiccActivity uses. reset sets the same eight fields to
 * null.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bellatro.owner.R;
import com.bellatro.owner.widgets.view.InputListenerLayout;
import com.bellatro.owner.widgets.view.InsuranceInfoView;
import com.bellatro.owner.widgets.view.InsuredPersonView;
import com.bellatro.owner.widgets.view.TransportInfoView;

public class PiccActivity$$ViewInjector<T extends PiccActivity>
    implements ButterKnife.Injector<T>
{
    /**
     * The quoted names must match PiccActivity's field names, because errors for a missing or
     * wrong-typed view quote them.
     */
    public void inject(ButterKnife.Finder finder, T target, Object source)
    {
        View toolbarView = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = ((Toolbar)finder.castView(toolbarView, R.id.toolbar, "field 'mToolbar'"));
        View nextView = (View)finder.findRequiredView(source, R.id.next, "field 'mNext'");
        target.mNext = ((TextView)finder.castView(nextView, R.id.next, "field 'mNext'"));
        View step1View = (View)finder.findRequiredView(source, R.id.picc_step1, "field 'mPiccStep1'");
        target.mPiccStep1 = ((InsuredPersonView)finder.castView(step1View, R.id.picc_step1, "field 'mPiccStep1'"));
        // There is no step-two view; the ids go from picc_step1 straight to picc_step3.
        View step3View = (View)finder.findRequiredView(source, R.id.picc_step3, "field 'mPiccStep3'");
        target.mPiccStep3 = ((InsuranceInfoView)finder.castView(step3View, R.id.picc_step3, "field 'mPiccStep3'"));
        View step4View = (View)finder.findRequiredView(source, R.id.picc_step4, "field 'mPiccStep4'");
        target.mPiccStep4 = ((TransportInfoView)finder.castView(step4View, R.id.picc_step4, "field 'mPiccStep4'"));
        View deleteHintView = (View)finder.findRequiredView(source, R.id.imageBtn_delectTitlehint, "field 'delectTitleHintImagBtn'");
        target.delectTitleHintImagBtn = ((ImageButton)finder.castView(deleteHintView, R.id.imageBtn_delectTitlehint, "field 'delectTitleHintImagBtn'"));
        View titleHintView = (View)finder.findRequiredView(source, R.id.Rlayout_titleHint, "field 'titleHint'");
        target.titleHint = ((RelativeLayout)finder.castView(titleHintView, R.id.Rlayout_titleHint, "field 'titleHint'"));
        View layoutView = (View)finder.findRequiredView(source, R.id.scrollView_view, "field 'layout'");
        target.layout = ((InputListenerLayout)finder.castView(layoutView, R.id.scrollView_view, "field 'layout'"));
    }

    /**
     * Keep this in step with inject, so that every field set there is cleared here.
     */
    public void reset(T target)
    {
        target.mToolbar = null;
        target.mNext = null;
        target.mPiccStep1 = null;
        target.mPiccStep3 = null;
        target.mPiccStep4 = null;
        target.delectTitleHintImagBtn = null;
        target.titleHint = null;
        target.layout = null;
    }
}
