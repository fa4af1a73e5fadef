/*
 * Shows two panels behind a ChoiceView tab control: the left tab shows the rating standard panel
 * and the right tab shows the rating explanation panel. Switching is done purely by toggling the
 * two panels' visibility.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.widgets.view.ChoiceView;

public class CarCreditRatingActivity extends FrameActivity{

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.choice)
    ChoiceView mChoice;
    @InjectView(R.id.car_rating_standard_div)
    LinearLayout mCarRatingStandardDiv;
    @InjectView(R.id.rating_explain_div)
    LinearLayout mRatingExplainDiv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        // The panels keep the visibility set in the layout until the first tab click.
        setContentView(R.layout.activity_car_credit_rating);
        setToolbar(mToolbar);
    }

    @Override
    protected void initListener() {
        // Each click sets one panel to VISIBLE and the other to GONE, so exactly one panel shows
        // after any click. GONE also frees the hidden panel's layout space.
        mChoice.setOnTabClickListener(new ChoiceView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                mCarRatingStandardDiv.setVisibility(View.VISIBLE);
                mRatingExplainDiv.setVisibility(View.GONE);
            }

            @Override
            public void onRightClick() {
                mCarRatingStandardDiv.setVisibility(View.GONE);
                mRatingExplainDiv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delegates every menu item to the superclass, so toolbar actions behave as FrameActivity
        // defines them.
        return super.onOptionsItemSelected(item);
    }



}
