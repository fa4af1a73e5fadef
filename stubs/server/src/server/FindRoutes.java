// The logistics and find tabs: dispatch and LTL lines, logistics cards, freight quotes, stations,
// credit records, blacklists, ID checks and tenders. The records are other parties' work and come
// from the seed; the ID checks the owner submits are kept.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class FindRoutes {

    static void register(Server server) {
        Store store = server.store;
        server.api("/front/station/distributionStation.mvc", r -> page(store, "stations", r, row ->
                row.get("cardType").getAsLong() == r.getLong("cardType")
                        && matches(row, "startAddress", r.get("startAddress")) && matches(row, "endAddress", r.get("endAddress"))));
        server.api("/front/station/logisticCards.mvc", r -> page(store, "logisticCards", r,
                row -> matches(row, "address", r.get("address"))));
        server.api("/front/freight/freightList.mvc", r -> page(store, "freights", r, row ->
                matches(row, "startLine", r.get("startLines")) && matches(row, "endLine", r.get("endLine"))
                        && (r.getLong("cateId") == 0 || row.get("cateId").getAsLong() == r.getLong("cateId"))));
        server.api("/front/freight/bargainingList.mvc", r -> {
            List<JsonElement> rows = rows(store, "bargains", row -> matches(row, "loadPlace", r.get("loadPlace"))
                    && matches(row, "destination", r.get("destination"))
                    && (r.get("cartype").isEmpty() || row.get("cartypename").getAsString().equals(r.get("cartype")))
                    && (r.getDouble("carlen") == 0 || row.get("carlen").getAsDouble() == r.getDouble("carlen")));
            Map<String, Object> page = HomeRoutes.page(rows, r.getLong("pageNum"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("count", rows.size());
            body.put("page", page.get("totalPage"));
            body.put("records", page.get("list"));
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("status", 1);
            reply.put("description", "成功");
            reply.put("body", body);
            return new Server.Raw(Cipher.encode(Server.GSON.toJson(reply)));
        });
        server.api("/front/station/stationList.mvc", r -> sites(store, r, ""));
        server.api("/front/station/searchStation.mvc", r -> sites(store, r, r.get("searchContent")));
        server.api("/front/station/myStationList.mvc", r -> page(store, "myStations", r, row ->
                row.get("ownerId").getAsLong() == r.me().customerId && row.get("type").getAsLong() == r.getLong("type")));

        credit(server, store, "Veh", "vehCredits", "searchCont", "licensePlate", "customerName");
        credit(server, store, "Goo", "gooCredits", "content", "customerName", "companyName");
        blacklist(server, store, "veh", "vehBlacklist", "licensePlate");
        blacklist(server, store, "goo", "gooBlacklist", "customerName");

        server.api("/front/idCard/idCardList.mvc", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> check : store.idChecks) {
                if (check.get("ownerId").equals(r.me().customerId)) {
                    rows.add(0, check);
                }
            }
            return HomeRoutes.page(rows, r.getLong("pageNum"));
        });
        // The result is computed against the seed's register: 20 the name and number agree, 10 not.
        server.api("/front/idCard/authentication.mvc", r -> {
            String photo = "";
            int status = 10;
            for (JsonElement element : store.array("idRegister")) {
                JsonObject person = element.getAsJsonObject();
                if (person.get("name").getAsString().equals(r.get("realName"))
                        && person.get("idNumber").getAsString().equalsIgnoreCase(r.get("idCardNumber"))) {
                    status = 20;
                    photo = person.get("cardPhoto").getAsString();
                }
            }
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("ownerId", r.me().customerId);
            check.put("name", r.get("realName"));
            check.put("idNumber", r.get("idCardNumber"));
            check.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            check.put("status", status);
            check.put("cardPhoto", photo);
            store.idChecks.add(check);
            return new Server.Message("提交成功", null);
        });

        server.api("/front/tenders/tendersList.mvc", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement element : store.array("tenders")) {
                JsonObject tender = element.getAsJsonObject();
                if (tender.get("ownerId").getAsLong() == r.me().customerId && tender.get("isLose").getAsLong() == r.getLong("isLose")) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("zb_id", tender.get("zb_id"));
                    row.put("title", tender.get("title"));
                    row.put("endDate", tender.get("endDate"));
                    row.put("bidNum", tender.getAsJsonArray("bidders").size());
                    rows.add(row);
                }
            }
            Map<String, Object> page = HomeRoutes.page(rows, r.getLong("pageNum"));
            page.put("tendersList", page.get("list"));
            return page;
        });
        server.api("/front/tenders/tendersBidList.mvc", r -> {
            Map<String, Object> page = HomeRoutes.page(bidders(tender(store, r.getLong("zb_id"))), r.getLong("pageNum"));
            page.put("tendersBidList", page.get("list"));
            return page;
        });
        server.page("/front/f/tenders/tenders_detail.act", r -> {
            JsonObject tender = tender(store, r.getLong("tendersId"));
            return PageRoutes.page("招标详情", tender == null ? "<p>招标不存在</p>" : PageRoutes.rows("标题",
                    tender.get("title").getAsString(), "截止日期", tender.get("endDate").getAsString(), "报名人数",
                    tender.getAsJsonArray("bidders").size() + "人") + "<p>" + tender.get("content").getAsString() + "</p>");
        });
        server.page("/credit/car.html", r -> PageRoutes.page("车主信用标普评级", "<p>评分由基础资料、车辆、交易、评价与定位五项组成，满分100分，分为1至5星。</p>"));
        server.page("/credit/goods.html", r -> PageRoutes.page("货主信用标普评级", "<p>评分由基础资料、企业、交易、评价与定位五项组成，满分100分，分为1至5星。</p>"));
    }

    /** The list's total for the title, keyword search by two fields, and each record's details. */
    private static void credit(Server server, Store store, String who, String table, String keyword, String first,
                               String second) {
        String base = "/front/creditstandard/";
        String lower = who.toLowerCase();
        server.api(base + lower + "List.mvc", r -> page(store, table, r, row -> true));
        server.api(base + "search" + who + ".mvc", r -> page(store, table, r,
                row -> matches(row, first, r.get(keyword)) || matches(row, second, r.get(keyword))));
        server.api(base + lower + "Detail.mvc", r -> detail(store, table, r.getLong("customerId")));
        server.api(base + "my" + who + "Detail.mvc", r -> detail(store, table, r.me().customerId));
    }

    private static void blacklist(Server server, Store store, String who, String table, String field) {
        server.api("/front/blacklist/" + who + "Blacklist.mvc", r -> page(store, table, r, row -> true));
        server.api("/front/blacklist/search" + (who.equals("veh") ? "Veh" : "Goo") + "Blacklist.mvc", r -> page(store, table, r,
                row -> matches(row, field, r.get("content")) || matches(row, "mobile", r.get("content"))));
        server.api("/front/blacklist/" + who + "BlackDetail.mvc", r -> {
            for (JsonElement row : store.array(table)) {
                if (row.getAsJsonObject().get("id").getAsLong() == r.getLong("id")) {
                    return row;
                }
            }
            throw new Server.ApiError("5002001", "记录不存在");
        });
    }

    private static Object detail(Store store, String table, long customerId) {
        for (JsonElement element : store.array(table)) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("customerId").getAsLong() == customerId) {
                JsonObject detail = row.getAsJsonObject("detail").deepCopy();
                for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                    if (!e.getKey().equals("detail")) {
                        detail.add(e.getKey(), e.getValue());
                    }
                }
                return detail;
            }
        }
        throw new Server.ApiError("5002001", "暂无信用记录");
    }

    /** Stations or information users, nearest first, with the distance from the given point. */
    private static Object sites(Store store, Server.Request r, String search) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : store.array("sites")) {
            JsonObject site = element.getAsJsonObject();
            if (site.get("type").getAsLong() == r.getLong("type") && site.get("stationName").getAsString().contains(search)) {
                JsonObject row = site.deepCopy();
                double km = distance(r.getDouble("latitude"), r.getDouble("longitude"), site.get("lat").getAsDouble(),
                        site.get("lng").getAsDouble());
                row.addProperty("km", km);
                row.addProperty("distanceStr", String.format("%.1fkm", km));
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Double.compare(a.get("km").getAsDouble(), b.get("km").getAsDouble()));
        return HomeRoutes.page(rows, r.getLong("pageNum"));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject tender(Store store, long id) {
        for (JsonElement element : store.array("tenders")) {
            if (element.getAsJsonObject().get("zb_id").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonElement> bidders(JsonObject tender) {
        List<JsonElement> list = new ArrayList<>();
        if (tender != null) {
            for (JsonElement bidder : tender.getAsJsonArray("bidders")) {
                list.add(bidder);
            }
        }
        return list;
    }

    /** A filter value matches when it is empty, 全国 or 不限, or when either text holds the other. */
    static boolean matches(JsonObject row, String field, String value) {
        if (value == null || value.isEmpty() || value.contains("全国") || value.contains("不限")) {
            return true;
        }
        String text = row.has(field) ? row.get(field).getAsString() : "";
        String core = value.replaceAll("[省市区县]$", "");
        return !text.isEmpty() && (text.contains(core) || value.contains(text));
    }

    static List<JsonElement> rows(Store store, String table, Predicate<JsonObject> which) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement element : store.array(table)) {
            if (which.test(element.getAsJsonObject())) {
                rows.add(element);
            }
        }
        return rows;
    }

    static Object page(Store store, String table, Server.Request r, Predicate<JsonObject> which) {
        return HomeRoutes.page(rows(store, table, which), r.getLong("pageNum"));
    }
}
