/*
 * Reads the network provider's last known position once, in initData, and stores it as floats
 * before the tabs are built. initComponent then shows the station list, and the radio group swaps
 * between the station and information-user fragments.
 */
package com.bellatro.owner.function.find.activity;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.Toolbar;
import android.widget.RadioGroup;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;
import com.bellatro.owner.function.find.fragment.InformationUserFragment;
import com.bellatro.owner.function.find.fragment.PickingStationFragment;

/**
 * Stations and information users near the owner, in two tabs. The last known position is stored
 * as "latitude"/"longitude" for the lists to search around.
 */
public class SiteActivity extends FrameActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup radioGroup;

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // Only the network provider's cached fix is read and no new fix is requested, so a
            // device with none leaves the stored values as they were.
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                // The doubles are narrowed to float, which at these magnitudes keeps roughly five
                // decimal places of a degree.
                preference.putFloat("latitude", (float) location.getLatitude());
                preference.putFloat("longitude", (float) location.getLongitude());
            }
        } catch (SecurityException e) {
            // Without the location permission the position stored earlier stays.
        }
    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_site);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        radioGroup = (RadioGroup) findViewById(R.id.site_radio);
        replaceFragment(R.id.site_container, "station", PickingStationFragment.getInstance());
    }

    @Override
    protected void initListener() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.site_station) {
            // The fragments come from getInstance, so each tab keeps one instance; a radio id
            // other than these two changes nothing.
            replaceFragment(R.id.site_container, "station", PickingStationFragment.getInstance());
        } else if (checkedId == R.id.site_info) {
            replaceFragment(R.id.site_container, "info", InformationUserFragment.getInstance());
        }
    }
}
