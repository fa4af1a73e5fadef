// The owner's profile and the other calls of the mine tab.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MineRoutes {

    static void register(Server server) {
        Store store = server.store;
        server.api("/front/cust/info/vent.mvc", r -> profile(store, store.accounts.get(r.getLong("customerId"))));
        server.api("/front/cust/info/vveh.mvc", r -> profile(store, store.accounts.get(r.getLong("customerId"))));
        server.api("/front/b/cust/verify_idcard.act", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("idcardHP", registered(store, r.get("idcardName"), r.get("idcardNumber")));
            return data;
        });
        // A picture the app sends as Base64 is kept and served; the answer is its address.
        server.api("/front/comm/image/upload.mvc", r -> {
            byte[] picture;
            try {
                picture = Base64.getMimeDecoder().decode(r.get("base64"));
            } catch (IllegalArgumentException e) {
                picture = new byte[0];
            }
            if (picture.length == 0) {
                throw new Server.ApiError("5000001", "上传失败");
            }
            String path = "/files/upload/" + store.newId() + ".jpg";
            store.files.put(path, picture);
            return "http://app.example:8888" + path;
        });
        // The submitted profile goes under review (4); approving it is the platform staff's work.
        server.api("/front/b/cust/perfect_agentInfo.act", r -> {
            if (r.get("idcardName").isEmpty() || r.get("idcardNuber").isEmpty() || r.get("headPortrait").isEmpty()) {
                throw new Server.ApiError("5000001", "请完善资料");
            }
            Map<String, Object> profile = profile(store, r.me());
            profile.put("customerName", r.get("idcardName"));
            profile.put("idNumber", r.get("idcardNuber"));
            profile.put("idPhoto", r.get("idcardPositive"));
            profile.put("headPortrait", r.get("headPortrait"));
            profile.put("businessLicense", r.get("businessLicense"));
            profile.put("examine", 4);
            return new Server.Message("提交成功", null);
        });
        server.api("/front/pushinfo/getPushInfo.mvc", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pushInfo", pushInfo(store, r.me()));
            return data;
        });
        server.api("/front/pushinfo/updatePushInfoSetting.mvc", r -> {
            Map<String, String> info = pushInfo(store, r.me());
            for (String key : new String[]{"isMsg", "isDisturb", "isRing", "isVibrate"}) {
                info.put(key, r.get(key));
            }
            return null;
        });
        server.api("/front/pushinfo/updatePushInfo.mvc", r -> {
            pushInfo(store, r.me()).put("clientId", r.get("clientId"));
            return null;
        });
        server.api("/front/feedback/addFeedBack.mvc", r -> {
            if (r.get("content").trim().isEmpty()) {
                throw new Server.ApiError("5000001", "反馈内容不能为空");
            }
            store.feedback.add(r.me().customerId + ": " + r.get("content"));
            return new Server.Message("反馈成功", null);
        });
        // The latest version comes from the seed; an app that has it already gets no data.
        server.api("/front/version/getLastest.mvc", r -> {
            JsonObject latest = store.seed.getAsJsonObject("version");
            return newer(latest.get("version").getAsString(), r.get("current")) ? latest : null;
        });
        server.api("/front/invitation/add.mvc", r -> {
            Store.Account inviter = store.byMobile(r.get("invitationMobile"));
            if (inviter == null || inviter == r.me()) {
                throw new Server.ApiError("5000101", "邀请人不存在");
            }
            if (store.inviters.containsKey(r.me().customerId)) {
                throw new Server.ApiError("5003101", "已填写过邀请人");
            }
            store.inviters.put(r.me().customerId, inviter.customerId);
            return new Server.Message("提交成功", null);
        });
        server.api("/front/invitation/calculateCount.mvc", r -> {
            int count = invited(store, r.me()).size();
            return new Server.Message("已成功邀请" + count + "位好友，获得奖励" + count * 10 + "元", null);
        });
        // Of the numbers given, those that already have an account and can't be invited.
        server.api("/front/invitation/getDisableMobiles.mvc", r -> {
            List<String> taken = new ArrayList<>();
            for (String mobile : r.get("mobiles").split(",")) {
                if (store.byMobile(mobile) != null) {
                    taken.add(mobile);
                }
            }
            return String.join(",", taken);
        });
        server.page("/front/redPagerAction/getRedPagerListToUI.act", r -> {
            Store.Account account = store.accounts.get(r.getLong("customerId"));
            int count = account == null ? 0 : invited(store, account).size();
            return PageRoutes.page("任务奖励", PageRoutes.rows("邀请好友注册", "每位10元", "已邀请", count + "位",
                    "已获得", count * 10 + "元"));
        });
        server.page("/function/function.htm", r -> PageRoutes.page("功能介绍",
                "<p>发布货源、比价下单、订单跟踪、信用查询、货运保险与钱包。</p>"));
        server.page("/protocol/protocol.html", r -> PageRoutes.page("协议与声明", "<p>使用本应用即表示同意平台服务协议与隐私声明。</p>"));
    }

    static String registered(Store store, String name, String idNumber) {
        for (com.google.gson.JsonElement element : store.array("idRegister")) {
            JsonObject person = element.getAsJsonObject();
            if (person.get("name").getAsString().equals(name) && person.get("idNumber").getAsString().equalsIgnoreCase(idNumber)) {
                return person.get("cardPhoto").getAsString();
            }
        }
        throw new Server.ApiError("5003200", "姓名与身份证号不一致");
    }

    static List<Long> invited(Store store, Store.Account account) {
        List<Long> list = new ArrayList<>();
        for (Map.Entry<Long, Long> e : store.inviters.entrySet()) {
            if (e.getValue() == account.customerId) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    static Map<String, String> pushInfo(Store store, Store.Account account) {
        return store.pushInfo.computeIfAbsent(account.customerId, id -> {
            Map<String, String> info = new LinkedHashMap<>();
            info.put("isMsg", "1");
            info.put("isDisturb", "0");
            info.put("isRing", "1");
            info.put("isVibrate", "1");
            return info;
        });
    }

    /** True when version a is later than b, compared number by number: 1.10.0 is later than 1.9.2. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /** The seed's profile of the account, or a new one that has not been audited (state 1). */
    static Map<String, Object> profile(Store store, Store.Account account) {
        if (account == null) {
            throw new Server.ApiError("5000101", "用户不存在");
        }
        Map<String, Object> profile = store.profiles.get(account.customerId);
        if (profile == null) {
            profile = new LinkedHashMap<>();
            JsonObject seeded = store.seed.has("profiles") ? store.seed.getAsJsonObject("profiles")
                    .getAsJsonObject(String.valueOf(account.customerId)) : null;
            if (seeded != null) {
                profile.putAll(Server.GSON.fromJson(seeded, Map.class));
            } else {
                profile.put("customerName", account.username);
                profile.put("examine", 1);
                profile.put("reexamine", 1);
            }
            profile.put("mobile", account.mobile);
            store.profiles.put(account.customerId, profile);
        }
        return profile;
    }
}
