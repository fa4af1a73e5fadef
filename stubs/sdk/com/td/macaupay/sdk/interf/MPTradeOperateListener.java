// Stand-in for the MacauPay SDK's withdraw and refund listener (payment SDK, not served).
package com.td.macaupay.sdk.interf;

public interface MPTradeOperateListener {
    void onSuccess(int code, String message);

    void onFailed(int code, String message);
}
