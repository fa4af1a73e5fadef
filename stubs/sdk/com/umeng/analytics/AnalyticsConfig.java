// Plain stand-in for the Umeng analytics SDK's settings: nothing is recorded, so nothing is encrypted.
package com.umeng.analytics;

public class AnalyticsConfig {

    public static void enableEncrypt(boolean enable) {
    }
}
