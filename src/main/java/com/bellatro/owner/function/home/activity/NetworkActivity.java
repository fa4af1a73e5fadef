package com.bellatro.owner.function.home.activity;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bellatro.owner.R;
import com.bellatro.owner.function.base.FrameActivity;

/**
 * What the home tab's "no network" banner opens: how to get connected, and a way to the
 * system's network settings.
 */
public class NetworkActivity extends FrameActivity implements View.OnClickListener {

    @Override
    protected void receiveDataFromPreActivity() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponent() {
        setContentView(R.layout.activity_network);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
    }

    @Override
    protected void initListener() {
        findViewById(R.id.network_settings).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
