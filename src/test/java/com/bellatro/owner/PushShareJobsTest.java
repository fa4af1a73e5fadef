/*
 * Feeds the app's push receiver the broadcasts the push SDK would send, and checks the
 * notifications it raises. It also checks sharing a goods source page through the share screen.
 * push delivers a broadcast to the app's own package and drains the main looper, so the receiver
 * has run when it returns. payload wraps a JSON message as action 10001, while the client-id test
 * sends action 10002 directly. notifications and tapped read back what the notification manager
 * holds and the intent a notification's tap would fire. The notification tests take the newest
 * notification in the list.
 */
package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.bellatro.owner.function.home.activity.GoodsQutationListActivity;
import com.bellatro.owner.function.home.activity.GoodsSourceListDetails;
import com.bellatro.owner.function.order.activity.OrderDetailsActivity;
import com.bellatro.owner.function.share.YMShareActivity;
import com.zenlelin.library.util.Preference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Push notifications on the broadcasts the push SDK sends (P1-P3) and sharing a goods source (SH1).
 */
public class PushShareJobsTest extends AppTest {

    /** The broadcast the push SDK sends to the app's receiver. */
    static void push(Intent extras) {
        // setPackage keeps the broadcast to the app's own receivers.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.igexin.sdk.action.bellatro")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtras(extras));
        // Idling the main looper runs the queued receiver before the caller asserts on preferences
        // or notifications.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static Intent payload(String json) {
        // The JSON travels as raw bytes under payload, beside task and message ids.
        return new Intent().putExtra("action", 10001).putExtra("taskid", "t1").putExtra("messageid", "m1")
                .putExtra("payload", json.getBytes());
    }

    static List<Notification> notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Opens the screen the notification's tap would open. */
    static Intent tapped(Notification notification) {
        // Only returns the intent saved in the notification's PendingIntent. Nothing is started,
        // so the tests open the screen themselves.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void p3TheClientIdIsKeptThenBoundAtLogin() {
        push(new Intent().putExtra("action", 10002).putExtra("clientid", "cid-owner-1"));
        // Before login the client id is only stored. bind_getui stays false until the same id
        // arrives with a logged-in session.
        assertEquals("cid-owner-1", Preference.getInstance().getString("GETUI_ID"));
        assertFalse(Preference.getInstance().getBoolean("bind_getui"));

        HomeJobsTest.ownerHome();
        push(new Intent().putExtra("action", 10002).putExtra("clientid", "cid-owner-1"));
        waitFor("the binding", () -> Preference.getInstance().getBoolean("bind_getui"));
    }

    @Test
    public void p1ANewQuoteNotifiesAndOpensTheQuotationsReadOnly() {
        com.bellatro.owner.function.home.activity.QutationListActivity lists =
                HomeJobsTest.publish(HomeJobsTest.ownerHome(), "推送测试货");
        // Reads the id of the goods source just published from the first row of the filtered list,
        // so the push refers to real server data.
        long goodsId = ((com.bellatro.owner.bean.QuotationList.GoodsSourceList) HomeJobsTest.pageList(lists, R.id.list,
                HomeJobsTest.goods("推送测试货")).getAdapter().getItem(0)).getId();
        // With ringing off and vibration on, the notification's defaults are expected to be
        // exactly DEFAULT_VIBRATE.
        Preference.getInstance().putString("isRing", "0");
        Preference.getInstance().putString("isVibrate", "1");
        // Code 1 with the goods id is the new-quote message.
        push(payload("{\"code\":1,\"message\":\"您的货源有新报价\",\"id\":" + goodsId + "}"));
        Notification notification = notifications().get(notifications().size() - 1);
        assertEquals(Notification.DEFAULT_VIBRATE, notification.defaults);
        Intent tap = tapped(notification);
        assertEquals(GoodsQutationListActivity.class.getName(), tap.getComponent().getClassName());
        GoodsQutationListActivity quotes = open(GoodsQutationListActivity.class, tap);
        // The quotation list opened from the notification loads the two quotes for that goods
        // source. Its details button is hidden there.
        waitFor("the quotations", () -> ((android.widget.ListView) quotes.findViewById(R.id.list)).getAdapter().getCount() == 2);
        assertEquals(View.GONE, quotes.findViewById(R.id.tvDetails).getVisibility());
    }

    @Test
    public void p2AnOrderEventOpensTheOrderWithoutItsMenu() {
        HomeJobsTest.ownerHome();
        // Code 3 carries an order id as a string plus goodsSourceId 0. The test writes no ring or
        // vibrate setting, and the notification is expected to use sound only.
        push(payload("{\"code\":3,\"message\":\"订单已取消\",\"id\":\"20260901003\",\"goodsSourceId\":0}"));
        Notification notification = notifications().get(notifications().size() - 1);
        assertEquals(Notification.DEFAULT_SOUND, notification.defaults);
        OrderDetailsActivity order = open(OrderDetailsActivity.class, tapped(notification));
        // An order opened from a notification hides its menu.
        assertEquals(View.GONE, order.findViewById(R.id.ivMenu).getVisibility());
    }

    @Test
    public void sh1ShareAGoodsSourcePage() {
        HomeJobsTest.ownerHome();
        // Opens goods source 1 directly by id. Its share button starts the share screen with a
        // shareUrl pointing at the goods source detail page.
        GoodsSourceListDetails details = open(GoodsSourceListDetails.class, new Intent().putExtra("id", 1L));
        tap(details, R.id.ivShare);
        Intent share = nextIntent();
        assertTrue(share.getStringExtra("shareUrl").contains("goodsSource_detail.act"));

        YMShareActivity wechat = open(YMShareActivity.class, share);
        GridView grid = (GridView) wechat.findViewById(R.id.share_gridView);
        // Tile 0 needs an app that is not installed here, so a toast is shown and the share screen
        // stays open.
        grid.performItemClick(grid, 0, 0);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(wechat.isFinishing());

        // A second share screen from the same intent is used for the SMS tile.
        YMShareActivity sms = open(YMShareActivity.class, share);
        GridView smsGrid = (GridView) sms.findViewById(R.id.share_gridView);
        // Tile 4 opens an SMS composer whose body ends with the shared URL.
        smsGrid.performItemClick(smsGrid, 4, 4);
        Intent composer = nextIntent();
        assertEquals(Intent.ACTION_SENDTO, composer.getAction());
        assertTrue(composer.getStringExtra("sms_body").endsWith(share.getStringExtra("shareUrl")));
    }
}
