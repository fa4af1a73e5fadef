/*
 * Wraps the UnionPay SDK for one payment round: openPay launches its payment screen,
 * installUPPayPlugin installs its plugin and reports the outcome in a toast, and promptResult
 * reads the returned Intent. One stateless instance from getInstance serves all three.
 */
package com.bellatro.owner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

public class OpenPayUtil {
    public static int PAYREQUEST = 0;
    /**
     * Result code given to setResult when pay_result is success, just before the activity
     * finishes.
     */
    public static int PAYSUCCESS = 1;

    private static OpenPayUtil instance;

    public static OpenPayUtil getInstance() {
        if (instance == null)
            instance = new OpenPayUtil();
        return instance;
    }

    /**
     * @param context      context上下文
     * @param tn           交易流水号
     * @param environmental 平台环境
     * @param providerID   服务提供标示
     * @param systemId     系统提供方
     */
    public void openPay(Activity context, String tn, String environmental, String providerID, String systemId) {
        // The SDK takes providerID, systemId, tn and environmental in that order, not the order of
        // this method's parameters.
        UPPayAssistEx.startPayByJAR(context, PayActivity.class, providerID, systemId, tn, environmental);
    }

    public void installUPPayPlugin(Context context) {
        boolean isSuccess = UPPayAssistEx.installUPPayPlugin(context);
        if (isSuccess) {
            Toast.makeText(context, "安装成功，请重新支付", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "安装失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param data         支付返回的数据
     * @param activity    当前页面的activity，支付成功时设置结果并关闭
     */
    public void promptResult(Intent data, Activity activity) {
        String str;
        // A null Intent returns with no toast and no result set.
        if (data == null)
            return;
        String pay_result = data.getExtras().getString("pay_result");
        // Compared ignoring case; any other value shows nothing, and only success sets a result
        // and finishes the activity.
        if (pay_result.equalsIgnoreCase("success")) {
            str =  "支付成功" ;
            Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
            activity.setResult(PAYSUCCESS);
            activity.finish();

        } else if (pay_result.equalsIgnoreCase("fail")) {
            str = "支付失败！";
            Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
        } else if (pay_result.equalsIgnoreCase("cancel")) {
            str = " 取消充值成功！";
            Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
        }
    }
}
