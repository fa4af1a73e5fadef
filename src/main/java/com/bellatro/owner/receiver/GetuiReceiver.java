/*
 * Handles broadcasts from the push SDK and turns them into system notifications. An action of
 * 10001 carries a pass-through payload: receipt is acknowledged to the server, the payload bytes
 * become a JSON string, and sortPushMessage maps its "code" to a target screen and bundle before
 * one of the two showNotification overloads posts it. An action of 10002 carries the client id,
 * which is saved under "GETUI_ID" and bound to the account on the server when a login is stored.
 * onReceive must assign the preference field first, because both notification methods read the
 * ring and vibrate settings from it.
 */
package com.bellatro.owner.receiver;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.igexin.sdk.PushManager;
import com.bellatro.owner.R;
import com.bellatro.owner.api.AuthAPI;
import com.bellatro.owner.enums.PushInfo;
import com.bellatro.owner.function.home.activity.GoodsQutationListActivity;
import com.bellatro.owner.function.order.activity.OrderDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class GetuiReceiver extends BroadcastReceiver {
	/**
	 * Assigned at the start of each onReceive and read by both showNotification overloads; it is
	 * null until the first broadcast arrives.
	 */
	private Preference preference;

	@Override
	public void onReceive(Context context, Intent intent) {
		preference = Preference.getInstance();
		Bundle bundle = intent.getExtras();

		// Bundle.getInt returns 0 when "action" is absent, which falls to the default branch and
		// does nothing.
		switch (bundle.getInt("action")) {

			case 10001: /* 获取透传数据*/
				String taskid = bundle.getString("taskid");
				String messageid = bundle.getString("messageid");
				// 发送值给服务段已收到消息
				PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

				byte[] payload = bundle.getByteArray("payload");
				Log.i("lina", "----payload-----" + payload);
				if (payload != null) {
					// Decoded with the platform default charset, which is UTF-8 on Android.
					String data = new String(payload);

					sortPushMessage(data, context, intent);
				}
				break;

			case 10002: /* 获取客户端ID*/
				Preference pref1 = Preference.getInstance();
				String cid = bundle.getString("clientid");
				Preference.getInstance().putString("GETUI_ID", cid);
				// Binding is attempted only when the stored account, password and session id and
				// the new client id are all non-empty; otherwise the id is only stored, even when
				// it is empty.
				if (!StringUtil.isEmpty(pref1.getString("account")) && !StringUtil.isEmpty(pref1.getString("password")) && !StringUtil.isEmpty(pref1.getString("sessionId")) && !StringUtil.isEmpty(cid)) {
					AuthAPI.getInstance().bindGetui(cid);
				}

				break;

			default:
				break;
		}
	}

	/**
	 * 显示详细信息
	 */
	@TargetApi(16)
	private void showNotification( Context context, String subject, Bundle bundle, Class cla) {
		// Extras built in sortPushMessage, such as keyId and orderNo, are copied onto the launch
		// intent so the opened activity receives them.
		Intent intent = new Intent(context, cla);

		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// Masking with 0xfffffff keeps the low 28 bits, giving a non-negative code from 0 to
		// 268435455; a fresh code per call keeps FLAG_UPDATE_CURRENT from rewriting the extras of
		// an earlier notification's PendingIntent for the same activity.
		int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);

		PendingIntent pi = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		final Notification.Builder mBuilder = new Notification.Builder(context).setContentTitle(context.getString(R.string.app_name)).setSmallIcon(R.mipmap.app_icon).setTicker(subject).setContentText(subject).setContentIntent(pi).setAutoCancel(true).setStyle(new Notification.BigTextStyle().bigText(subject));
		// Sound and vibration exclude each other: an empty or "1" isRing picks sound and skips the
		// vibrate check; only when isRing holds another value, say "0", is isVibrate consulted,
		// again treating empty as on.
		if (StringUtil.isEmpty(preference.getString("isRing")) || preference.getString("isRing").equals("1")) {
			mBuilder.setDefaults(Notification.DEFAULT_SOUND);
		} else if (StringUtil.isEmpty(preference.getString("isVibrate")) || preference.getString("isVibrate").equals("1")) {
			mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
		}

		// Notification.BigTextStyle and build() need API 16, hence the @TargetApi(16) on the
		// method.
		Notification noti = new Notification.BigTextStyle(mBuilder).bigText(subject).build();
		NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The truncated current time serves as the notification id, so a new push adds a
		// notification instead of replacing the previous one, unless two arrive in the same
		// millisecond.
		mNotifyMgr.notify((int) System.currentTimeMillis(), noti);
	}

	/**
	 * 显示大概信息
	 */
	@TargetApi(16)
	private void showNotification( Context context, String subject) {

		// Used when no target screen matched; with no content intent, tapping the notification
		// opens nothing.
		final Notification.Builder mBuilder = new Notification.Builder(context).setContentTitle(context.getString(R.string.app_name)).setSmallIcon(R.mipmap.app_icon).setContentText(subject).setAutoCancel(true).setTicker(subject).setStyle(new Notification.BigTextStyle().bigText(subject));

		if (StringUtil.isEmpty(preference.getString("isRing")) || preference.getString("isRing").equals("1")) {
			mBuilder.setDefaults(Notification.DEFAULT_SOUND);
		} else if (StringUtil.isEmpty(preference.getString("isVibrate")) || preference.getString("isVibrate").equals("1")) {
			mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
		}

		Notification noti = new Notification.BigTextStyle(mBuilder).bigText(subject).build();
		NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotifyMgr.notify((int) System.currentTimeMillis(), noti);
	}

	/**
	 * 判断推送信息
	 */
	private void sortPushMessage(String data, Context context, Intent intent) {

		JSONObject object = null;
		// Starts empty so the finally block can still post a notification if parsing fails before
		// the message is read.
		String messages = "";

		Class<?> cla = null;// 设置需要跳转的界面
		Bundle bundle = null;// 返回的参数

		try {

			object = new JSONObject(data);
			// getInt throws JSONException when "code" is missing or not numeric; control jumps to
			// catch and finally, so a payload such as {"message":"hi"} yields an empty-text
			// notification, because message is read only after code.
			int type = object.getInt("code");
			PushInfo qdz = PushInfo.valueOf(type);

			messages = object.getString("message");
							Log.i("lina","object---->"+object.toString());
			// 接单方返回参数
			switch (qdz) {

				case SHIPPER_VERSION1:// 有用户报价
					cla = GoodsQutationListActivity.class;
					bundle = new Bundle();
					bundle.putInt("keyId", type);
					bundle.putString("content", messages);
					// optLong yields 0 when "id" is absent, so the quotation list receives goodsId
					// 0 rather than parsing failing.
					bundle.putLong("goodsId", object.optLong("id"));

					break;

				// The four order cases build the same bundle: id as the string orderNo,
				// goodsSourceId as a long (0 when absent), and keyId holding the raw code.
				case SHIPPER_VERSION2:// 订单支付
					cla = OrderDetailsActivity.class;
					bundle = new Bundle();
					bundle.putInt("keyId", type);
					bundle.putString("orderNo", object.optString("id"));
					bundle.putLong("goodsSourceId", object.optLong("goodsSourceId"));
					break;

				case SHIPPER_VERSION3:// 取消订单
					cla = OrderDetailsActivity.class;
					bundle = new Bundle();
					bundle.putInt("keyId", type);
					bundle.putString("orderNo", object.optString("id"));
					bundle.putLong("goodsSourceId", object.optLong("goodsSourceId"));
					break;

				case SHIPPER_VERSION4:// 确认送达
					cla = OrderDetailsActivity.class;
					bundle = new Bundle();
					bundle.putInt("keyId", type);
					bundle.putString("orderNo", object.optString("id"));
					bundle.putLong("goodsSourceId", object.optLong("goodsSourceId"));
					break;

				case SHIPPER_VERSION5:// 确认收货
					cla = OrderDetailsActivity.class;
					bundle = new Bundle();
					bundle.putInt("keyId", type);
					bundle.putString("orderNo", object.optString("id"));
					bundle.putLong("goodsSourceId", object.optLong("goodsSourceId"));

					break;

				// Unmatched codes leave cla null, so the finally block falls back to the plain
				// notification.
				default:
					break;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// finally runs whether parsing succeeded or threw, so a notification is attempted for
			// every payload; a set cla selects the overload with a tap target and extras.
			if (cla != null) {
				showNotification(context, messages, bundle, cla);
			} else {
				showNotification(context, messages);
			}
		}
	}

}
