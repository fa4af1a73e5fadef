/*
 * Test screen that drives six payment SDK operations (pay, recharge, order query, refund, withdraw
 * query and withdraw) from buttons, each through a new InitMacauPay instance. Payment and recharge
 * build an MPOrder, sign it with MD5Util, serialize it with MPSdkOrderCreator and start a trade;
 * the other operations pass hand-built JSON-style strings. Every listener appends its outcome to
 * the shared logText and redisplays the whole log in tv. Order numbers come from a timestamp plus
 * a random suffix, and dates from the current local day.
 */
package com.td.macaupay.sdk.macaupay;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bellatro.owner.R;
import com.td.macaupay.sdk.bean.MPOrder;
import com.td.macaupay.sdk.bean.MPSdkOrderCreator;
import com.td.macaupay.sdk.interf.IMPQueryTradeListener;
import com.td.macaupay.sdk.interf.MPTradeOperateListener;
import com.td.macaupay.sdk.interf.MPTradeStatusListener;
import com.td.macaupay.sdk.util.MD5Util;
import com.td.macaupay.sdk.view.MyAlert;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;

/**
 * @Description: 测试接口的activity
 */
public class TestActivity extends BaseActivity implements View.OnClickListener {

	MyAlert al;
	private TextView tv;
	private MPOrder order = new MPOrder();
	private EditText et;
	/**
	 * Overwritten by each getOrderNo call, so it only ever holds the most recently generated
	 * number.
	 */
	private String orderId;
	/**
	 * Card number and account name are inserted into both the withdraw and the refund request
	 * bodies.
	 */
	private String cardNo = "4100621234567890";
	private String accName = "张三";

	/**
	 * Registers this activity as the click listener for six views, so every button press ends up
	 * in the onClick dispatch below.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.mipmap.app_icon);
		tv = (TextView) findViewById(R.id.tv);
		et = (EditText) findViewById(R.id.et);
		findViewById(R.raw.beep).setOnClickListener(this);
		findViewById(R.id.btn_order_query).setOnClickListener(this);
		findViewById(R.id.btn_ref).setOnClickListener(this);
		findViewById(R.id.btn_heavy_query).setOnClickListener(this);
		findViewById(R.id.btn_withdraw).setOnClickListener(this);
		findViewById(R.id.btn_recharge_center).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids not listed here fall through without any action.
		switch (v.getId()) {
		case R.raw.beep:
			next();
			break;
		case R.id.btn_recharge_center:
			gotoRecharge();
			break;
		case R.id.btn_order_query:
			queryOrder();
			break;
		case R.id.btn_ref:
			// Sets the server URL through a static call on InitMacauPay before the refund request
			// is built.
			InitMacauPay.setServerUrl("http://www.baidu.com");
			ordRefound();
			break;
		case R.id.btn_heavy_query:
			queryWithdrawOrder();
			break;
		case R.id.btn_withdraw:
			withdraw();
			break;
		}
	}

	// 提现
	private void withdraw() {
		// Keys are unquoted and values single-quoted, so the SDK parser must accept this lenient
		// JSON form; each call gets a fresh order number and today's date, while the amount is
		// fixed at 10.
		String orderJson = "{ORDERID:'"+ getOrderNo()+"',"
				+ "MERCHANTID:'11111100000000',"
				+ "ORDERAMOUNT:'10',"
				+ "ORDERDATE:'"+ getDate() +"',"
				+ "BANKPAYACNO:'"+ cardNo +"',"
				+ "BANKPAYUSERNM:'"+ accName +"',"
				+ "SIGNTYPE:'ZJCA',"
				+ "SIGNATURE:''}";
		try {
			// accountWithdraw can throw JSONException; the catch only prints the stack trace, so a
			// body that fails to parse shows nothing on screen.
			new InitMacauPay(TestActivity.this).accountWithdraw(orderJson, new MPTradeOperateListener() {
				
				@Override
				public void onSuccess(int statusCode, String msg) {
					// Success and failure both append to the log rather than replace it, so
					// earlier results stay visible above the new one.
					logText += "----------提现成功----------\n";
					logText += msg + "\n" + "statusCode=" + statusCode;
					tv.setText(logText);
				}

				@Override
				public void onFailed(int statusCode, String msg) {
					logText += "----------提现失败----------\n";
					logText += msg + "\n" + "statusCode=" + statusCode;
					tv.setText(logText);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

    /**
     * Shared by all callbacks and never cleared, so it grows with every operation for the life of
     * the activity.
     */
    private String logText = "";
    
	// 查询提现订单
	private void queryWithdrawOrder() {
		// Queries a fixed order ID; unlike the withdraw body, SIGNTYPE is left unquoted here.
		String orderJson = "{ORDERID:'201511030154071929984852',"
				+ "MERCHANTID:'11111100000000',"
				+ "SIGNTYPE:ZJCA,"
				+ "SIGNATURE:''}";
		new InitMacauPay(TestActivity.this).queryWithdrawOrder(orderJson, new IMPQueryTradeListener() {

			@Override
			public void onQuerySuccess(int statusCode, String msg, HashMap<String, String> data) {
				logText += msg + "\n";
				tv.setText(logText);
				System.out.println("------------返回数据----------------");
				// Each returned key/value pair goes only to standard output; the screen shows just
				// msg.
				for (String key : data.keySet()) {
					System.out.println(key + "==" + data.get(key));
				}
			}

			@Override
			public void onQueryFailed(int statusCode, String msg) {
				logText += "------查询失败------\n";
				logText += msg + "\n";
				tv.setText(logText);
			}
		}, true);
	}

	/**
	 * @Discription:订单退款
	 */
	private void ordRefound() {
		// The refund amount is the trimmed EditText text inserted as is, so an empty field yields
		// RFAMT:''.
		String refund = "{ORDERID:'20151106023049851763038',"
				+ "MERCHANTID:'11111100000000',"
				+ "ORDERAMOUNT:'10',"
				+ "ORDERDATE:'"+ getDate() +"',"
				+ "BANKPAYACNO:'"+ cardNo +"',"
				+ "BANKPAYUSERNM:'"+ accName +"',"
				+ "RFAMT:'" + et.getText().toString().trim() + "',"
				+ "RFSAKE:'无理由退款',"
				+ "NOTIFYURL:'http://www.baidu.com',"
				+ "SIGNTYPE:'ZJCA',"
				+ "SIGNATURE:''}";
		try {
			new InitMacauPay(TestActivity.this).orderRefound(refund, new MPTradeOperateListener() {
				
				@Override
				public void onSuccess(int statusCode, String msg) {
					logText += "----------申请成功----------\n";
					logText += msg + "\n" + "statusCode=" + statusCode;
					tv.setText(logText);
				}

				@Override
				public void onFailed(int statusCode, String msg) {
					logText += "----------申请失败----------\n";
					logText += msg + "\n" + "statusCode=" + statusCode;
					tv.setText(logText);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void gotoRecharge() {
		// The length check runs before trimming, so whitespace-only input passes it and then sets
		// an empty amount.
		if (et.getText().length() != 0) {
			MPOrder order = new MPOrder();
			// Order type 3 is what separates a recharge from the type 0 payment that next() builds
			// with the same steps.
			order.setPrdOrdType("3");
			order.setPrdOrdNo(getOrderNo());
			order.setBizType("00");
			order.setOrdAmt(et.getText().toString().trim());
			order.setOrderDate(getDate());
			order.setMerchantId("11111100000000");
			order.setProdCode("CP00000003");
			order.setRETURL("http://www.baidu.com");
			order.setRETURNURL("http://www.baidu.com");
			order.setPRDDESC("虚拟账户充值");
			order.setPRDNAME("账户充值");
			// 签名测试
			String SinggtureNew = "prodCode=" + order.getProdCode()
					+ "&MERCHANTID=" + order.getMerno() + "&ORDERID="
					+ order.getPrdOrdNo() + "ORDERAMOUNT" + order.getOrdAmt()
					+ "&ORDERDATE=" + order.getOrderDate() + "&BIZTYPE="
					+ order.getBizType() + "&RETURL=" + order.getRETURL()
					+ "&RETURNURL=" + order.getRETURNURL() + "&PRDNAME="
					+ order.getPRDNAME() + "&PRDDESC=" + order.getPRDDESC()
					+ "&SIGNTYPE=" + order.getSIGNTYPE();
			String newSinggture = MD5Util.getMD5Str2(SinggtureNew);
			System.out.println("--------------Signature-------------");
			System.out.println(newSinggture);
			order.setSIGNATURE(newSinggture);
			
			// checkOrderSign reads this output as Base64-encoded JSON holding data and sign
			// fields; here it only prints them and does not change the order.
			String ordStr = new MPSdkOrderCreator().createOrderJson(order);
			checkOrderSign(ordStr);
			// onFailed calls the parent implementation first, then logs the message;
			// onUnionPayFinish logs the finishing message, and startTrade launches the trade.
			InitMacauPay initMacauPay = new InitMacauPay(TestActivity.this, ordStr, new MPTradeStatusListener() {
				@Override
				public void onFailed(int statusCode, String msg) {
					super.onFailed(statusCode, msg);
					logText += msg + "\n";
					tv.setText(logText);
				}

				@Override
				public void onUnionPayFinish(String msg) {
					System.out.println("交易结束--");
					logText += msg + "\n";
					tv.setText(logText);
				}
			
			});
			initMacauPay.startTrade(true);
		}
	}

	/**
	 * @Discription:查询订单详情
	 */
	private void queryOrder() {

		// Unlike the withdraw query, this body uses lower-case keys, with queryType set to 1 and a
		// fixed order ID.
		String queryOrder ="{orderId:'20151028052951786109323',"
				+ "merchantId:'11111100000000',"
				+ "queryType:1,"
				+ "signType:ZJCA,"
				+ "signature:''}";
		new InitMacauPay(TestActivity.this).queryOrderDetails(queryOrder, new IMPQueryTradeListener() {

			@Override
			public void onQuerySuccess(int statusCode, String msg, HashMap<String, String> data) {
				logText += msg + "\n";
				tv.setText(logText);
				System.out.println("------------返回数据----------------");
				for (String key : data.keySet()) {
					System.out.println(key + "==" + data.get(key));
				}
			}

			@Override
			public void onQueryFailed(int statusCode, String msg) {
				logText += msg + "\n";
				tv.setText(logText);
			}
		});
	}
	
	/**
	 * Same steps as gotoRecharge, but with order type 0 and a product name and description in
	 * place of the recharge text.
	 */
	private void next() {
		if (et.getText().length() != 0) {
			MPOrder order = new MPOrder();
			order.setPrdOrdType("0");
			order.setPrdOrdNo(getOrderNo());
			order.setBizType("00");
			order.setOrdAmt(et.getText().toString().trim());
			order.setOrderDate(getDate());
			order.setMerchantId("11111100000000");
			order.setProdCode("CP00000003");
			order.setRETURL("http://www.baidu.com");
			order.setRETURNURL("http://www.baidu.com");
			order.setPRDDESC("智能青苹果系列空调！活力青春外观，智能WiFi链接！隐藏LED显示！更多精彩，请点击");
			order.setPRDNAME("格兰仕（Galanz）KFR-23GW/dL71E-150(3)");
			// 签名测试
			String SinggtureNew = "prodCode=" + order.getProdCode()
					+ "&MERCHANTID=" + order.getMerno() + "&ORDERID="
					+ order.getPrdOrdNo() + "ORDERAMOUNT" + order.getOrdAmt()
					+ "&ORDERDATE=" + order.getOrderDate() + "&BIZTYPE="
					+ order.getBizType() + "&RETURL=" + order.getRETURL()
					+ "&RETURNURL=" + order.getRETURNURL() + "&PRDNAME="
					+ order.getPRDNAME() + "&PRDDESC=" + order.getPRDDESC()
					+ "&SIGNTYPE=" + order.getSIGNTYPE();
			String newSinggture = MD5Util.getMD5Str2(SinggtureNew);
			System.out.println("--------------Signature-------------");
			System.out.println(newSinggture);
			order.setSIGNATURE(newSinggture);
			
			String ordStr = new MPSdkOrderCreator().createOrderJson(order);
			checkOrderSign(ordStr);
			InitMacauPay initMacauPay = new InitMacauPay(TestActivity.this, ordStr, new MPTradeStatusListener() {
				@Override
				public void onFailed(int statusCode, String msg) {
					super.onFailed(statusCode, msg);
					logText += msg + "\n";
					tv.setText(logText);
				}

				@Override
				public void onUnionPayFinish(String msg) {
					System.out.println("交易结束--");
					logText += msg + "\n";
					tv.setText(logText);
				}
			
			});
			initMacauPay.startTrade(true);
		}
	}

	/**
	 * @Discription:验证签名是否正确
	 */
	private void checkOrderSign(String orderStr) {
		// Decodes with Base64.DEFAULT and builds the String in the platform default charset, then
		// maps the JSON onto MPSdkOrderCreator; the data and sign values are only printed, not
		// compared.
		String orderStr2 = new String(Base64.decode(orderStr.getBytes(), Base64.DEFAULT));
		MPSdkOrderCreator order = new Gson().fromJson(orderStr2, MPSdkOrderCreator.class);
		System.out.println("order=" + order.data);
		System.out.println("md5=" + order.sign);
	}
	
	/**
	 * @Discription:产生时间字符串
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	private String getDate() {
		// Produces eight digits: a four-digit year, then two-digit month and day, in the device's
		// local time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(new Date());
		return date;
	}
	
	/**
	 * @Discription:产生订单号字符串
	 * @return        
	 */
	@SuppressLint("SimpleDateFormat")
	private String getOrderNo() {
		// Joins a 14-digit yyyyMMddHHmmss timestamp with a random suffix of 1 to 10 digits, giving
		// 15 to 24 characters; a new formatter is built on each call.
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMddHHmmss");
		orderId = new String(sdf1.format(new Date())
				+ getRandom());
		return orderId;
	}
	
	private String getRandom(){
		// Math.abs leaves Integer.MIN_VALUE negative, so in that one case the suffix is
		// "-2147483648", 11 characters long.
		return  ""+Math.abs(new Random().nextInt());
	}
	
}
