// Stand-in for the MacauPay SDK's order encoder (payment SDK, not served). The encoding is local
// work and real: the Base64 of a JSON object whose data is the order's JSON and whose sign is its MD5.
package com.td.macaupay.sdk.bean;

import android.util.Base64;

import com.google.gson.Gson;
import com.td.macaupay.sdk.util.MD5Util;

public class MPSdkOrderCreator {

    public String data;
    public String sign;

    public String createOrderJson(MPOrder order) {
        Gson gson = new Gson();
        MPSdkOrderCreator creator = new MPSdkOrderCreator();
        creator.data = gson.toJson(order);
        creator.sign = MD5Util.getMD5Str2(creator.data);
        return Base64.encodeToString(gson.toJson(creator).getBytes(), Base64.NO_WRAP);
    }
}
