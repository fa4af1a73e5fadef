// Goods sources, the brokers' quotations and the orders made from them, with the home statistics
// and the pages the home and order screens open.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class HomeRoutes {

    static final int PAGE_SIZE = 20;

    static class Goods {
        long id;
        long ownerId;
        String deliveryTime;
        long startProvince, startCity, startArea;
        String destMultProvince, destMultCity, destMultArea;
        long endProvince, endCity, endArea;
        String goodsName, carLength, carType, remark;
        double weight, volume, goodsPrice;
        int buyInsuranceMethod, carTypeMethod;
        boolean often;
        boolean deleted;
        boolean ordered;
    }

    static class Quote {
        long id;
        long goodsSourceId;
        long brokerId;
        double price;
        long invalidAt;
        boolean applied;
        boolean used;
    }

    static class Order {
        long id;
        String orderNo;
        long ownerId;
        long goodsSourceId;
        long agentId;
        long driverId;
        double quotePrice;
        String loadingPhone;
        int orderStatusId;
        long createdAt;
        JsonObject seeded;
    }

    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    static final Map<Integer, String> ORDER_STATUS = new LinkedHashMap<>();

    static {
        ORDER_STATUS.put(10, "待装货");
        ORDER_STATUS.put(20, "运输中");
        ORDER_STATUS.put(30, "已完成");
        ORDER_STATUS.put(40, "已取消");
    }

    static void register(Server server) {
        Store store = server.store;
        // The seeded owner's earlier goods sources, published as the app would have.
        for (JsonElement element : store.array("goods")) {
            Map<String, String> params = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
            // A goods source meant to wait for quotes loads some days after the server starts.
            if (params.containsKey("deliveryInDays")) {
                params.put("deliveryTime", new SimpleDateFormat("yyyy-MM-dd 08:00").format(
                        new Date(System.currentTimeMillis() + Long.parseLong(params.get("deliveryInDays")) * 86400000L)));
            }
            publish(store, new Server.Request("", params, store.accounts.get(Long.parseLong(params.get("ownerId")))));
        }
        for (JsonElement element : store.array("orders")) {
            JsonObject o = element.getAsJsonObject();
            Order order = new Order();
            order.id = store.newId();
            order.orderNo = o.get("orderNo").getAsString();
            order.ownerId = o.get("ownerId").getAsLong();
            order.agentId = o.get("agentId").getAsLong();
            order.driverId = o.get("driverId").getAsLong();
            order.quotePrice = o.get("quotePrice").getAsDouble();
            order.orderStatusId = o.get("orderStatusId").getAsInt();
            order.seeded = o;
            store.orders.add(order);
        }
        server.api("/front/index/typeStatistics.mvc", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("indexTitle", store.seed.get("notice").getAsString());
            data.put("tplPssingOrderCount", orders(store, r, o -> o.orderStatusId < 30).size());
            data.put("quotedCount", goods(store, r, 1).stream().filter(g -> !quotes(store, g).isEmpty()).count());
            return data;
        });
        server.api("/front/advert/pictureList.mvc", r -> {
            List<JsonElement> ads = new ArrayList<>();
            for (JsonElement ad : store.array("ads")) {
                if (ad.getAsJsonObject().get("placement").getAsLong() == r.getLong("placements")) {
                    ads.add(ad);
                }
            }
            return page(ads, 1);
        });
        server.api("/front/goodsSource/addGoodsSource.mvc", r -> {
            publish(store, r);
            return new Server.Message("发布成功", null);
        });
        // Carries no goods id: the edited goods source is published again (重新发货).
        server.api("/front/goodsSource/updateGoodsSource.mvc", r -> {
            publish(store, r);
            return new Server.Message("发布成功", null);
        });
        server.api("/front/goodsSource/goodsSourceList.mvc", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Goods g : goods(store, r, (int) r.getLong("type"))) {
                rows.add(row(store, g));
            }
            return page(rows, r.getLong("pageNum"));
        });
        server.api("/front/goodsSource/goodsSourceDetail.mvc", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", release(mine(store, r, r.getLong("goodsSourceId"))));
            return data;
        });
        server.api("/front/goodsSource/deleteGoodsSource.mvc", r -> {
            mine(store, r, r.getLong("id")).deleted = true;
            return new Server.Message("删除成功", null);
        });
        server.api("/front/goodsSource/deleteOftenGoods.mvc", r -> {
            mine(store, r, r.getLong("id")).often = false;
            return new Server.Message("删除成功", null);
        });
        server.api("/front/quote/quoteList.mvc", r -> {
            Goods g = mine(store, r, r.getLong("goodsSourceId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Quote q : quotes(store, g)) {
                rows.add(quoteRow(store, q));
            }
            return page(rows, r.getLong("pageNum"));
        });
        server.api("/front/quote/applyQuote.mvc", r -> {
            Quote quote = quote(store, r, r.getLong("quoteId"));
            if (quote.invalidAt > System.currentTimeMillis()) {
                throw new Server.ApiError("5001001", "报价仍在有效期内");
            }
            quote.applied = true;
            return new Server.Message("已申请激活", null);
        });
        server.api("/front/b/tpl/order/create_order.act", r -> {
            Quote quote = null;
            for (Quote q : store.quotes) {
                if (("Q" + q.id).equals(r.get("quoteNo"))) {
                    quote = q;
                }
            }
            if (quote == null) {
                throw new Server.ApiError("5001002", "报价不存在");
            }
            Goods g = mine(store, r, quote.goodsSourceId);
            if (g.ordered) {
                throw new Server.ApiError("5001003", "该货源已下单");
            }
            if (quote.invalidAt <= System.currentTimeMillis()) {
                throw new Server.ApiError("5001004", "报价已过期，请申请激活");
            }
            if (!r.get("loadingPhone").matches("1\\d{10}")) {
                throw new Server.ApiError("5000001", "请输入正确的手机号码");
            }
            Order order = new Order();
            order.id = store.newId();
            order.orderNo = new SimpleDateFormat("yyyyMMdd").format(new Date()) + order.id;
            order.ownerId = r.me().customerId;
            order.goodsSourceId = g.id;
            order.agentId = quote.brokerId;
            order.quotePrice = quote.price;
            order.loadingPhone = r.get("loadingPhone");
            order.orderStatusId = 10;
            order.createdAt = System.currentTimeMillis();
            store.orders.add(order);
            g.ordered = true;
            quote.used = true;
            return new Server.Message("下单成功", null);
        });
        String o = "/front/b/tpl/consign/";
        server.api(o + "list_order.act", r -> orderPage(store, r, x -> x.orderStatusId < 30));
        server.api(o + "list_order_complete.act", r -> orderPage(store, r, x -> x.orderStatusId == 30));
        server.api(o + "list_order_cannel.act", r -> orderPage(store, r, x -> x.orderStatusId == 40));
        server.api("/front/b/vehicleTeam/check_driver.act", r -> {
            for (JsonElement driver : store.array("drivers")) {
                if (driver.getAsJsonObject().get("info").getAsJsonObject().get("customerId").getAsLong() == r.getLong("id")) {
                    return driver;
                }
            }
            throw new Server.ApiError("5001005", "暂无司机资料");
        });
        pages(server, store);
    }

    /** Stores the goods source; the seeded brokers who serve its start quote on it at once. */
    static Goods publish(Store store, Server.Request r) {
        Goods g = new Goods();
        g.id = store.newId();
        g.ownerId = r.me().customerId;
        g.deliveryTime = r.get("deliveryTime");
        g.startProvince = r.getLong("startProvince");
        g.startCity = r.getLong("startCity");
        g.startArea = r.getLong("startArea");
        g.destMultProvince = r.get("destMultProvince");
        g.destMultCity = r.get("destMultCity");
        g.destMultArea = r.get("destMultArea");
        g.endProvince = r.getLong("destProvince1");
        g.endCity = r.getLong("destCity1");
        g.endArea = r.getLong("destArea1");
        g.goodsName = r.get("goodsName");
        g.weight = r.getDouble("weight");
        g.volume = r.getDouble("volume");
        g.carLength = r.get("carLength");
        g.carType = r.get("carType");
        g.remark = r.get("remark");
        g.buyInsuranceMethod = (int) r.getLong("buyInsuranceMethod");
        g.carTypeMethod = (int) r.getLong("carTypeMethod");
        g.goodsPrice = r.getDouble("goodsPrice");
        g.often = r.getLong("isOftenGoods") == 1;
        if (g.goodsName.isEmpty() || g.startProvince == 0 || g.endProvince == 0 || g.weight + g.volume <= 0) {
            throw new Server.ApiError("5000001", "货源信息不完整");
        }
        store.goods.add(g);
        for (JsonElement element : store.array("brokers")) {
            JsonObject broker = element.getAsJsonObject();
            String route = broker.get("route").getAsString();
            if (route.equals("*") || route.equals(String.valueOf(g.startProvince))) {
                Quote q = new Quote();
                q.id = store.newId();
                q.goodsSourceId = g.id;
                q.brokerId = broker.get("customerId").getAsLong();
                q.price = broker.get("base").getAsDouble() + (g.weight > 0 ? g.weight * broker.get("perTon").getAsDouble()
                        : g.volume * broker.get("perCube").getAsDouble());
                q.invalidAt = System.currentTimeMillis() + broker.get("validMinutes").getAsLong() * 60000;
                store.quotes.add(q);
            }
        }
        return g;
    }

    /** The seed's broker of this account: its route, rates and remark. */
    static JsonObject broker(Store store, long customerId) {
        for (JsonElement element : store.array("brokers")) {
            if (element.getAsJsonObject().get("customerId").getAsLong() == customerId) {
                return element.getAsJsonObject();
            }
        }
        throw new Server.ApiError("5000101", "用户不存在");
    }

    /** Each destination of a goods source: the added ones, or else its one destination. */
    static String destinations(Store store, Goods g) {
        if (g.destMultProvince == null || g.destMultProvince.isEmpty()) {
            return place(store, g.endProvince, g.endCity, g.endArea);
        }
        String[] provinces = g.destMultProvince.split(","), cities = g.destMultCity.split(","), areas = g.destMultArea.split(",");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < provinces.length; i++) {
            text.append(i == 0 ? "" : "、").append(place(store, Long.parseLong(provinces[i]), Long.parseLong(cities[i]),
                    Long.parseLong(areas[i])));
        }
        return text.toString();
    }

    /** The evaluations posted for an order, as the owner wrote them. */
    static String evaluations(Store store, String orderNo) {
        StringBuilder text = new StringBuilder();
        for (String evaluation : store.evaluations) {
            String[] parts = evaluation.split(":", 3);
            if (parts[0].equals(orderNo)) {
                text.append("<p>我的评价：").append("1".equals(parts[1]) ? "好评" : "差评").append(" ").append(parts[2]).append("</p>");
            }
        }
        return text.toString();
    }

    /** 1 waiting for quotes, 2 expired (its loading day has passed), 3 often shipped. */
    static List<Goods> goods(Store store, Server.Request r, int type) {
        List<Goods> list = new ArrayList<>();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Goods g : store.goods) {
            if (g.ownerId != r.me().customerId) {
                continue;
            }
            boolean expired = g.deliveryTime.length() >= 10 && g.deliveryTime.substring(0, 10).compareTo(today) < 0;
            if (type == 3 ? g.often : !g.deleted && !g.ordered && (type == 2) == expired) {
                list.add(0, g);
            }
        }
        return list;
    }

    static Goods mine(Store store, Server.Request r, long id) {
        for (Goods g : store.goods) {
            if (g.id == id && g.ownerId == r.me().customerId) {
                return g;
            }
        }
        throw new Server.ApiError("5001000", "货源不存在");
    }

    static Quote quote(Store store, Server.Request r, long id) {
        for (Quote q : store.quotes) {
            if (q.id == id) {
                mine(store, r, q.goodsSourceId);
                return q;
            }
        }
        throw new Server.ApiError("5001002", "报价不存在");
    }

    /** A goods source's quotations in force or not, the lowest price first. */
    static List<Quote> quotes(Store store, Goods g) {
        List<Quote> list = new ArrayList<>();
        for (Quote q : store.quotes) {
            if (q.goodsSourceId == g.id) {
                list.add(q);
            }
        }
        list.sort(Comparator.comparingDouble(q -> q.price));
        return list;
    }

    static String place(Store store, long province, long city, long area) {
        StringBuilder text = new StringBuilder();
        for (long code : new long[]{province, city, area}) {
            String name = store.regionName(code);
            if (!name.isEmpty() && text.indexOf(name) < 0) {
                text.append(name);
            }
        }
        return text.toString();
    }

    static Map<String, Object> row(Store store, Goods g) {
        List<Quote> quotes = quotes(store, g);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", g.id);
        row.put("carType", g.carTypeMethod);
        row.put("startAddress", place(store, g.startProvince, g.startCity, g.startArea));
        row.put("endAddress", place(store, g.endProvince, g.endCity, g.endArea));
        row.put("startAddressShort", store.regionName(g.startCity));
        row.put("endAddressShort", store.regionName(g.endCity));
        row.put("goodsName", g.goodsName);
        row.put("goodsWeight", Math.round(g.weight));
        row.put("goodsValume", Math.round(g.volume));
        row.put("vehicleType", g.carType);
        row.put("vehicleLength", g.carLength);
        row.put("loadingTime", g.deliveryTime);
        row.put("quotedNum", quotes.size());
        row.put("lowestQuotation", quotes.isEmpty() ? 0 : Math.round(quotes.get(0).price));
        row.put("remark", g.remark);
        return row;
    }

    static Map<String, Object> release(Goods g) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("startProvince", g.startProvince);
        data.put("startCity", g.startCity);
        data.put("startCounty", g.startArea);
        data.put("endProvince", g.endProvince);
        data.put("endCity", g.endCity);
        data.put("endCounty", g.endArea);
        data.put("endMultProvince", g.destMultProvince);
        data.put("endMultCity", g.destMultCity);
        data.put("endMultCounty", g.destMultArea);
        data.put("goodsName", g.goodsName);
        data.put("goodsWeight", Math.round(g.weight));
        data.put("goodsValume", Math.round(g.volume));
        data.put("vehicleType", g.carType);
        data.put("vehicleLength", g.carLength);
        data.put("buyInsuranceMethod", g.buyInsuranceMethod);
        data.put("goodsPrice", Math.round(g.goodsPrice));
        data.put("carType", g.carTypeMethod);
        data.put("isOftenPublish", g.often ? 1 : 0);
        data.put("remark", g.remark);
        data.put("despatchDate", g.deliveryTime);
        return data;
    }

    /** 0 expired, 1 re-activation asked for, 2 in force and can be ordered. */
    static Map<String, Object> quoteRow(Store store, Quote q) {
        Store.Account broker = store.accounts.get(q.brokerId);
        int state = q.invalidAt > System.currentTimeMillis() ? 2 : q.applied ? 1 : 0;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", q.id);
        row.put("quoteNo", "Q" + q.id);
        row.put("goodsSourceId", q.goodsSourceId);
        row.put("customerId", q.brokerId);
        row.put("quoterId", q.brokerId);
        row.put("customerName", broker.username);
        row.put("headPortrait", broker.headPortrait);
        row.put("mobile", broker.mobile);
        row.put("quotePrice", q.price);
        row.put("invalidTime", TIME.format(new Date(q.invalidAt)));
        row.put("remark", broker(store, q.brokerId).get("remark").getAsString());
        row.put("buttonState", state);
        row.put("buttonWord", state == 2 ? "我要下单" : state == 1 ? "等待激活" : "申请激活");
        return row;
    }

    static List<Order> orders(Store store, Server.Request r, Predicate<Order> which) {
        List<Order> list = new ArrayList<>();
        for (Order order : store.orders) {
            if (order.ownerId == r.me().customerId && which.test(order)) {
                list.add(0, order);
            }
        }
        return list;
    }

    static Object orderPage(Store store, Server.Request r, Predicate<Order> which) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order order : orders(store, r, which)) {
            rows.add(orderRow(store, order));
        }
        return page(rows, r.getLong("pageNum"));
    }

    static Map<String, Object> orderRow(Store store, Order order) {
        Map<String, Object> row = new LinkedHashMap<>();
        if (order.seeded != null) {
            for (Map.Entry<String, JsonElement> e : order.seeded.entrySet()) {
                row.put(e.getKey(), e.getValue());
            }
        } else {
            Goods g = null;
            for (Goods x : store.goods) {
                if (x.id == order.goodsSourceId) {
                    g = x;
                }
            }
            row.put("typeId", g.carTypeMethod);
            row.put("startAddressShort", store.regionName(g.startCity));
            row.put("endAddressShort", store.regionName(g.endCity));
            row.put("goodsName", g.goodsName);
            row.put("goodsWeight", Math.round(g.weight));
            row.put("goodsValume", Math.round(g.volume));
            row.put("vehicleType", g.carType);
            row.put("vehicleLength", g.carLength);
            row.put("loadingTime", g.deliveryTime);
            row.put("createTime", TIME.format(new Date(order.createdAt)));
            row.put("orderStatus", ORDER_STATUS.get(order.orderStatusId));
            row.put("insuranceType", g.buyInsuranceMethod);
        }
        Store.Account agent = store.accounts.get(order.agentId);
        row.put("id", order.id);
        row.put("orderNo", order.orderNo);
        row.put("orderStatusId", order.orderStatusId);
        row.put("goodsSourceId", order.goodsSourceId);
        row.put("agentId", order.agentId);
        row.put("driverId", order.driverId);
        row.put("quotePrice", order.quotePrice);
        row.put("customerName", agent.username);
        row.put("headPortrait", agent.headPortrait);
        row.put("mobile", agent.mobile);
        return row;
    }

    /** One page of rows, 20 to a page, as the app's paged beans read it. */
    static Map<String, Object> page(List<?> rows, long pageNum) {
        int page = (int) Math.max(1, pageNum);
        int totalPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total", rows.size());
        data.put("pageNo", Math.min(page, totalPage));
        data.put("totalPage", totalPage);
        data.put("pageSize", PAGE_SIZE);
        List<?> part = rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE));
        data.put("list", part);
        data.put("data", part);
        return data;
    }

    static long decoded(Server.Request r, String name) {
        try {
            return Long.parseLong(Cipher.decode(r.get(name)));
        } catch (NumberFormatException e) {
            throw new Server.ApiError("5000001", "参数错误");
        }
    }

    private static void pages(Server server, Store store) {
        for (JsonElement element : store.array("ads")) {
            JsonObject ad = element.getAsJsonObject();
            server.page(java.net.URI.create(ad.get("detailUrl").getAsString()).getPath(),
                    r -> PageRoutes.page(ad.get("title").getAsString(), "<p>" + ad.get("content").getAsString() + "</p>"));
        }
        String tpl = "/front/f/tpl/";
        server.page(tpl + "goodsSource_detail.act", r -> {
            long id = decoded(r, "goodsSourceNo");
            for (Goods g : store.goods) {
                if (g.id == id && g.ownerId == decoded(r, "customerId")) {
                    return PageRoutes.page("货源详情", PageRoutes.rows("出发地", place(store, g.startProvince, g.startCity, g.startArea),
                            "目的地", destinations(store, g), "货物", g.goodsName,
                            "重量", Math.round(g.weight) + "吨", "体积", Math.round(g.volume) + "方", "车长", g.carLength,
                            "车型", g.carType, "装货时间", g.deliveryTime, "备注", g.remark,
                            "报价", quotes(store, g).size() + "条"));
                }
            }
            return PageRoutes.page("货源详情", "<p>货源不存在</p>");
        });
        server.page(tpl + "order_detail.act", r -> {
            String orderNo = Cipher.decode(r.get("orderNo"));
            for (Order order : store.orders) {
                if (order.orderNo.equals(orderNo) && order.ownerId == decoded(r, "customerId")) {
                    Map<String, Object> row = orderRow(store, order);
                    Store.Account agent = store.accounts.get(order.agentId);
                    return PageRoutes.page("订单详情", PageRoutes.rows("订单号", order.orderNo, "状态",
                            String.valueOf(row.get("orderStatus")).replace("\"", ""), "运费", "￥" + order.quotePrice,
                            "货物", String.valueOf(row.get("goodsName")).replace("\"", ""),
                            "经纪人", agent.username) + evaluations(store, order.orderNo)
                            + "<p><a href=\"tel:" + agent.mobile + "\">联系经纪人 " + agent.mobile + "</a></p>");
                }
            }
            return PageRoutes.page("订单详情", "<p>订单不存在</p>");
        });
        server.page(tpl + "getInfo.act", r -> {
            Store.Account account = store.accounts.get(decoded(r, "customerId"));
            if (account == null) {
                return PageRoutes.page("经纪人资料", "<p>该用户不存在</p>");
            }
            int orders = 0;
            for (Order order : store.orders) {
                orders += order.agentId == account.customerId ? 1 : 0;
            }
            return PageRoutes.page("经纪人资料", PageRoutes.rows("姓名", account.username, "手机", account.mobile,
                    "成交订单", orders + "单"));
        });
        server.page(tpl + "getTplConsignmenAgreement.act", r -> {
            Store.Account agent = store.accounts.get(decoded(r, "agentId"));
            Store.Account owner = store.accounts.get(decoded(r, "consignorId"));
            return PageRoutes.page("货主与示例公司交易协议", "<p>托运方：" + (owner == null ? "" : owner.username + " " + owner.mobile)
                    + "</p><p>承运方经纪人：" + (agent == null ? "" : agent.username + " " + agent.mobile)
                    + "</p><p>货源编号：" + decoded(r, "goodsSourceId") + "</p><p>双方按报价与货源信息约定运输，运费按报价结算。</p>");
        });
        server.page(tpl + "getTplTradingRules.act", r -> PageRoutes.page("货主版交易规则",
                "<p>货主如实发布货源；经纪人报价在有效期内可下单，过期报价需申请激活。</p>"));
        server.page("/front/evaluateH5/toTplEvaluateAgent.android", r -> {
            String orderNo = Cipher.decode(r.get("orderIdStr"));
            for (Order order : store.orders) {
                if (order.orderNo.equals(orderNo) && order.ownerId == decoded(r, "custId")) {
                    Store.Account agent = store.accounts.get(order.agentId);
                    return PageRoutes.page("评价", "<p>订单 " + orderNo + "，经纪人 " + agent.username + "</p>"
                            + evaluations(store, orderNo)
                            + "<form method=\"post\" action=\"/front/evaluateH5/saveEvaluate.android\">"
                            + "<input type=\"hidden\" name=\"orderNo\" value=\"" + orderNo + "\">"
                            + "<label><input type=\"radio\" name=\"level\" value=\"1\" checked>好评</label>"
                            + "<label><input type=\"radio\" name=\"level\" value=\"2\">差评</label>"
                            + "<p><textarea name=\"content\"></textarea></p><button type=\"submit\">提交评价</button></form>");
                }
            }
            return PageRoutes.page("评价", "<p>订单不存在</p>");
        });
        server.page("/front/evaluateH5/saveEvaluate.android", r -> {
            store.evaluations.add(r.get("orderNo") + ":" + r.get("level") + ":" + r.get("content"));
            return PageRoutes.page("评价", "<p>评价成功</p>");
        });
    }
}
