/*
 * Copies a server-supplied LineNumber order into the payment SDK's MPOrder, turns it into JSON
 * with MPSdkOrderCreator and starts a trade through InitMacauPay. next fills the order and passes
 * the JSON to getMacauPay, which attaches a listener that shows each SDK callback message as a
 * short toast on the given Context.
 */
package com.bellatro.owner.function.mine.business;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.bellatro.owner.bean.LineNumber;
import com.td.macaupay.sdk.bean.MPOrder;
import com.td.macaupay.sdk.bean.MPSdkOrderCreator;
import com.td.macaupay.sdk.interf.MPTradeStatusListener;
import com.td.macaupay.sdk.macaupay.InitMacauPay;

public class SwtActivity{
	private String value = "";
	public SwtActivity() {

	}

	/**
	 * Copies each LineNumber field to its MPOrder counterpart without checks, so serialNumber must
	 * not be null.
	 */
	public static void next(final Context contex, LineNumber serialNumber){
			MPOrder order = new MPOrder();
			order.setPrdOrdNo(serialNumber.getORDERID());
			order.setBizType(serialNumber.getBIZTYPE());
			order.setOrdAmt(serialNumber.getORDERAMOUNT());
			order.setOrderDate(serialNumber.getORDERDATE());
			order.setMerchantId(serialNumber.getMERCHANTID());
			order.setProdCode(serialNumber.getPRODCODE());
			order.setRETURL(serialNumber.getRETURL());
			order.setRETURNURL(serialNumber.getRETURNURL());
			order.setPRDDESC(serialNumber.getPRDDESC());
			order.setPRDNAME(serialNumber.getPRDNAME());
			order.setPrdOrdType(serialNumber.getPRDORDTYPE());
			order.setSIGNATURE(serialNumber.getSIGNATURE());
			order.setSIGNTYPE(serialNumber.getSIGNTYPE());
		String orderJson = new MPSdkOrderCreator().createOrderJson(order);
		// 解码
		byte[] content = Base64.decode(orderJson.getBytes(), Base64.DEFAULT);
		String base64DecodeString = new String(content);
		// 以GSON形式创建对象
		Gson gson = new Gson();
		MPSdkOrderCreator orderCreator = gson.fromJson(base64DecodeString, MPSdkOrderCreator.class);
		// Passes the JSON from createOrderJson to the SDK unchanged.
		getMacauPay(contex, orderJson);
	}

	private static void getMacauPay(final Context context, String orderJson) {
		// The listener shows its toasts on this Context, so the Context must still be usable when
		// the SDK calls back.
		InitMacauPay initMacauPay = new InitMacauPay(context,
			orderJson,
			new MPTradeStatusListener() {
				/**
				 * 付款失败时调用该方法.
				 * @param code
				 *            交易失败码
				 * @param message
				 *            交易失败信息提示
				 */
				@Override
				public void onFailed(int code, String message) {
					// Runs the base listener's failure handling first, then shows the SDK's
					// message.
					super.onFailed(code, message);
					Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
				}
				/**
				 * 方法已过时
				 * 付款成功时调用该方法.
				 * @param code
				 *            用户付款成功时服务器返回的标记码
				 * @param message
				 *            用户付款成功时服务器返回的成功信息提示
				 */
				@Deprecated
				@Override
				public void onSuccess(int code, String message) {
					Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
				}

				@Override
				public void onUnionPayFinish(String tn) {
					// Shows the tn string from the SDK exactly as it arrives.
					Toast.makeText(context,tn,Toast.LENGTH_SHORT).show();
				}
			});
		// Nothing is sent until startTrade runs; the outcome reaches the listener above.
		initMacauPay.startTrade(true);

	}
}
