// Stand-in for the MacauPay SDK's base screen (payment SDK, not served), which its demo screen
// TestActivity extends.
package com.td.macaupay.sdk.macaupay;

import android.app.Activity;

public class BaseActivity extends Activity {
}
