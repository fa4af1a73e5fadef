/*
 * Exercises the logistics and find tabs of the main screen, along with find-area screens opened
 * directly, each starting from HomeJobsTest.ownerHome. Lists are read through their adapters after
 * rows or waitFor has polled the main looper until the server's rows arrive. Details screens are
 * checked by searching their decor view for an expected text with find. The last test calls the
 * ID-number rule directly and reads the toast it leaves for each failure.
 */
package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bellatro.owner.bean.BidInfoList;
import com.bellatro.owner.bean.CarBlackListList;
import com.bellatro.owner.bean.DistributionList;
import com.bellatro.owner.bean.HomeIdentityAuth;
import com.bellatro.owner.function.MainActivity;
import com.bellatro.owner.function.find.activity.AddIdentityActivity;
import com.bellatro.owner.function.find.activity.BidActivity;
import com.bellatro.owner.function.find.activity.BidDetailActivity;
import com.bellatro.owner.function.find.activity.CarBlackListActivity;
import com.bellatro.owner.function.find.activity.CarBlackListDetailsActivity;
import com.bellatro.owner.function.find.activity.CarCreditActivity;
import com.bellatro.owner.function.find.activity.CarCreditDetailsActivity;
import com.bellatro.owner.function.find.activity.DistributeStationActivity;
import com.bellatro.owner.function.find.activity.GoodsBlackListActivity;
import com.bellatro.owner.function.find.activity.GoodsCreditActivity;
import com.bellatro.owner.function.find.activity.IdentityActivity;
import com.bellatro.owner.function.find.activity.SignUpDetailActivity;
import com.bellatro.owner.function.find.activity.SiteActivity;
import com.bellatro.owner.utils.IdCardValidateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The logistics and find tabs against the server replacement (L1, L2, F1-F6) and the screens of
 * the area that nothing opens.
 */
public class FindJobsTest extends AppTest {

    /**
     * Polls until the list exists, has an adapter and holds at least one row, so an empty list
     * always ends in a timeout. The lambda stores the list in a one-element array because it
     * cannot assign a local variable.
     */
    static ListView rows(Activity screen, int listId) {
        ListView[] list = new ListView[1];
        waitFor("rows", () -> (list[0] = (ListView) screen.findViewById(listId)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() > 0);
        return list[0];
    }

    /** The find tab's grid entry at this position. */
    static void findEntry(MainActivity main, int position) {
        // The grid is looked up once, right after the tab tap, then waited on until it has an
        // adapter.
        tap(main, R.id.find);
        GridView grid = (GridView) main.findViewById(R.id.find_gridView);
        waitFor("the find grid", () -> grid != null && grid.getAdapter() != null);
        // The position doubles as the item id; the tests use 0 for the credit dialog, 2 for the ID
        // checks and 3 for the tenders.
        grid.performItemClick(grid, position, position);
    }

    @Test
    public void l1l2DispatchAndLtlLinesFromTheLogisticsTab() {
        MainActivity main = HomeJobsTest.ownerHome();
        tap(main, R.id.logistics);
        // Before any search, the logistics tab lists two vehicle lines.
        ListView vehicle = rows(main, R.id.list_view);
        assertEquals(2, vehicle.getAdapter().getCount());

        // From Guangzhou only: the start picker, then 搜索.
        tap(main, R.id.start_place_con);
        // The start-place picker is a popup window, reached through the application's shadow.
        View picker = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView();
        // For each level (province, city, then "不限") the grid is looked up again in the popup. The
        // matching cell is built through the adapter and chosen by giving it focus, not by a
        // click.
        for (String name : new String[]{"广东省", "广州市", "不限"}) {
            android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) picker.findViewById(R.id.City_Content_View);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                TextView cell = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.ProvinceItem_Text);
                if (name.contentEquals(cell.getText())) {
                    cell.requestFocus();
                    break;
                }
            }
        }
        // With "不限" chosen as the district, the start field shows the city.
        assertEquals("广州市", ((TextView) main.findViewById(R.id.start_place)).getText().toString());
        tap(main, R.id.search_btn);
        // The search narrows the two lines to the single Guangzhou one.
        waitFor("the Guangzhou lines", () -> vehicle.getAdapter().getCount() == 1);
        DistributionList.DisList line = (DistributionList.DisList) vehicle.getAdapter().getItem(0);
        assertEquals("广州鸿运整车调度", line.getName());
        ((RadioButton) main.findViewById(R.id.TabRight)).setChecked(true);
        waitFor("the LTL lines", () -> {
            ListView list = (ListView) main.findViewById(R.id.list_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0
                    && ((DistributionList.DisList) list.getAdapter().getItem(0)).getName().contains("零担");
        });
    }

    @Test
    public void f1VehicleOwnerCreditSearchAndDetails() {
        MainActivity main = HomeJobsTest.ownerHome();
        findEntry(main, 0);
        // Grid entry 0 opens a dialog, and its "车主信用标普" row starts CarCreditActivity, whose title
        // then carries the count of two.
        tapDialog("车主信用标普");
        CarCreditActivity credit = next(CarCreditActivity.class);
        waitFor("the count", () -> "车主信用标普2位".contentEquals(credit.getSupportActionBar().getTitle()));
        // An empty search is refused on the screen itself, so the toast is read at once.
        tap(credit, R.id.search_btn);
        assertEquals("请输入车牌号/姓名", ShadowToast.getTextOfLatestToast());
        type(credit, R.id.search_content, "闽A");
        tap(credit, R.id.search_btn);
        ListView list = rows(credit, R.id.car_credit_list_view);
        assertEquals(1, list.getAdapter().getCount());
        // Other people's plates and ID numbers are masked.
        TextView plate = (TextView) find(list.getAdapter().getView(0, null, list), "闽A67***");
        assertTrue(plate != null);
        // Tapping the only row opens its details, which are awaited by the driver's name.
        list.performItemClick(list, 0, 0);
        CarCreditDetailsActivity details = next(CarCreditDetailsActivity.class);
        waitFor("the details", () -> find(details.getWindow().getDecorView(), "陈师傅") != null);
    }

    @Test
    public void f2GoodsOwnerCreditByCompany() {
        HomeJobsTest.ownerHome();
        GoodsCreditActivity credit = open(GoodsCreditActivity.class);
        // Every owner is listed before any search.
        ListView list = rows(credit, R.id.good_credit_list_view);
        assertEquals(2, list.getAdapter().getCount());
        type(credit, R.id.search_content, "刘氏");
        tap(credit, R.id.search_btn);
        // The company search narrows the two owners to one.
        waitFor("the search", () -> list.getAdapter().getCount() == 1);
        assertTrue(find(list.getAdapter().getView(0, null, list), "刘氏建材") != null);
    }

    @Test
    public void f3f4BlacklistsListSearchAndDetails() {
        HomeJobsTest.ownerHome();
        CarBlackListActivity vehicles = open(CarBlackListActivity.class);
        ListView all = rows(vehicles, R.id.car_black_list_view);
        // Two vehicles are blacklisted before any search; "湘C" leaves the one whose cause is
        // "中途加价".
        assertEquals(2, all.getAdapter().getCount());
        type(vehicles, R.id.search_content, "湘C");
        tap(vehicles, R.id.search_btn);
        waitFor("one row", () -> all.getAdapter().getCount() == 1);
        assertEquals("中途加价", ((CarBlackListList.CarBlackList) all.getAdapter().getItem(0)).getCause());
        // Tapping the row opens its details, awaited by the full complaint text.
        all.performItemClick(all, 0, 0);
        CarBlackListDetailsActivity details = next(CarBlackListDetailsActivity.class);
        waitFor("the details", () -> find(details.getWindow().getDecorView(), "运输途中要求加价2000元，否则不卸货。") != null);

        GoodsBlackListActivity owners = open(GoodsBlackListActivity.class);
        ListView goods = rows(owners, R.id.list_view);
        // The goods-owner blacklist has a single row, and searching with an empty field lists that
        // one row again.
        assertEquals(1, goods.getAdapter().getCount());
        type(owners, R.id.search_content, "");
        tap(owners, R.id.search_btn);
        waitFor("all rows", () -> goods.getAdapter().getCount() == 1);
    }

    @Test
    public void f5VerifyAnIdCardAndSeeTheHistory() {
        MainActivity main = HomeJobsTest.ownerHome();
        // Grid entry 2 starts the ID-check history, which with no checks starts the form itself.
        findEntry(main, 2);
        next(IdentityActivity.class);
        // With no check yet, the screen says so and opens the form by itself.
        AddIdentityActivity add = next(AddIdentityActivity.class);
        type(add, R.id.real_name, "张货主");
        // The last digit 1 fails the check digit, so the form shows the toast and starts no
        // screen.
        type(add, R.id.id_card_number, "110105194912310021");
        tap(add, R.id.identity_btn);
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .peekNextStartedActivity() == null);
        // Under the national ID check-digit rule, the first 17 digits weighted 7, 9, 10, 5, 8, 4,
        // 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 sum to 167. That leaves 167 mod 11 = 2, which maps to
        // X, so this number passes and the history screen opens.
        type(add, R.id.id_card_number, "11010519491231002X");
        tap(add, R.id.identity_btn);
        IdentityActivity history = next(IdentityActivity.class);
        ListView list = rows(history, R.id.identity_list_view);
        HomeIdentityAuth.IdentityAuth check = (HomeIdentityAuth.IdentityAuth) list.getAdapter().getItem(0);
        // The history's first row is the check just made, with status 20.
        assertEquals(20, check.getStatus());
    }

    @Test
    public void f6MyTendersTheirBiddersAndATendersPage() throws Exception {
        MainActivity main = HomeJobsTest.ownerHome();
        findEntry(main, 3);
        BidActivity bids = next(BidActivity.class);
        // Grid entry 3 starts the tender list; pageList gets the list under the predicate that a
        // row with zb_id 2 is present.
        ListView open = HomeJobsTest.pageList(bids, R.id.list, row -> ((BidInfoList.BidInfo) row).getZb_id() == 2);
        // -1 means not found; the loop keeps the last row with no bidders and the last row with
        // bidders, and both must exist for getView below.
        int empty = -1;
        int signed = -1;
        Adapter adapter = open.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            int bidders = ((BidInfoList.BidInfo) adapter.getItem(i)).getBidNum();
            if (bidders == 0) {
                empty = i;
            } else {
                signed = i;
            }
        }
        // The row views are built fresh through the adapter and clicked directly: no bidders gives
        // a toast, while bidders open SignUpDetailActivity.
        adapter.getView(empty, null, open).findViewById(R.id.rl_bid_bottom).performClick();
        assertEquals("该招标暂时无人报名", ShadowToast.getTextOfLatestToast());
        adapter.getView(signed, null, open).findViewById(R.id.rl_bid_bottom).performClick();
        SignUpDetailActivity bidders = next(SignUpDetailActivity.class);
        waitFor("the bidder", () -> find(bidders.getWindow().getDecorView(), "王氏物流") != null);
        // The row's tv_check opens the tender page, whose WebView URL is fetched over HTTP to
        // check the page title.
        adapter.getView(signed, null, open).findViewById(R.id.tv_check).performClick();
        BidDetailActivity detail = next(BidDetailActivity.class);
        String html = HomeJobsTest.fetch(((android.webkit.WebView) detail.findViewById(R.id.detaile_webview)).getUrl());
        assertTrue(html.contains("广州至北京钢材运输招标"));
    }

    @Test
    public void screensNothingOpensRunWhenStarted() {
        HomeJobsTest.ownerHome();
        // Opened directly; the list must hold at least one row, and the first row is a
        // DistributionList.DisList.
        DistributeStationActivity stations = open(DistributeStationActivity.class);
        ListView lines = rows(stations, R.id.list_view);
        assertTrue(lines.getAdapter().getCount() >= 1);
        // The left tab shows the stations, and says so.
        assertEquals("配货站", ((RadioButton) stations.findViewById(R.id.TabLeft)).getText().toString());
        assertTrue(lines.getAdapter().getItem(0) instanceof com.bellatro.owner.bean.DistributionList.DisList);

        // The owner stands in Guangzhou's Tianhe district.
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.12);
        here.setLongitude(113.36);
        // The permission and the last known network location are set before SiteActivity opens, so
        // they are already in place when the screen asks. Its nearest station must come first.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.Shadows.shadowOf((android.location.LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        SiteActivity site = open(SiteActivity.class);
        ListView near = rows(site, R.id.list_view);
        assertEquals("天河配货站", ((com.bellatro.owner.bean.StationInformationList.StationInformation) near.getAdapter()
                .getItem(0)).getStationName());

        // The left list first shows the station rows; checking freight_info_user must switch the
        // first row to "张记信息部".
        com.bellatro.owner.function.find.activity.FreightInfoActivity mine =
                open(com.bellatro.owner.function.find.activity.FreightInfoActivity.class);
        assertEquals("张记配货点", ((com.bellatro.owner.bean.MyStationInformationList.MyStationInformation)
                rows(mine, R.id.list_view).getAdapter().getItem(0)).getStationName());
        ((RadioButton) mine.findViewById(R.id.freight_info_user)).setChecked(true);
        waitFor("my information", () -> {
            ListView list = (ListView) mine.findViewById(R.id.list_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() > 0
                    && "张记信息部".equals(((com.bellatro.owner.bean.MyStationInformationList.MyStationInformation)
                    list.getAdapter().getItem(0)).getStationName());
        });

        // The freight quotes arrive encoded with the app's cipher.
        com.bellatro.owner.function.find.activity.FreightActivity freight =
                open(com.bellatro.owner.function.find.activity.FreightActivity.class);
        // Reads the first row's goods name to confirm the quotes decode into Bargaining records.
        assertEquals("钢材", ((com.bellatro.owner.bean.Bargaining.Record) rows(freight, R.id.list).getAdapter().getItem(0))
                .getGoodsName());
        // The right tab switches the list to two FreightList.Freight rows.
        tap(freight, R.id.tab_right);
        waitFor("the LTL freight", () -> {
            ListView list = (ListView) freight.findViewById(R.id.list);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() == 2
                    && list.getAdapter().getItem(0) instanceof com.bellatro.owner.bean.FreightList.Freight;
        });
        // Opened again, the LTL rows belong to the new screen, not to the closed one.
        freight.finish();
        // A second FreightActivity opens after the first has finished; its LTL row views must be
        // created with the new activity as their context.
        com.bellatro.owner.function.find.activity.FreightActivity again =
                open(com.bellatro.owner.function.find.activity.FreightActivity.class);
        tap(again, R.id.tab_right);
        waitFor("the LTL freight again", () -> {
            ListView list = (ListView) again.findViewById(R.id.list);
            return list != null && list.getAdapter() != null && list.getAdapter().getCount() == 2;
        });
        ListView ltl = (ListView) again.findViewById(R.id.list);
        assertSame(again, ltl.getAdapter().getView(0, null, ltl).getContext());

        com.bellatro.owner.function.common.activity.GoodsProfileActivity profile =
                open(com.bellatro.owner.function.common.activity.GoodsProfileActivity.class);
        // The owner's profile is awaited until its company name shows anywhere in the screen.
        waitFor("the profile", () -> find(profile.getWindow().getDecorView(), "张记商贸有限公司") != null);
    }

    @Test
    public void idNumberRuleChecksTheDateAndTheCheckDigit() {
        // Check returns whether the number passes and leaves a toast that names the reason for
        // each failure.
        IdCardValidateUtil rule = IdCardValidateUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // The X check digit passes in upper or lower case.
        assertTrue(rule.Check("11010519491231002X"));
        assertTrue(rule.Check("11010519491231002x"));
        // Same number with check digit 1: refused with the check-digit message.
        assertFalse(rule.Check("110105194912310021"));
        assertEquals("身份证号码校验位不正确", ShadowToast.getTextOfLatestToast());
        // Birth date 1949-13-31 has month 13, so the date message wins.
        assertFalse(rule.Check("110105194913310027"));
        assertEquals("身份证号码中的出生日期不正确", ShadowToast.getTextOfLatestToast());
        // Seventeen characters is neither 15 nor 18, so the length message is shown.
        assertFalse(rule.Check("11010519491231002"));
        assertEquals("身份证号码应为15位或18位", ShadowToast.getTextOfLatestToast());
        // The 15-digit form (six-digit birth date 491231, no check digit) passes.
        assertTrue(rule.Check("110105491231002"));
    }
}
