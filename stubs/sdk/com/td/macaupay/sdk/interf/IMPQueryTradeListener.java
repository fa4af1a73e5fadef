// Stand-in for the MacauPay SDK's query listener (payment SDK, not served).
package com.td.macaupay.sdk.interf;

import java.util.HashMap;

public interface IMPQueryTradeListener {
    void onQuerySuccess(int code, String message, HashMap<String, String> data);

    void onQueryFailed(int code, String message);
}
