// Plain stand-in for the MacauPay payment SDK (billing, not served and not reachable): nothing is
// ever paid. Every trade, withdrawal and refund ends in onFailed and every query in onQueryFailed.
package com.td.macaupay.sdk.macaupay;

import android.content.Context;

import com.td.macaupay.sdk.interf.IMPQueryTradeListener;
import com.td.macaupay.sdk.interf.MPTradeOperateListener;
import com.td.macaupay.sdk.interf.MPTradeStatusListener;

import org.json.JSONException;

public class InitMacauPay {

    public static final int NOT_PAID = -1;
    public static final String NOT_PAID_MESSAGE = "支付未完成";

    private static String serverUrl;

    private MPTradeStatusListener listener;

    public InitMacauPay(Context context) {
    }

    /**
     * The order JSON is ignored in this stub, whereas the SDK builds its payment from it.
     */
    public InitMacauPay(Context context, String orderJson, MPTradeStatusListener listener) {
        this.listener = listener;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public void startTrade(boolean flag) {
        listener.onFailed(NOT_PAID, NOT_PAID_MESSAGE);
    }

    public void accountWithdraw(String json, MPTradeOperateListener listener) throws JSONException {
        listener.onFailed(NOT_PAID, NOT_PAID_MESSAGE);
    }

    public void orderRefound(String json, MPTradeOperateListener listener) throws JSONException {
        listener.onFailed(NOT_PAID, NOT_PAID_MESSAGE);
    }

    public void queryWithdrawOrder(String json, IMPQueryTradeListener listener, boolean flag) {
        listener.onQueryFailed(NOT_PAID, NOT_PAID_MESSAGE);
    }

    public void queryOrderDetails(String json, IMPQueryTradeListener listener) {
        listener.onQueryFailed(NOT_PAID, NOT_PAID_MESSAGE);
    }
}
