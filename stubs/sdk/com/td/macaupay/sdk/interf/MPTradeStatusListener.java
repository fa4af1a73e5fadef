// Stand-in for the MacauPay SDK's trade listener (payment SDK, not served).
package com.td.macaupay.sdk.interf;

public abstract class MPTradeStatusListener {

    public void onFailed(int code, String message) {
    }

    @Deprecated
    public void onSuccess(int code, String message) {
    }

    public abstract void onUnionPayFinish(String tn);
}
