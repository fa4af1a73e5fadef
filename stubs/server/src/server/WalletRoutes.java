// The wallet of each account, computed from a ledger of records, with its phone, password and bank
// cards; recharge orders for the payment SDK; withdrawals, transfers and cargo insurance.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class WalletRoutes {

    static final String WRONG_PASSWORD = "5003000";
    static final double LIMIT = 20000;
    /** The trading types the app's fund-flow screens read. */
    static final int RECHARGE = 2, WITHDRAWAL = 3, PREMIUM = 601;
    /**
     * The record types that each entry of the wallet's 分类 list (MineWalletFundFlowNewActivity) names, by the
     * index of the entry, which it sends as tradingType: 转账记录, 充值记录, 提现记录, 合作保证金, 购买保险.
     * The later entries name nothing that is recorded here.
     */
    static final int[][] CATEGORIES = {{0, 1}, {RECHARGE}, {WITHDRAWAL}, {}, {PREMIUM, 701}};

    static class Wallet {
        String mobile = "";
        String password = "";
        double bond;
        final List<Map<String, Object>> cards = new ArrayList<>();
        /** Numbers whose code was checked, by purpose: what a later call without the code relies on. */
        final Set<String> verified = new HashSet<>();
    }

    static class Record {
        long id;
        long ownerId;
        int tradingType;
        int tradingTo;
        int tradingState;
        double amount;
        String name;
        String counterpart = "";
        String orderNo = "";
        String bankName = "";
        String bankCard = "";
        long createdAt = System.currentTimeMillis();
    }

    static void register(Server server) {
        Store store = server.store;
        if (store.seed.has("wallets")) {
            for (Map.Entry<String, JsonElement> e : store.seed.getAsJsonObject("wallets").entrySet()) {
                JsonObject w = e.getValue().getAsJsonObject();
                Wallet wallet = wallet(store, Long.parseLong(e.getKey()));
                wallet.mobile = w.get("mobile").getAsString();
                wallet.password = w.get("password").getAsString();
                wallet.bond = w.get("bond").getAsDouble();
                record(store, Long.parseLong(e.getKey()), RECHARGE, 0, 1, w.get("opening").getAsDouble(), "充值", "");
            }
        }
        String my = "/front/myWallet/";
        server.api(my + "getMyWallet.mvc", r -> {
            Wallet w = wallet(store, r.me().customerId);
            Map<String, Object> data = new LinkedHashMap<>();
            double balance = balance(store, r.me().customerId);
            data.put("customerId", r.me().customerId);
            data.put("balance", balance);
            data.put("bond", w.bond);
            data.put("amount", balance + w.bond);
            data.put("mobile", w.mobile);
            data.put("hasSetPwd", !w.password.isEmpty());
            if (!w.cards.isEmpty()) {
                data.put("bank", w.cards.get(0).get("bankName"));
                data.put("bankNo", w.cards.get(0).get("bankCard"));
            }
            return data;
        });
        // type 1: a code to bind this number; type 5: a code to the bound number, to unbind it.
        server.api(my + "getSmsCode.mvc", r -> {
            Wallet w = wallet(store, r.me().customerId);
            String mobile = r.get("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new Server.ApiError("5000001", "手机号码格式不对");
            }
            if ("5".equals(r.get("type")) && !mobile.equals(w.mobile)) {
                throw new Server.ApiError("5003001", "该手机号不是钱包绑定的手机号");
            }
            store.sendCode("wallet" + r.get("type"), mobile, "短信");
            return new Server.Message("验证码已发送", null);
        });
        // sourceType 1 checks a bind code, 3 the code of a forgotten wallet password.
        server.api(my + "checkSmscode.mvc", r -> {
            String purpose = "3".equals(r.get("sourceType")) ? "walletPwd" : "wallet" + r.get("sourceType");
            if (!store.checkCode(purpose, r.get("mobile"), r.get("smsCode"))) {
                throw new Server.ApiError("5000104", "验证码错误");
            }
            wallet(store, r.me().customerId).verified.add(purpose + ":" + r.get("mobile"));
            return null;
        });
        server.api(my + "modifyMobile.mvc", r -> {
            Wallet w = wallet(store, r.me().customerId);
            if (!w.verified.remove("wallet1:" + r.get("mobile"))) {
                throw new Server.ApiError("5000104", "请先验证手机号");
            }
            w.mobile = r.get("mobile");
            return new Server.Message("绑定手机号操作成功", null);
        });
        server.api(my + "unbindMobile.mvc", r -> {
            Wallet w = wallet(store, r.me().customerId);
            if (!r.get("mobile").equals(w.mobile) || !store.checkCode("wallet5", w.mobile, r.get("smsCode"))) {
                throw new Server.ApiError("5000104", "验证码错误");
            }
            w.mobile = "";
            return new Server.Message("解绑成功", null);
        });
        server.api(my + "checkWalletPwd.mvc", r -> {
            checkPassword(store, r);
            return null;
        });
        // With oldPwd: a change, which the old password must match; without: the first setting.
        server.api(my + "setWalletPwd.mvc", r -> {
            Wallet w = wallet(store, r.me().customerId);
            if (r.params.containsKey("oldPwd") && !w.password.equals(r.get("oldPwd"))) {
                throw new Server.ApiError(WRONG_PASSWORD, "旧密码错误");
            }
            if (!r.params.containsKey("oldPwd") && !w.password.isEmpty()) {
                throw new Server.ApiError("5003002", "钱包密码已设置");
            }
            w.password = sixDigits(r.get("password"));
            return null;
        });
        // The code goes to the wallet phone.
        server.api(my + "forgetWalletPwd.mvc", r -> {
            Wallet w = wallet(store, r.me().customerId);
            if (w.mobile.isEmpty()) {
                throw new Server.ApiError("5003003", "请先绑定钱包手机号");
            }
            store.sendCode("walletPwd", w.mobile, "短信");
            return new Server.Message("验证码已发送", null);
        });
        server.api(my + "resetWalletPwd.mvc", r -> {
            Wallet w = wallet(store, r.me().customerId);
            if (!w.verified.remove("walletPwd:" + w.mobile)) {
                throw new Server.ApiError("5000104", "请先验证手机号");
            }
            w.password = sixDigits(r.get("password"));
            return new Server.Message("钱包密码重置成功", null);
        });
        server.api(my + "checkCustomerAccount.mvc", r -> {
            Store.Account payee = store.byMobile(r.get("mobile"));
            if (payee == null) {
                throw new Server.ApiError("5003004", "该账号不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("customerName", MineRoutes.profile(store, payee).get("customerName"));
            return data;
        });
        server.api(my + "transferAccount.mvc", r -> {
            Store.Account payee = store.byMobile(r.get("mobile"));
            double amount = r.getDouble("tradingAmount");
            if (payee == null) {
                throw new Server.ApiError("5003004", "该账号不存在");
            }
            if (payee == r.me()) {
                throw new Server.ApiError("5003005", "不能给自己转账");
            }
            spend(store, r, amount);
            // transferType 0 is an account transfer, 1 a scanned one: the types of the two kinds.
            int type = (int) r.getLong("transferType");
            record(store, r.me().customerId, type, 1, 1, amount, "转账", payee.mobile);
            record(store, payee.customerId, type, 0, 1, amount, "转账", r.me().mobile);
            return new Server.Message("转账成功", null);
        });

        String card = "/front/cardVerification/";
        server.api(card + "bindBankCard.mvc", r -> {
            String number = r.get("bankCard").replace(" ", "");
            if (r.get("bankName").isEmpty() || !number.matches("\\d{12,19}")) {
                throw new Server.ApiError("5000001", "请填写正确的银行卡号");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", store.newId());
            row.put("bankName", r.get("bankName"));
            row.put("bankCard", number);
            row.put("cardType", r.get("cardType"));
            row.put("customerName", MineRoutes.profile(store, r.me()).get("customerName"));
            row.put("verificationState", 1);
            row.put("verificationTime", System.currentTimeMillis());
            wallet(store, r.me().customerId).cards.add(row);
            return new Server.Message("绑定成功", null);
        });
        server.api(card + "cardList.mvc", r -> HomeRoutes.page(wallet(store, r.me().customerId).cards, 1));
        server.api(card + "deleteCard.android", r -> {
            if (!wallet(store, r.me().customerId).cards.removeIf(c -> ((Number) c.get("id")).longValue() == r.getLong("id"))) {
                throw new Server.ApiError("5003006", "银行卡不存在");
            }
            return new Server.Message("删除银行卡信息成功", null);
        });

        // The payment SDK takes this order; until it reports payment the balance stays.
        server.api("/front/merchant/rechargeMyWallet.mvc", r -> {
            double amount = r.getDouble("transferValue");
            if (amount <= 0 || amount > LIMIT) {
                throw new Server.ApiError("5000001", "充值金额不正确");
            }
            Record pending = record(store, r.me().customerId, RECHARGE, 0, 0, amount, "充值", "");
            pending.orderNo = "R" + pending.id;
            String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("ORDERID", pending.orderNo);
            order.put("URL", "http://app.example:8888");
            order.put("BIZTYPE", "00");
            order.put("ORDERAMOUNT", String.format("%.2f", amount));
            order.put("ORDERDATE", date);
            order.put("MERCHANTID", "11111100000000");
            order.put("PRODCODE", "CP00000003");
            order.put("RETURL", "http://app.example:8888/front/merchant/return.act");
            order.put("RETURNURL", "http://app.example:8888/front/merchant/return.act");
            order.put("PRDDESC", "钱包充值");
            order.put("PRDNAME", "账户充值");
            order.put("PRDORDTYPE", "3");
            order.put("SIGNTYPE", "MD5");
            order.put("SIGNATURE", Integer.toHexString((pending.orderNo + amount + date).hashCode()));
            return order;
        });
        server.api("/front/merchant/withdrawMyWallet.mvc", r -> {
            double amount = r.getDouble("transferValue");
            if (amount <= 0 || amount > LIMIT) {
                throw new Server.ApiError("5000001", "单笔提现金额不能超过20000元");
            }
            spend(store, r, amount);
            Record withdrawal = record(store, r.me().customerId, WITHDRAWAL, 1, 1, amount, "提现", "");
            withdrawal.bankName = r.get("bankName");
            withdrawal.bankCard = r.get("bankNo");
            return new Server.Message("提现成功", null);
        });

        server.api("/front/capitalDynamics/capitalDynamicList.mvc", r -> {
            String month = new SimpleDateFormat("yyyy-MM").format(new Date());
            List<Map<String, Object>> rows = new ArrayList<>();
            long category = r.getLong("tradingType");
            for (Record record : store.records) {
                boolean inMonth = new SimpleDateFormat("yyyy-MM").format(new Date(record.createdAt)).equals(month);
                if (record.ownerId == r.me().customerId
                        && (category < 0 || inCategory(category, record.tradingType))
                        && (r.getLong("trading") != 1 || record.tradingState == 0)
                        && (r.getLong("thisMonth") != 1 || inMonth)) {
                    rows.add(0, row(store, record));
                }
            }
            return HomeRoutes.page(rows, r.getLong("pageNum"));
        });
        server.api("/front/capitalDynamics/capitalDynamicDetail.mvc", r -> {
            for (Record record : store.records) {
                if (record.id == r.getLong("id") && record.ownerId == r.me().customerId) {
                    Map<String, Object> detail = row(store, record);
                    detail.put("account", record.counterpart);
                    if (record.tradingType == WITHDRAWAL) {
                        detail.put("customerName", r.me().username);
                        detail.put("account", r.me().mobile);
                    }
                    detail.put("money", String.format("%.2f", record.amount));
                    detail.put("orderNo", record.orderNo);
                    detail.put("bankName", record.bankName);
                    detail.put("bankCard", record.bankCard);
                    return detail;
                }
            }
            throw new Server.ApiError("5003007", "记录不存在");
        });

        // The rate comes from the seed, per mille as the app shows it; the premium is the goods value times
        // the rate, at least the minimum.
        server.api("/front/insurancesNew/goodsRate.mvc", r -> {
            double value = r.getDouble("goodsValue");
            if (value <= 0) {
                throw new Server.ApiError("5000001", "请输入正确的货物价值");
            }
            JsonObject rates = store.seed.getAsJsonObject("insuranceRates");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rate", rates.get("rate").getAsDouble());
            data.put("cost", String.format("%.2f", premium(store, value)));
            return data;
        });
        server.api("/front/insurancesNew/addInsurance.mvc", r -> {
            checkPassword(store, r);
            double cost = premium(store, r.getDouble("goodsValue"));
            spend(store, r, cost);
            Map<String, Object> policy = new LinkedHashMap<>();
            long id = store.newId();
            policy.put("id", id);
            policy.put("insuranceNo", "PICC" + id);
            policy.put("customerName", MineRoutes.profile(store, r.me()).get("customerName"));
            for (String key : new String[]{"insuranceName", "linkMobile", "startDestination", "endDestination",
                    "startDestinationIds", "endDestinationIds", "licensePlate", "goodsName", "insurantIdNumber",
                    "goodsUnit", "packCode", "insurantLicence"}) {
                policy.put(key, r.get(key));
            }
            policy.put("goodsValue", Math.round(r.getDouble("goodsValue")));
            policy.put("insuranceCost", cost);
            policy.put("insuranceRate", store.seed.getAsJsonObject("insuranceRates").get("rate").getAsDouble());
            policy.put("insuranceState", 1);
            Map<String, Object> start = new LinkedHashMap<>();
            start.put("time", r.getLong("tempStartTime"));
            policy.put("startTime", start);
            policy.put("createTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            policy.put("ownerId", r.me().customerId);
            store.policies.add(policy);
            record(store, r.me().customerId, PREMIUM, 1, 1, cost, "保险", "").orderNo = "PICC" + id;
            return new Server.Message("投保成功", null);
        });
        server.api("/front/insurancesNew/findInsuranceList.mvc", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> policy : store.policies) {
                if (policy.get("ownerId").equals(r.me().customerId)) {
                    rows.add(0, policy);
                }
            }
            return HomeRoutes.page(rows, r.getLong("pageNum"));
        });
        server.api("/front/insurancesNew/findInsurance.mvc", r -> {
            for (Map<String, Object> policy : store.policies) {
                if (policy.get("ownerId").equals(r.me().customerId) && ((Number) policy.get("id")).longValue() == r.getLong("id")) {
                    return policy;
                }
            }
            throw new Server.ApiError("5003008", "保单不存在");
        });
    }

    static Wallet wallet(Store store, long customerId) {
        return store.wallets.computeIfAbsent(customerId, id -> new Wallet());
    }

    /** What came in and is complete, less what went out and is not failed. */
    static double balance(Store store, long customerId) {
        double balance = 0;
        for (Record record : store.records) {
            if (record.ownerId == customerId) {
                if (record.tradingTo == 0 && record.tradingState == 1) {
                    balance += record.amount;
                } else if (record.tradingTo == 1 && record.tradingState != 2) {
                    balance -= record.amount;
                }
            }
        }
        return Math.round(balance * 100) / 100.0;
    }

    static void spend(Store store, Server.Request r, double amount) {
        if (amount <= 0) {
            throw new Server.ApiError("5000001", "金额不正确");
        }
        if (amount > balance(store, r.me().customerId)) {
            throw new Server.ApiError("5003009", "余额不足");
        }
    }

    static void checkPassword(Store store, Server.Request r) {
        Wallet w = wallet(store, r.me().customerId);
        if (w.password.isEmpty()) {
            throw new Server.ApiError("5003010", "请先设置钱包密码");
        }
        if (!w.password.equals(r.get("password"))) {
            throw new Server.ApiError(WRONG_PASSWORD, "钱包密码错误");
        }
    }

    static String sixDigits(String password) {
        if (!password.matches("\\d{6}")) {
            throw new Server.ApiError("5000001", "请输入6位密码");
        }
        return password;
    }

    static boolean inCategory(long category, int type) {
        if (category < CATEGORIES.length) {
            for (int named : CATEGORIES[(int) category]) {
                if (named == type) {
                    return true;
                }
            }
        }
        return false;
    }

    static double premium(Store store, double value) {
        JsonObject rates = store.seed.getAsJsonObject("insuranceRates");
        return Math.max(rates.get("minimum").getAsDouble(), Math.round(value * rates.get("rate").getAsDouble() / 10) / 100.0);
    }

    static Record record(Store store, long ownerId, int type, int to, int state, double amount, String name, String counterpart) {
        Record record = new Record();
        record.id = store.newId();
        record.ownerId = ownerId;
        record.tradingType = type;
        record.tradingTo = to;
        record.tradingState = state;
        record.amount = amount;
        record.name = name;
        record.counterpart = counterpart;
        store.records.add(record);
        return record;
    }

    static Map<String, Object> row(Store store, Record record) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Store.Account other = store.byMobile(record.counterpart);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", record.id);
        row.put("tradingType", record.tradingType);
        row.put("tradingTo", record.tradingTo);
        row.put("tradingState", record.tradingState);
        row.put("tradingAmount", record.amount);
        row.put("name", record.name);
        row.put("head", other == null ? "" : String.valueOf(MineRoutes.profile(store, other).getOrDefault("headPortrait", "")));
        row.put("targetName", other == null ? record.name : other.username);
        row.put("customerName", other == null ? "" : other.username);
        row.put("customerType", other == null ? "" : String.valueOf(other.customerType));
        row.put("createDate", record.createdAt);
        row.put("createDateStr", format.format(new Date(record.createdAt)));
        row.put("formateCreateDateStr", format.format(new Date(record.createdAt)));
        return row;
    }
}
