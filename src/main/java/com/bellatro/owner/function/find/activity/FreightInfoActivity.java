/*
 * Hosts two fragments in one container, switched by a radio group. The station list is shown
 * first, and each check change swaps in the matching fragment through replaceFragment.
 */
package com.bellatro.owner.function.find.activity;

import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.find.fragment.MyInfoUserFragment;
import com.bellatro.owner.function.find.fragment.MyPickStationFragment;

/**
 * The owner's own stations and information, in two tabs.
 */
public class FreightInfoActivity extends FrameActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_freight_info);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        radioGroup = (RadioGroup) findViewById(R.id.freight_info_radio);
        // Shows the station list before any radio change; the radio group's initial check is not
        // read here.
        replaceFragment(R.id.freight_info_container, "station", MyPickStationFragment.getInstance());
    }

    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.freight_info_station) {
            // Both fragments are single instances from getInstance, so switching back reuses the
            // same object under its tag.
            replaceFragment(R.id.freight_info_container, "station", MyPickStationFragment.getInstance());
        } else if (checkedId == R.id.freight_info_user) {
            replaceFragment(R.id.freight_info_container, "info", MyInfoUserFragment.getInstance());
        }
    }
}
