// Accounts, sign-in codes and sessions.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

class AuthRoutes {

    static final String PASSWORD_RULE = "[0-9A-Za-z]{6,18}";

    static void register(Server server) {
        Store store = server.store;
        String f = "/front/f/cust/";
        server.open(f + "send_loginMsg.act", r -> sendCode(store, r, "login", "短信", true));
        server.open(f + "send_loginVoice.act", r -> sendCode(store, r, "login", "语音", true));
        server.open(f + "send_registerMsg.act", r -> sendCode(store, r, "register", "短信", false));
        server.open(f + "send_registerVoice.act", r -> sendCode(store, r, "register", "语音", false));
        server.open(f + "send_rePasswordMsg.act", r -> sendCode(store, r, "forget", "短信", true));
        server.open(f + "send_rePasswordVoice.act", r -> sendCode(store, r, "forget", "语音", true));
        server.open(f + "login.act", r -> login(store, r));
        server.open("/front/cust/checkMobile.mvc", r -> {
            mobile(r);
            if (store.byMobile(r.get("mobile")) != null) {
                throw new Server.ApiError("5000102", "该手机号已注册");
            }
            return null;
        });
        server.open("/front/cust/register.mvc", r -> register(store, r));
        server.open("/front/cust/forgetPwd.mvc", r -> {
            Store.Account account = store.byMobile(mobile(r));
            if (account == null) {
                throw new Server.ApiError("5000101", "该手机号未注册");
            }
            if (!store.checkCode("forget", account.mobile, r.get("code"))) {
                throw new Server.ApiError("5000104", "验证码错误");
            }
            account.password = password(r.get("pwd"));
            store.endSessions(account);
            return new Server.Message("密码重置成功", null);
        });
        server.api("/front/cust/updatePwd.mvc", r -> {
            if (!r.me().password.equals(r.get("oldPwd"))) {
                throw new Server.ApiError("5000100", "旧密码错误");
            }
            if (!r.get("newPwd1").equals(r.get("newPwd2"))) {
                throw new Server.ApiError("5000001", "两次输入的密码不一致");
            }
            r.me().password = password(r.get("newPwd1"));
            return new Server.Message("密码修改成功", null);
        });
        server.api("/front/cust/logout.mvc", r -> {
            store.endSessions(r.me());
            return new Server.Message("已退出登录", null);
        });
    }

    private static String mobile(Server.Request r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Server.ApiError("5000001", "手机号码格式不对");
        }
        return mobile;
    }

    private static String password(String password) {
        if (!password.matches(PASSWORD_RULE)) {
            throw new Server.ApiError("5000001", "密码长度应在6-18位");
        }
        return password;
    }

    /** Login and reset codes go only to registered numbers, register codes only to new ones. */
    private static Object sendCode(Store store, Server.Request r, String purpose, String way, boolean registered) {
        String mobile = mobile(r);
        if (registered && store.byMobile(mobile) == null) {
            throw new Server.ApiError("5000101", "该手机号未注册");
        }
        if (!registered && store.byMobile(mobile) != null) {
            throw new Server.ApiError("5000102", "该手机号已注册");
        }
        store.sendCode(purpose, mobile, way);
        return new Server.Message("验证码已发送", null);
    }

    /** type 1: the AES-encoded mobile and password; type 2: the mobile and the login code. */
    private static Object login(Store store, Server.Request r) {
        String mobile = Cipher.decode(r.get("mobile"));
        Store.Account account = store.byMobile(mobile);
        if (account == null) {
            throw new Server.ApiError("5000101", "该手机号未注册");
        }
        if ("2".equals(r.get("type"))) {
            if (!store.checkCode("login", mobile, r.get("verifyCode"))) {
                throw new Server.ApiError("5000104", "验证码错误");
            }
        } else if (!account.password.equals(Cipher.decode(r.get("customerPwd")))) {
            throw new Server.ApiError("5000100", "手机号或密码错误");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("customerId", account.customerId);
        info.put("mobile", account.mobile);
        info.put("sessionId", store.newSession(account));
        info.put("customerRoleId", account.customerRoleId);
        info.put("customerType", account.customerType);
        info.put("username", account.username);
        info.put("headPortrait", account.headPortrait);
        info.put("hxUuid", "hx" + account.customerId);
        info.put("customerState", 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("customerInfo", info);
        return data;
    }

    /** The role is 100 * customerRoleId + n: an owner's (3) is in 300-399. */
    private static Object register(Store store, Server.Request r) {
        String mobile = mobile(r);
        if (store.byMobile(mobile) != null) {
            throw new Server.ApiError("5000102", "该手机号已注册");
        }
        if (!store.checkCode("register", mobile, r.get("smsCode"))) {
            throw new Server.ApiError("5000104", "验证码错误");
        }
        int role = (int) r.getLong("customerRoleId");
        Store.Account account = new Store.Account();
        account.customerId = store.newId();
        account.mobile = mobile;
        account.password = password(r.get("customerPwd"));
        account.customerRoleId = 100 * role + 1;
        account.customerType = (int) r.getLong("customerType");
        store.accounts.put(account.customerId, account);
        return new Server.Message("注册成功", null);
    }
}
