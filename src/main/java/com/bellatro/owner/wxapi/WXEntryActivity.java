/*
 * Starts this callback activity by deferring to WXCallbackActivity's onCreate, and logs before the
 * call; if that call throws, it logs the exception text and finishes the activity instead of
 * crashing.
 */
package com.bellatro.owner.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            Log.i("lina", "dddddddddddddddddd");
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            Log.i("lina", "dddddddddddddddddd----->" + e.toString());
            finish();
        }
    }

}
