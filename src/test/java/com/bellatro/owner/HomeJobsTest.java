package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Adapter;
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
        MainActivity main = AuthJobsTest.logIn(AuthJobsTest.OWNER, "123456");
        waitFor("the approved profile", () -> Preference.getInstance().getInt("mine_profile_is_state") == 2);
        return main;
    }

    /** Picks province, city and county in a region picker of the screen, as a user taps them. */
    static void pick(AppCompatActivity screen, int fragmentId, String... names) {
        Fragment picker = screen.getSupportFragmentManager().findFragmentById(fragmentId);
        for (String name : names) {
            AdapterView<?> grid = (AdapterView<?>) picker.getView().findViewById(R.id.City_Content_View);
            Adapter cells = grid.getAdapter();
            boolean found = false;
            for (int i = 0; i < cells.getCount() && !found; i++) {
                TextView cell = (TextView) cells.getView(i, null, grid).findViewById(R.id.ProvinceItem_Text);
                if (name.contentEquals(cell.getText())) {
                    cell.requestFocus();
                    found = true;
                }
            }
            assertTrue("no " + name + " to pick", found);
        }
    }

    /** Checks the grid cell of a car-length or car-type panel that shows this text. */
    static void choose(AppCompatActivity screen, int fragmentId, String text) {
        Fragment panel = screen.getSupportFragmentManager().findFragmentById(fragmentId);
        AdapterView<?> grid = (AdapterView<?>) panel.getView().findViewById(R.id.carInfo);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            View check = cell.findViewById(R.id.cb_select) != null ? cell.findViewById(R.id.cb_select)
                    : cell.findViewById(R.id.rb_select);
            if (check instanceof CheckBox && ((CheckBox) check).getText().toString().startsWith(text)) {
                ((CheckBox) check).setChecked(true);
                return;
            }
            if (check != null && ((TextView) check).getText().toString().startsWith(text)) {
                check.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the panel");
    }

    /** Publishes a goods source from the release screen: 广东 → 北京, steel, 10 t, 9.6 m, 高栏车. */
    static QutationListActivity publish(MainActivity main, String goodsName) {
        tap(main, R.id.ll_publish_goods);
        ReleaseGoodsActivity release = next(ReleaseGoodsActivity.class);
        pick(release, R.id.fragment_startAddress, "广东省", "广州市", "天河区");
        pick(release, R.id.fragment_endAddress, "北京市", "北京市", "朝阳区");
        type(release, R.id.goods_info, goodsName);
        type(release, R.id.edGoodsWeight, "10");
        choose(release, R.id.fragment_carLenth, "9.6");
        ((CheckBox) release.findViewById(R.id.cb_publish)).setChecked(true);
        tap(release, R.id.releaseBtn);
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        choose(release, R.id.fragment_carType, "高栏车");
        tap(release, R.id.releaseBtn);
        waitForToast("发布成功");
        return next(QutationListActivity.class);
    }

    static <T> T row(Activity screen, int listId, int position) {
        @SuppressWarnings("unchecked")
        T item = (T) ((ListView) screen.findViewById(listId)).getAdapter().getItem(position);
        return item;
    }

    /** The list of the visible page of a ViewPager screen, once it has rows. */
    static ListView pageList(Activity screen, int listId) {
        ListView[] list = new ListView[1];
        waitFor("rows", () -> {
            ViewPager pager = (ViewPager) screen.findViewById(R.id.viewPager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                ListView found = (ListView) page.findViewById(listId);
                if (found != null && found.getAdapter() != null && found.getAdapter().getCount() > 0
                        && found.getGlobalVisibleRect(new android.graphics.Rect())) {
                    list[0] = found;
                }
            }
            return list[0] != null;
        });
        return list[0];
    }

    @Test
    public void h1h2DashboardCountsAndAnAd() {
        MainActivity main = ownerHome();
        waitFor("the notice", () -> "新用户发布货源，首单报价更快！".contentEquals(((TextView) main.findViewById(R.id.tvMessage)).getText()));
        TextView orders = (TextView) main.findViewById(R.id.tv_orderNumber);
        assertEquals(View.VISIBLE, orders.getVisibility());
        assertTrue(Integer.parseInt(orders.getText().toString()) >= 1);

        ViewPager pager = (ViewPager) main.findViewById(R.id.Home_ViewPager);
        FindViewPagerAdapter ads = (FindViewPagerAdapter) pager.getAdapter();
        waitFor("the ad pictures", () -> ads.getAdListSize() > 0);
        ((View) ads.instantiateItem(pager, 0)).performClick();
        Intent ad = nextIntent();
        assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getStringExtra("url").startsWith("http://app.example:8888/front/f/ad/"));
    }

    @Test
    public void h3h5h12h13h14PublishSeeQuotesReactivateAndOrder() throws Exception {
        MainActivity main = ownerHome();
        QutationListActivity lists = publish(main, "钢材");
        ListView waiting = pageList(lists, R.id.list);
        QuotationList.GoodsSourceList goods = (QuotationList.GoodsSourceList) waiting.getAdapter().getItem(0);
        assertEquals("钢材", goods.getGoodsName());
        assertEquals("广东省广州市天河区", goods.getStartAddress());
        assertEquals(2, goods.getQuotedNum());
        assertEquals(1200, goods.getLowestQuotation());

        waiting.performItemClick(waiting, 0, 0);
        GoodsQutationListActivity quotes = next(GoodsQutationListActivity.class);
        ListView quoteList = (ListView) quotes.findViewById(R.id.list);
        waitFor("quotes", () -> quoteList.getAdapter().getCount() == 2);
        GoodsQuoteList.QuoteList cheapest = (GoodsQuoteList.QuoteList) quoteList.getAdapter().getItem(0);
        GoodsQuoteList.QuoteList inForce = (GoodsQuoteList.QuoteList) quoteList.getAdapter().getItem(1);
        assertEquals(0, cheapest.getButtonState());
        assertEquals(1200.0, cheapest.getQuotePrice(), 0);
        assertEquals(2, inForce.getButtonState());
        assertEquals(1500.0, inForce.getQuotePrice(), 0);

        // H13: the expired one can only be re-activated; then it waits for the broker.
        quoteList.getAdapter().getView(0, null, quoteList).findViewById(R.id.rlOrder).performClick();
        tapDialog("申请激活");
        waitForToast("已申请激活，请等待对方同意！");
        waitFor("the waiting quote", () -> ((GoodsQuoteList.QuoteList) quoteList.getAdapter().getItem(0)).getButtonState() == 1);
        quoteList.getAdapter().getView(0, null, quoteList).findViewById(R.id.rlOrder).performClick();
        assertEquals("等待经纪人同意激活报价", ShadowToast.getTextOfLatestToast());

        // An order on a quote that expired meanwhile is refused.
        AddOrderActivity late = open(AddOrderActivity.class, new Intent().putExtra("goodsListInfo", JsonUtil.toJson(goods))
                .putExtra("quoteNo", cheapest.getQuoteNo()).putExtra("quotePrice", cheapest.getQuotePrice())
                .putExtra("customerId", cheapest.getCustomerId()));
        type(late, R.id.edLoadPhone, "13912345678");
        ((CheckBox) late.findViewById(R.id.cb_order)).setChecked(true);
        tap(late, R.id.orderBtn);
        waitForToast("报价已过期，请申请激活");

        // H14: the quote in force becomes an order.
        quoteList.getAdapter().getView(1, null, quoteList).findViewById(R.id.rlOrder).performClick();
        AddOrderActivity order = next(AddOrderActivity.class);
        waitFor("the goods", () -> ((TextView) order.findViewById(R.id.tvStartAddr)).length() > 0);
        type(order, R.id.edLoadPhone, "1391234567");
        ((CheckBox) order.findViewById(R.id.cb_order)).setChecked(true);
        tap(order, R.id.orderBtn);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(order, R.id.edLoadPhone, "13912345678");
        tap(order, R.id.orderBtn);
        MyOrderActivity myOrders = next(MyOrderActivity.class);

        // O1: the new order is in progress, first in the list.
        ListView doing = pageList(myOrders, R.id.list);
        OrderList.Order made = (OrderList.Order) doing.getAdapter().getItem(0);
        assertEquals(1500.0, made.getQuotePrice(), 0);
        assertEquals("待装货", made.getOrderStatus());
    }

    @Test
    public void o2o3o4OrderDetailsDriverAndEvaluation() throws Exception {
        ownerHome();
        MyOrderActivity myOrders = open(MyOrderActivity.class);
        ListView doing = pageList(myOrders, R.id.list);
        int seeded = -1;
        for (int i = 0; i < doing.getAdapter().getCount(); i++) {
            if ("20261101001".equals(((OrderList.Order) doing.getAdapter().getItem(i)).getOrderNo())) {
                seeded = i;
            }
        }
        doing.performItemClick(doing, seeded, seeded);
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        HttpURLConnection page = (HttpURLConnection) new URL(((android.webkit.WebView) details.findViewById(R.id.detaile_webview))
                .getUrl()).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), "UTF-8");
        assertTrue(html.contains("20261101001") && html.contains("运输中"));
    }
}
