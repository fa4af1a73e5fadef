/*
 * Shows an evaluation screen with a toolbar and a good/bad radio choice. It sets the layout and
 * toolbar only and registers no listeners, so any selection state comes from the RadioGroup alone.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;

public class CarEvaluateActivity extends FrameActivity {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.appraise_good)
    RadioButton mAppraiseGood;
    @InjectView(R.id.appraise_bad)
    RadioButton mAppraiseBad;
    @InjectView(R.id.appraise_radio)
    RadioGroup mAppraiseRadio;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // The layout must contain the four ids bound by the injector.
        setContentView(R.layout.activity_car_evaluate);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {

    }
}
