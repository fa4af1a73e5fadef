/*
 * Builds string parameter maps for the account endpoints (login, registration, verification codes,
 * passwords, logout and push binding). Each method hands its map to the doRequest method inherited
 * from API, along with a URL constant and a result listener. The shared instance comes from
 * getInstance, and the URL fields are instance members, so callers go through that instance. Most
 * methods pass the caller's listener straight through, while bindGetui and pushMessage supply
 * their own. Login is the only call that runs values through AES256Cipher before sending.
 */
package com.bellatro.owner.api;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.Preference;
import com.bellatro.owner.encrypt.AES256Cipher;

import java.util.HashMap;
import java.util.Map;

public class AuthAPI extends API {

    /**
     * Lazily created single instance, marked volatile so a thread that skips the lock never sees a
     * partly constructed object.
     */
    private static volatile AuthAPI api;

    /**
     * Private so that instances come only from getInstance.
     */
    private AuthAPI() {

    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock once the instance exists,
     * and the inner test stops two threads that both saw null from each creating an instance.
     */
    public static AuthAPI getInstance() {
        if (api == null) {
            synchronized (AuthAPI.class) {
                if (api == null) {
                    api = new AuthAPI();
                }
            }
        }
        return api;
    }


    /**
     * 登录
     */
    protected final String LOGIN_URL = "http://api.example:8888/front/f/cust/login.act";
    /**
     * 注册手机发送验证码
     */
    protected final String GET_REGISTER_CODE_URL = "http://api.example:8888/front/f/cust/send_registerMsg.act";
    /**
     * 用户注册
     */
    protected final String REGISTER_URL = "http://api.example:8888/front/cust/register.mvc";
    /**
     * 绑定个推
     */
    protected final String BIND_GETUI = "http://api.example:8888/front/pushinfo/updatePushInfo.mvc";
    /**
     * 获取常见问题
     */
    public final String HELP_LIST = "http://api.example:8888/front/help/helpList.android?device=2";
    /**
     * 注销
     */
    public final String LOGOUT = "http://api.example:8888/front/cust/logout.mvc";
    /**
     * 检查手机号是否可以注册
     */
    private final String CHECK_MOBILE = "http://api.example:8888/front/cust/checkMobile.mvc";
    /**
     * 发送登录短信验证码
     */
    private final String SEND_CODE = "http://api.example:8888/front/f/cust/send_loginMsg.act";
    /**
     * 发送语音登陆验证码
     */
    private final String VOICE_CODE = "http://api.example:8888/front/f/cust/send_loginVoice.act";
    /**
     * 语音验证码注册
     */
    private final String REGISTER_VOICE_CODE = "http://api.example:8888/front/f/cust/send_registerVoice.act";
    /**
     * 语音验证码忘记密码
     */
    private final String FORGET_VOICE_CODE = "http://api.example:8888/front/f/cust/send_rePasswordVoice.act";
    /**
     * 检查短信验证码
     */
    private final String CHECK_SMS_CODE = "http://api.example:8888/front/cust/newVersioncheckSmscode.mvc";
    /**
     * 修改登陆密码
     */
    private final String UPDATE_PWD = "http://api.example:8888/front/cust/updatePwd.mvc";
    /**
     * 发送忘记密码短信验证码
     */
    private final String SEND_FP_SMS = "http://api.example:8888/front/f/cust/send_rePasswordMsg.act";
    /**
     * 忘记密码重置密码
     */
    private final String FORGET_PWD = "http://api.example:8888/front/cust/forgetPwd.mvc";

    /**
     * 发送登陆验证码
     * @param codeMethod 验证方式(1=短信 语音=2 注册语音3 忘记密码语音4)
     */
    public void sendCode(String mobile, int codeMethod, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);

        // Each code picks one URL constant, so for example 3 sends to REGISTER_VOICE_CODE. Any
        // value outside 1 to 4 sends no request, and this listener is never handed to doRequest.
        if (codeMethod == 1) {
            doRequest(SEND_CODE, params, listener);
        } else if (codeMethod == 2) {
            doRequest(VOICE_CODE, params, listener);
        } else if (codeMethod == 3) {
            doRequest(REGISTER_VOICE_CODE, params, listener);
        } else if (codeMethod == 4) {
            doRequest(FORGET_VOICE_CODE, params, listener);
        }
    }

    /**
     * @param mobile     手机号
     * @param customerPwd 密码
     * @param type       登录类型1密码登录 2短信验证码登录
     * @param verifyCode 验证码
     */
    public void login(String mobile, String customerPwd, int type, String verifyCode, GsonRequest.GsonListener<JsonResponse> listener) {
        try {
            // Mobile and password are replaced with their AES256Cipher.AES_Encode output before
            // they go into the map, while verifyCode is later sent unchanged.
            mobile = AES256Cipher.AES_Encode(mobile);
            customerPwd = AES256Cipher.AES_Encode(customerPwd);

        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // type is sent as text, so 2 becomes "2". It also decides which credential field is added
        // below.
        params.put("type", String.valueOf(type));

        // Only one credential is attached: type 1 adds the password, type 2 the verification code,
        // and any other type sends just mobile and type.
        if (type == 1) {
            params.put("customerPwd", customerPwd);
        }

        if (type == 2) {
            params.put("verifyCode", verifyCode);
        }

        doRequest(LOGIN_URL, params, listener);
    }

    /**
     * 注销
     *
     */
    public void logout(GsonRequest.GsonListener<JsonResponse> listener) {
        // Logout sends an empty parameter map, so the request carries no fields set here.
        Map<String, String> params = new HashMap<>();

        doRequest(LOGOUT, params, listener);
    }

    public void checkMobile(String mobile, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);

        doRequest(CHECK_MOBILE, params, listener);
    }

    /**
     * 发送注册验证码
     *
     */
    public void getRegisterCode(String mobile,  GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);

        doRequest(GET_REGISTER_CODE_URL, params, listener);
    }

    /**
     * @param sourceType 1登录 2注册 3忘记密码 4设置密码
     */
    public void checkSmsCode(String mobile, String smsCode, int sourceType, GsonRequest.GsonListener<JsonResponse> listener) {
        // Unlike login, mobile and smsCode are sent as given, and sourceType is turned into text,
        // so 3 becomes "3".
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", smsCode);
        params.put("sourceType", String.valueOf(sourceType));

        doRequest(CHECK_SMS_CODE, params, listener);
    }

    /**
     * 注册
     *
     */
    public void register(String mobile, String customerPwd, int customerType, String smsCode, int customerRoleId,GsonRequest.GsonListener<JsonResponse> listener) {
        // Every registration carries registeSource "1". customerType and customerRoleId go out as
        // decimal text, so a role of 21 is sent as "21".
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("customerPwd", customerPwd);
        params.put("customerType", String.valueOf(customerType));
        params.put("smsCode", smsCode);
        params.put("registeSource", "1");// 1安卓 2ios 3微信注册
        params.put("customerRoleId", String.valueOf(customerRoleId));//(20为司机 21为货主)

        doRequest(REGISTER_URL, params, listener);
    }

    /**
     * 绑定个推
     *
     */
    public void bindGetui(String clientId) {
        Map<String, String> params = new HashMap<>();
        // mobileType is fixed at "1" on every bind request, and only the client id varies.
        params.put("clientId", clientId);
        params.put("mobileType", "1");

        // Supplies its own listener instead of taking one from the caller, so the outcome is
        // visible only through the stored preference flag.
        doRequest(BIND_GETUI, params, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                // Stores the latest outcome under the key bind_getui, and each later response
                // overwrites it.
                Preference.getInstance().putBoolean("bind_getui", true);
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                // A failed response sets the flag back to false even if an earlier bind succeeded.
                Preference.getInstance().putBoolean("bind_getui", false);
            }
        });
    }

    /**推送测试链接**/
    public void pushMessage(int keyId) {
        // Here the URL is a local variable rather than one of the class's fields.
        String PUSH_URL="http://192.168.1.135:8080/front/pushinfo/doPushInfo.mvc";
        Map<String, String> parameters = new HashMap<>();
        parameters.put("keyId", String.valueOf(keyId));

        // Responses are only logged under the tag msg; the 1 or 0 in the message marks success or
        // failure.
        doRequest(PUSH_URL, parameters, new GsonRequest.GsonListener<JsonResponse>() {
            @Override
            public void onSuccessResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "pushMessage1----" + jsonResponse.toString());
            }

            @Override
            public void onFailResponse(JsonResponse jsonResponse) {
                LogUtil.i("msg", "pushMessage0----" + jsonResponse.toString());
            }
        });
    }

    /**
     * 修改登陆密码
     *
     */
    public void updatePwd(String oldPwd, String newPwd1, String newPwd2, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Both copies of the new password are sent as given, and this method does not compare them
        // before sending.
        params.put("oldPwd", oldPwd);
        params.put("newPwd1", newPwd1);
        params.put("newPwd2", newPwd2);

        doRequest(UPDATE_PWD, params, listener);
    }

    /**
     * 发送手机RePassword短信验证码
     *
     */
    public void sendFpSms(String mobile, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);

        doRequest(SEND_FP_SMS, params, listener);
    }

    /**
     * 忘记密码设置新密码
     *
     */
    public void forgetPwd(String mobile, String pwd, String code, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // The code and the new password travel in the same request.
        params.put("mobile", mobile);
        params.put("pwd", pwd);
        params.put("code", code);

        doRequest(FORGET_PWD, params, listener);
    }

}
