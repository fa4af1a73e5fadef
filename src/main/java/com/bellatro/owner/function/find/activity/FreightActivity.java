/*
 * Shows a toolbar above a container that holds one of two freight fragments, switched by the left
 * and right tabs of a ChoiceView. initComponent sets the layout and puts the vehicle fragment in
 * first. initListener then swaps the fragment by tag on each tab click.
 */
package com.bellatro.owner.function.find.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.InjectView;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.find.fragment.FreightRetailFragment;
import com.bellatro.owner.function.find.fragment.FreightVehicleFragment;
import com.bellatro.owner.widgets.view.ChoiceView;

/**
 * 货车配货
 */
public class FreightActivity extends FrameActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.choice)
    ChoiceView mChoiceView;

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
        setContentView(R.layout.activity_freight);
        setToolbar(toolbar);
        // The first fragment goes in under tag "freight_vehicle", the same tag the left-tab
        // handler passes, so both paths name one fragment.
        replaceFragment(R.id.fragment_container, FreightVehicleFragment.getInstance(), "freight_vehicle", false);
    }

    @Override
    protected void initListener() {
        mChoiceView.setOnTabClickListener(new ChoiceView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                // Left shows the vehicle fragment and right shows the retail one; each call pairs
                // a fixed tag with that fragment's getInstance().
                replaceFragment(R.id.fragment_container, "freight_vehicle", FreightVehicleFragment.getInstance());
            }

            @Override
            public void onRightClick() {
                replaceFragment(R.id.fragment_container, "freight_retail", FreightRetailFragment.getInstance());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back closes the activity directly and skips the default back
        // handling.
        finish();
    }
}
