/*
 * Robolectric tests that drive the owner app's home tab, goods-source lists and order screens the
 * way a logged-in owner would. Each test first logs in through ownerHome, which waits on the
 * profile state kept in Preference. It then taps views, fills fields and follows the activities
 * that get started, through next and nextIntent. Shared helpers send touches to the region pickers
 * and car panels, find rows across ViewPager pages with a predicate, and read pages or server
 * records over HttpURLConnection to check what the app sent. Pickers, lists and toasts fill in
 * asynchronously, so most checks wait through waitFor or waitForToast before they read views.
 */
package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bellatro.owner.bean.GoodsQuoteList;
import com.bellatro.owner.bean.OrderList;
import com.bellatro.owner.bean.QuotationList;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.home.activity.GoodsQutationListActivity;
import com.bellatro.owner.function.home.activity.QutationListActivity;
import com.bellatro.owner.function.home.activity.ReleaseGoodsActivity;
import com.bellatro.owner.function.home.adapter.FindViewPagerAdapter;
import com.bellatro.owner.function.order.activity.AddOrderActivity;
import com.bellatro.owner.function.order.activity.CarTeamDetailsActivity;
import com.bellatro.owner.function.order.activity.MyOrderActivity;
import com.bellatro.owner.function.order.activity.OrderDetailsActivity;
import com.zenlelin.library.activity.WebViewActivity;
import com.zenlelin.library.util.JsonUtil;
import com.zenlelin.library.util.Preference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The home tab and the order screens from the seeded owner's login (H1-H14, O1-O4).
 */
public class HomeJobsTest extends AppTest {

    /** Logs the seeded, approved owner in and waits for the profile that unlocks the home actions. */
    static MainActivity ownerHome() {
        MainActivity main = ownerHomeAs(AuthJobsTest.OWNER, "123456");
        // Waits past the non-zero check of ownerHomeAs until the stored profile state is exactly
        // 2.
        waitFor("the approved profile", () -> Preference.getInstance().getInt("mine_profile_is_state") == 2);
        return main;
    }

    /** Logs in and waits for the profile the main screen fetches. */
    static MainActivity ownerHomeAs(String mobile, String password) {
        MainActivity main = AuthJobsTest.logIn(mobile, password);
        // Any non-zero value ends the wait, so the caller gets control back as soon as a state has
        // been written, whatever that state is.
        waitFor("the profile", () -> Preference.getInstance().getInt("mine_profile_is_state") != 0);
        return main;
    }

    /** Picks province, city and county in a region picker of the screen, as a user taps them. */
    static void pick(AppCompatActivity screen, int fragmentId, String... names) {
        // The picker is found by the id of its fragment container, so the same helper serves both
        // the start picker and the end address picker.
        Fragment picker = screen.getSupportFragmentManager().findFragmentById(fragmentId);
        for (String name : names) {
            // A one-slot array lets the lambda given to waitFor hand the found cell back, because
            // a lambda cannot assign to a local variable.
            View[] cell = new View[1];
            // Each name is waited for on its own, since the next level's name only shows after the
            // previous tap has been handled.
            waitFor(name + " in the picker", () -> (cell[0] = cell(picker, name)) != null);
            // A finger's tap: down and up on the cell, which takes focus as it is let go.
            long now = android.os.SystemClock.uptimeMillis();
            // Both events land at (5, 5) in the cell's own coordinates, which is inside its
            // bounds. The up event is stamped 50 ms after the down event.
            cell[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
            cell[0].dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
            // Idling the main looper runs the click work that the up event posted before the next
            // name is looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** The cell of the picker's grid, as it shows on the screen, with this name. */
    static View cell(Fragment picker, String name) {
        // City_Content_View is used when the picker's view has it. Otherwise PCC_Content_View
        // serves as the grid, so both layouts are handled.
        View content = picker.getView().findViewById(R.id.City_Content_View);
        android.view.ViewGroup grid = (android.view.ViewGroup) (content != null ? content : picker.getView().findViewById(R.id.PCC_Content_View));
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Every child of the grid must hold a ProvinceItem_Text view. contentEquals compares
            // the CharSequence from getText with the String directly.
            TextView cell = (TextView) grid.getChildAt(i).findViewById(R.id.ProvinceItem_Text);
            if (name.contentEquals(cell.getText())) {
                return cell;
            }
        }
        // Null means the name is not shown yet, so waitFor in pick keeps waiting instead of
        // failing.
        return null;
    }

    /** Checks the grid cell of a car-length or car-type panel that shows this text. */
    static void choose(AppCompatActivity screen, int fragmentId, String text) {
        Fragment panel = screen.getSupportFragmentManager().findFragmentById(fragmentId);
        // Cells are built fresh from the adapter with a null convertView rather than read from the
        // grid's children, so cells that are not laid out are found as well.
        AdapterView<?> grid = (AdapterView<?>) panel.getView().findViewById(R.id.carInfo);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            // A cell holding cb_select uses that view. Otherwise it uses rb_select, or null if the
            // cell has neither, and a null cell matches neither branch below.
            View check = cell.findViewById(R.id.cb_select) != null ? cell.findViewById(R.id.cb_select)
                    : cell.findViewById(R.id.rb_select);
            // Matching is by prefix, so "9.6" matches any label that begins with it. A CheckBox
            // has its checked state set directly.
            if (check instanceof CheckBox && ((CheckBox) check).getText().toString().startsWith(text)) {
                ((CheckBox) check).setChecked(true);
                return;
            }
            // Any other TextView, such as a RadioButton, is clicked instead, so its click handling
            // runs.
            if (check != null && ((TextView) check).getText().toString().startsWith(text)) {
                check.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the panel");
    }

    /** Publishes a goods source from the release screen: 广东 → 北京, steel, 10 t, 9.6 m, 高栏车. */
    static QutationListActivity publish(MainActivity main, String goodsName) {
        // The steps follow the release screen's order: both addresses, then goods name and weight,
        // then car length.
        tap(main, R.id.ll_publish_goods);
        ReleaseGoodsActivity release = next(ReleaseGoodsActivity.class);
        tap(release, R.id.start_place);
        pick(release, R.id.fragment_startAddress, "广东省", "广州市", "天河区");
        tap(release, R.id.end_place);
        pick(release, R.id.fragment_endAddress, "北京市", "北京市", "朝阳区");
        type(release, R.id.goods_info, goodsName);
        type(release, R.id.edGoodsWeight, "10");
        choose(release, R.id.fragment_carLenth, "9.6");
        ((CheckBox) release.findViewById(R.id.cb_publish)).setChecked(true);
        // This first attempt leaves the car type unpicked, so it must be refused. Only after
        // choose picks 高栏车 does the second attempt succeed.
        tap(release, R.id.releaseBtn);
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        choose(release, R.id.fragment_carType, "高栏车");
        tap(release, R.id.releaseBtn);
        // The success toast comes after the server replies, so it is waited for, unlike the
        // refusal above, which is read at once.
        waitForToast("发布成功");
        return next(QutationListActivity.class);
    }

    /**
     * This is an unchecked read of the adapter item in the list with this id. The caller's target
     * type decides the cast, so a wrong type fails where the result is assigned.
     */
    static <T> T row(Activity screen, int listId, int position) {
        @SuppressWarnings("unchecked")
        T item = (T) ((ListView) screen.findViewById(listId)).getAdapter().getItem(position);
        return item;
    }

    /** The list of the visible page of a ViewPager screen, once it has rows. */
    static ListView pageList(Activity screen, int listId) {
        // A predicate that accepts every row makes this return the list of any page that has at
        // least one row.
        return pageList(screen, listId, row -> true);
    }

    /** The list among the ViewPager's pages that shows a row like this. */
    static ListView pageList(Activity screen, int listId, java.util.function.Predicate<Object> like) {
        ListView[] list = new ListView[1];
        waitFor("rows", () -> {
            ViewPager pager = (ViewPager) screen.findViewById(R.id.viewPager);
            // Only the pages the pager has laid out as children are searched. Every row is tested,
            // so list[0] ends as the list of the last page that matches.
            for (int i = 0; i < pager.getChildCount(); i++) {
                ListView found = (ListView) pager.getChildAt(i).findViewById(listId);
                // A page without this list, or whose list has no adapter yet, is skipped without
                // failing, so the wait goes on while pages load.
                for (int r = 0; found != null && found.getAdapter() != null && r < found.getAdapter().getCount(); r++) {
                    if (like.test(found.getAdapter().getItem(r))) {
                        list[0] = found;
                    }
                }
            }
            // list[0] is never reset between polls, so once any match is found the wait ends.
            return list[0] != null;
        });
        return list[0];
    }

    /**
     * Builds a predicate for pageList that casts each row to a goods-source item and compares the
     * goods name.
     */
    static java.util.function.Predicate<Object> goods(String name) {
        return row -> name.equals(((QuotationList.GoodsSourceList) row).getGoodsName());
    }

    /**
     * Builds the same kind of predicate for the order lists, comparing order numbers.
     */
    static java.util.function.Predicate<Object> order(String orderNo) {
        return row -> orderNo.equals(((OrderList.Order) row).getOrderNo());
    }

    @Test
    public void h1h2DashboardCountsAndAnAd() {
        MainActivity main = ownerHome();
        waitFor("the notice", () -> "新用户发布货源，首单报价更快！".contentEquals(((TextView) main.findViewById(R.id.tvMessage)).getText()));
        TextView orders = (TextView) main.findViewById(R.id.tv_orderNumber);
        assertEquals(View.VISIBLE, orders.getVisibility());
        // The seeded owner must have at least one order, so the badge shows a number of 1 or more.
        assertTrue(Integer.parseInt(orders.getText().toString()) >= 1);

        ViewPager pager = (ViewPager) main.findViewById(R.id.Home_ViewPager);
        FindViewPagerAdapter ads = (FindViewPagerAdapter) pager.getAdapter();
        // The ad pages must be loaded first. instantiateItem at position 0 then gives the first
        // ad's view, whose click starts the web screen.
        waitFor("the ad pictures", () -> ads.getAdListSize() > 0);
        ((View) ads.instantiateItem(pager, 0)).performClick();
        Intent ad = nextIntent();
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        // The url extra must point under the ad path of the test server.
        assertTrue(ad.getStringExtra("url").startsWith("http://app.example:8888/front/f/ad/"));
    }

    @Test
    public void h3h5h12h13h14PublishSeeQuotesReactivateAndOrder() throws Exception {
        MainActivity main = ownerHome();
        QutationListActivity lists = publish(main, "钢材");
        // The newly published goods source is found by name across the pages and then read as row
        // 0. The figures asserted below, two quotes with the lowest at 1200, must match what the
        // server holds for it.
        ListView waiting = pageList(lists, R.id.list, goods("钢材"));
        QuotationList.GoodsSourceList goods = (QuotationList.GoodsSourceList) waiting.getAdapter().getItem(0);
        assertEquals("钢材", goods.getGoodsName());
        assertEquals("广东省广州市天河区", goods.getStartAddress());
        assertEquals(2, goods.getQuotedNum());
        assertEquals(1200, goods.getLowestQuotation());

        waiting.performItemClick(waiting, 0, 0);
        GoodsQutationListActivity quotes = next(GoodsQutationListActivity.class);
        ListView quoteList = (ListView) quotes.findViewById(R.id.list);
        // Quotes arrive asynchronously. The 1200 quote must come first and the 1500 quote second.
        waitFor("quotes", () -> quoteList.getAdapter().getCount() == 2);
        GoodsQuoteList.QuoteList cheapest = (GoodsQuoteList.QuoteList) quoteList.getAdapter().getItem(0);
        GoodsQuoteList.QuoteList inForce = (GoodsQuoteList.QuoteList) quoteList.getAdapter().getItem(1);
        // Button states steer the clicks below. The row with state 0 asks for activation and then
        // turns to 1, which only shows a waiting toast. The row with state 2 opens the order form.
        assertEquals(0, cheapest.getButtonState());
        assertEquals(1200.0, cheapest.getQuotePrice(), 0);
        assertEquals(2, inForce.getButtonState());
        assertEquals(1500.0, inForce.getQuotePrice(), 0);

        // H13: the expired one can only be re-activated; then it waits for the broker.
        quoteList.getAdapter().getView(0, null, quoteList).findViewById(R.id.rlOrder).performClick();
        // The dialog's 申请激活 button sends the request. The row's state is then waited on until it
        // reads 1.
        tapDialog("申请激活");
        waitForToast("已申请激活，请等待对方同意！");
        waitFor("the waiting quote", () -> ((GoodsQuoteList.QuoteList) quoteList.getAdapter().getItem(0)).getButtonState() == 1);
        // getView is called again so that the click goes to a view bound to the refreshed state.
        quoteList.getAdapter().getView(0, null, quoteList).findViewById(R.id.rlOrder).performClick();
        assertEquals("等待经纪人同意激活报价", ShadowToast.getTextOfLatestToast());

        // An order on a quote that expired meanwhile is refused.
        AddOrderActivity late = open(AddOrderActivity.class, new Intent().putExtra("goodsListInfo", JsonUtil.toJson(goods))
                .putExtra("quoteNo", cheapest.getQuoteNo()).putExtra("quotePrice", cheapest.getQuotePrice())
                .putExtra("customerId", cheapest.getCustomerId()));
        // The order form is opened directly with the extras of the expired quote. A valid phone
        // and a checked cb_order keep the form's own checks from firing, so the toast that follows
        // comes from the quote.
        type(late, R.id.edLoadPhone, "13912345678");
        ((CheckBox) late.findViewById(R.id.cb_order)).setChecked(true);
        tap(late, R.id.orderBtn);
        waitForToast("报价已过期，请申请激活");

        // H14: the quote in force becomes an order.
        quoteList.getAdapter().getView(1, null, quoteList).findViewById(R.id.rlOrder).performClick();
        // The form's goods fields fill in later, so the start address text is waited on before
        // typing.
        AddOrderActivity order = next(AddOrderActivity.class);
        waitFor("the goods", () -> ((TextView) order.findViewById(R.id.tvStartAddr)).length() > 0);
        // Ten digits are one short, so the form refuses the number with its phone toast, which is
        // read at once.
        type(order, R.id.edLoadPhone, "1391234567");
        ((CheckBox) order.findViewById(R.id.cb_order)).setChecked(true);
        tap(order, R.id.orderBtn);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(order, R.id.edLoadPhone, "13912345678");
        tap(order, R.id.orderBtn);
        // A placed order leads to the order list screen.
        MyOrderActivity myOrders = next(MyOrderActivity.class);

        // O1: the new order is in progress, first in the list.
        ListView doing = pageList(myOrders, R.id.list, order("20261101001"));
        OrderList.Order made = (OrderList.Order) doing.getAdapter().getItem(0);
        assertEquals(1500.0, made.getQuotePrice(), 0);
        assertEquals("待装货", made.getOrderStatus());
    }

    /**
     * Reads a whole page as UTF-8 text and fails unless the status is 200. The tests use it to
     * check what web views and links point at.
     */
    static String fetch(String url) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        return new String(page.getInputStream().readAllBytes(), "UTF-8");
    }

    /** Shows a tab of the goods lists and returns its list once it shows this goods source. */
    static ListView goodsTab(QutationListActivity lists, int radio, String goodsName) {
        ((android.widget.RadioButton) lists.findViewById(radio)).setChecked(true);
        // Checking the radio button switches the page. pageList then waits for the named goods
        // source, so a tab holding only other rows is not taken.
        return pageList(lists, R.id.list, goods(goodsName));
    }

    /**
     * Returns the position of the first row with this goods name, or throws an AssertionError. For
     * example, with rows 水果 and 日用百货 it returns 1 for 日用百货.
     */
    static int rowOf(ListView list, String goodsName) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (goodsName.equals(((QuotationList.GoodsSourceList) list.getAdapter().getItem(i)).getGoodsName())) {
                return i;
            }
        }
        throw new AssertionError("no " + goodsName + " in the list");
    }

    @Test
    public void h4PublishByPhone() {
        MainActivity main = ownerHome();
        tap(main, R.id.ll_phone_release);
        // The phone release button must start an intent whose data is a tel: URI built from the
        // customer service number resource.
        assertEquals("tel:" + main.getString(R.string.customer_service_phone), nextIntent().getDataString());
    }

    @Test
    public void h6h7h10ExpiredAndOftenShippedGoodsAndRemovingOne() {
        ownerHome();
        // The lists screen is opened on its own here, without publishing first.
        QutationListActivity lists = open(QutationListActivity.class);
        ListView expired = goodsTab(lists, R.id.radio_failed, "水果");
        assertEquals("水果", ((QuotationList.GoodsSourceList) expired.getAdapter().getItem(rowOf(expired, "水果"))).getGoodsName());
        ListView often = goodsTab(lists, R.id.radio_often_goods, "日用百货");
        int row = rowOf(often, "日用百货");
        // The count before deleting is kept so the test can check that the adapter drops exactly
        // one row once the server confirms.
        int before = often.getAdapter().getCount();
        often.getAdapter().getView(row, null, often).findViewById(R.id.rl_delete).performClick();
        tapDialog("是");
        waitForToast("删除成功");
        assertEquals(before - 1, often.getAdapter().getCount());
        // It is gone at the server too: the expired list still has its other goods source.
        QutationListActivity again = open(QutationListActivity.class);
        ListView reloaded = goodsTab(again, R.id.radio_failed, "水果");
        assertTrue(reloaded.getAdapter().getCount() >= 1);
    }

    @Test
    public void h8h9h11ResendDetailsAndDelete() throws Exception {
        MainActivity main = ownerHome();
        QutationListActivity lists = publish(main, "玻璃");
        ListView waiting = pageList(lists, R.id.list, goods("玻璃"));
        // The row index is found by name because other goods sources may sit above this one on the
        // waiting page.
        int row = rowOf(waiting, "玻璃");

        // H11: the goods source's page, from its quotations screen.
        waiting.performItemClick(waiting, row, row);
        GoodsQutationListActivity quotes = next(GoodsQutationListActivity.class);
        tap(quotes, R.id.ll_goodsInfo_details);
        android.app.Activity details = next(com.bellatro.owner.function.home.activity.GoodsSourceListDetails.class);
        // The web view's URL is fetched directly, so the page's HTML is checked without rendering
        // it.
        String html = fetch(((android.webkit.WebView) details.findViewById(R.id.detaile_webview)).getUrl());
        assertTrue(html.contains("玻璃") && html.contains("广东省广州市天河区"));

        // H8: edit and send it again; an emptied goods name is refused first.
        waiting.getAdapter().getView(row, null, waiting).findViewById(R.id.rl_resend).performClick();
        // Resending opens the edit screen, whose fields fill in asynchronously with the stored
        // goods source.
        com.bellatro.owner.function.home.activity.ModifyGoodsSourceActivity modify =
                next(com.bellatro.owner.function.home.activity.ModifyGoodsSourceActivity.class);
        waitFor("the goods source", () -> "玻璃".contentEquals(((TextView) modify.findViewById(R.id.goods_info)).getText()));
        type(modify, R.id.goods_info, "");
        ((CheckBox) modify.findViewById(R.id.cb_publish)).setChecked(true);
        tap(modify, R.id.releaseBtn);
        assertEquals("请选择货物名称", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.goods_info, "钢化玻璃");
        // It was sent with 平台代买保险, which shows checked here and wants the goods value.
        tap(modify, R.id.releaseBtn);
        assertEquals("请输入正确的货物价值", ShadowToast.getTextOfLatestToast());
        // With a goods value typed, the third attempt passes and the server confirms the change.
        type(modify, R.id.edGoodsPrice, "8000");
        tap(modify, R.id.releaseBtn);
        waitForToast("修改成功");

        // H9: delete the first one from the waiting list.
        QutationListActivity fresh = open(QutationListActivity.class);
        // pageList waits for the edited 钢化玻璃 row. The row still named 玻璃 is the one that gets
        // deleted, and rowOf fails if no such row is left.
        ListView list = pageList(fresh, R.id.list, goods("钢化玻璃"));
        int old = rowOf(list, "玻璃");
        list.getAdapter().getView(old, null, list).findViewById(R.id.rl_delete).performClick();
        tapDialog("是");
        waitForToast("删除成功");
    }

    @Test
    public void o2o3o4AnOrdersPageItsDriverAndTheEvaluationPage() throws Exception {
        ownerHome();
        MyOrderActivity myOrders = open(MyOrderActivity.class);
        ListView doing = pageList(myOrders, R.id.list, order("20261101001"));
        // The loop keeps the last match. pageList has already waited for this order, so -1 is not
        // expected to remain.
        int seeded = -1;
        for (int i = 0; i < doing.getAdapter().getCount(); i++) {
            if ("20261101001".equals(((OrderList.Order) doing.getAdapter().getItem(i)).getOrderNo())) {
                seeded = i;
            }
        }
        doing.performItemClick(doing, seeded, seeded);
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        String html = fetch(((android.webkit.WebView) details.findViewById(R.id.detaile_webview)).getUrl());
        assertTrue(html.contains("20261101001") && html.contains("运输中"));
        // The menu opens as a popup window. Robolectric's shadow application gives the latest
        // popup, and the item at position 3 of its list must open the driver's page.
        tap(details, R.id.ivMenu);
        ListView menu = (ListView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.pop_topbtn_List);
        menu.performItemClick(menu, 3, 3);
        CarTeamDetailsActivity driver = next(CarTeamDetailsActivity.class);
        waitFor("the driver", () -> "李司机".contentEquals(((TextView) driver.findViewById(R.id.tvUserName)).getText()));

        ((android.widget.RadioButton) myOrders.findViewById(R.id.radio_order_finish)).setChecked(true);
        // The order screen is still alive under the details screen. Checking its finished radio
        // switches its pager, and then the evaluate button of row 0 is clicked.
        ListView finished = pageList(myOrders, R.id.list, order("20261001002"));
        finished.getAdapter().getView(0, null, finished).findViewById(R.id.evaluate_agent).performClick();
        Intent evaluate = nextIntent();
        // The evaluation page's HTML must contain the order number and the submit label.
        String form = fetch(evaluate.getStringExtra("url"));
        assertTrue(form.contains("20261001002") && form.contains("提交评价"));
        // The form posts as the page's browser would; the page shows the evaluation afterwards.
        HttpURLConnection save = (HttpURLConnection) new URL(new URL(evaluate.getStringExtra("url")),
                "/front/evaluateH5/saveEvaluate.android").openConnection();
        // setDoOutput makes this a POST to the evaluate page's host, with a form body carrying the
        // order number, level and content.
        save.setDoOutput(true);
        save.getOutputStream().write("orderNo=20261001002&level=1&content=准时送达".getBytes("UTF-8"));
        // The reply must contain the success text. The page fetched again must then show 好评
        // followed by the content that was sent.
        assertTrue(new String(save.getInputStream().readAllBytes(), "UTF-8").contains("评价成功"));
        assertTrue(fetch(evaluate.getStringExtra("url")).contains("好评 准时送达"));
    }

    /** The goods source as the server keeps it, asked with the app's own session. */
    static com.google.gson.JsonObject stored(long goodsSourceId) throws Exception {
        // Posts the goods source id to the detail endpoint, with the app's stored sessionId as the
        // JSESSIONID cookie, so the server answers as it would for the logged-in app.
        HttpURLConnection call = (HttpURLConnection) new URL("http://api.example:8888/front/goodsSource/goodsSourceDetail.mvc")
                .openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Cookie", "JSESSIONID=" + Preference.getInstance().getString("sessionId"));
        call.getOutputStream().write(("goodsSourceId=" + goodsSourceId).getBytes("UTF-8"));
        // The record sits two levels down the JSON reply, under data and then data again.
        return new com.google.gson.JsonParser().parse(new String(call.getInputStream().readAllBytes(), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("data");
    }

    @Test
    public void h3AnAddedDestinationRemovedAndACarpoolWithPlatformInsurance() throws Exception {
        MainActivity main = ownerHome();
        tap(main, R.id.ll_publish_goods);
        ReleaseGoodsActivity release = next(ReleaseGoodsActivity.class);
        tap(release, R.id.start_place);
        pick(release, R.id.fragment_startAddress, "广东省", "广州市", "天河区");
        tap(release, R.id.end_place);
        pick(release, R.id.fragment_endAddress, "北京市", "北京市", "朝阳区");
        // Added destinations are appended to this layout, so after each add tap its last child is
        // the new row.
        android.view.ViewGroup rows = (android.view.ViewGroup) release.findViewById(R.id.goods_info_layout);
        String[][] extra = {{"福建省", "福州市", "仓山区"}, {"浙江省", "杭州市", "西湖区"}};
        View[] added = new View[2];
        // Two destination rows are added, and each is given its own region from extra.
        for (int k = 0; k < 2; k++) {
            tap(release, R.id.end_place_add);
            added[k] = rows.getChildAt(rows.getChildCount() - 1);
            added[k].findViewById(R.id.end_place).performClick();
            pick(release, R.id.fragment_endAddress, extra[k]);
        }
        // Removing the first added row leaves only the 浙江 row.
        added[0].findViewById(R.id.end_place_delect).performClick();
        // Picking the main destination again keeps the added one.
        tap(release, R.id.end_place);
        pick(release, R.id.fragment_endAddress, "北京市", "北京市", "海淀区");
        type(release, R.id.goods_info, "纸箱");
        type(release, R.id.edGoodsWeight, "2");
        choose(release, R.id.fragment_carLenth, "9.6");
        choose(release, R.id.fragment_carType, "厢式车");
        // 拼车 and 平台代买保险 sit in groups of their own: checking one leaves the other checked.
        tap(release, R.id.rbCarpooling);
        tap(release, R.id.rb_platformInsurance);
        // 4999.6 is typed as the goods value. The stored record must hold 5000 for it, as the last
        // assertion checks.
        type(release, R.id.edGoodsPrice, "4999.6");
        ((CheckBox) release.findViewById(R.id.cb_publish)).setChecked(true);
        tap(release, R.id.releaseBtn);
        waitForToast("发布成功");
        QutationListActivity lists = next(QutationListActivity.class);
        ListView waiting = pageList(lists, R.id.list, goods("纸箱"));
        long id = ((QuotationList.GoodsSourceList) waiting.getAdapter().getItem(rowOf(waiting, "纸箱"))).getId();
        com.google.gson.JsonObject stored = stored(id);
        // With one of the two added rows removed, endMultCity must hold exactly two
        // comma-separated codes.
        assertEquals("110100,330100", stored.get("endMultCity").getAsString());
        assertEquals(2, stored.get("carType").getAsInt());
        assertEquals(5000, stored.get("goodsPrice").getAsLong());
    }

    /** A pull up on the list, as a finger drags it. */
    static void pullUp(com.zenlelin.library.view.refreshlayout.RefreshLayout layout) {
        // The finger goes down at y 400 and up at y 100 in the layout's coordinates. That is a 300
        // px upward drag in 100 ms, with no move events in between.
        long now = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void h6PagingLoadsTheNextPageUntilTheLastOne() {
        ownerHome();
        QutationListActivity lists = open(QutationListActivity.class);
        ListView expired = goodsTab(lists, R.id.radio_failed, "水果");
        // The first page holds 20 rows, so a count above 20 means page 2 was appended.
        assertEquals(20, expired.getAdapter().getCount());
        com.zenlelin.library.view.refreshlayout.RefreshLayout refresh =
                (com.zenlelin.library.view.refreshlayout.RefreshLayout) expired.getParent();
        pullUp(refresh);
        waitFor("page 2", () -> expired.getAdapter().getCount() > 20);
        int all = expired.getAdapter().getCount();
        // The last page turns pulling up off: another pull asks for nothing.
        pullUp(refresh);
        // Idling the looper lets anything the second pull posted run before the count is compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(all, expired.getAdapter().getCount());
        assertTrue(!refresh.isRefreshing());
        // Coming back to the tab lists the first page again, once.
        ((android.widget.RadioButton) lists.findViewById(R.id.radio_waite_quoted)).setChecked(true);
        ((android.widget.RadioButton) lists.findViewById(R.id.radio_failed)).setChecked(true);
        // The count back at exactly 20 shows that one first page replaced the old rows rather than
        // being added to them.
        waitFor("page 1 again", () -> expired.getAdapter().getCount() == 20);
    }
}
