/*
 * Builds requests for the account side of the app and passes each one to the inherited doRequest
 * with a fixed endpoint constant. The requests cover avatar upload, driver and goods-owner
 * profiles, insurance listings, feedback, the wallet and its phone, password and bank-card
 * operations, fund history, app updates, push settings and ID checks. Every public method fills a
 * fresh HashMap of string values, turning numbers into text with String.valueOf, and returns
 * nothing, so results reach the caller only through its GsonListener. The class imposes no call
 * order, and only getUserProfile reads stored preferences to choose its endpoint.
 */
package com.bellatro.owner.api;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.bellatro.owner.enums.UserType;

import java.util.HashMap;

public class MineAPI extends API {
    private final String FIND_INSURANCE_LIST = "http://api.example:8888/front/insurancesNew/findInsuranceList.mvc";
    private final String INSURANCE_DETAIL = "http://api.example:8888/front/insurancesNew/findInsurance.mvc";
    private final String ADD_FEED_BACK = "http://api.example:8888/front/feedback/addFeedBack.mvc";
    private final String UPDATE_PUSH_INFO = "http://api.example:8888/front/pushinfo/updatePushInfoSetting.mvc";
    private final String GET_PUSH_INFO = "http://api.example:8888/front/pushinfo/getPushInfo.mvc";
    private String UPLOAD = "http://api.example:8888/front/comm/image/upload.mvc";    // 上传头像url
    protected final String UPDATE_DRIVER_PROFILE_URL = "http://api.example:8888/front/cust/info/mveh.mvc";    //更新车主信息
    private final String UPDATE_GOODS_PROFILE_URL = "http://api.example:8888/front/b/cust/perfect_agentInfo.act";//更新货主信息
    private final String upload = "http://api.example:8888/front/comm/image/upload.mvc";
    private final String GET_DRIVER_PROFILE = "http://api.example:8888/front/cust/info/vveh.mvc"; // 查询车主信息
    private final String GET_GOODS_PROFILE = "http://api.example:8888/front/cust/info/vent.mvc"; // 查询货主信息
    private final String GET_MY_WALLET = "http://api.example:8888/front/myWallet/getMyWallet.mvc";
    private final String GET_SMS_CODE = "http://api.example:8888/front/myWallet/getSmsCode.mvc";
    private final String CHECK_SMS_CODE = "http://api.example:8888/front/myWallet/checkSmscode.mvc";
    private final String MODIFY_MOBILE = "http://api.example:8888/front/myWallet/modifyMobile.mvc";
    private final String UNBIND_MOBILE = "http://api.example:8888/front/myWallet/unbindMobile.mvc";
    private final String CHECK_WALLET_PWD = "http://api.example:8888/front/myWallet/checkWalletPwd.mvc";
    private final String BIND_BANK_CARD = "http://api.example:8888/front/cardVerification/bindBankCard.mvc";
    private final String BIND_CARD_LIST = "http://api.example:8888/front/cardVerification/cardList.mvc";
    private final String DELECT_BIND_CARD_LIST = "http://api.example:8888/front/cardVerification/deleteCard.android";
    private final String getLineNo = "http://api.example:8888/front/merchant/rechargeMyWallet.mvc";
    private final String WITHDRAW = "http://api.example:8888/front/merchant/withdrawMyWallet.mvc";
    private final String SET_WALLET_PWD = "http://api.example:8888/front/myWallet/setWalletPwd.mvc";
    private final String CHECK_CUSTOMER_ACCOUNT = "http://api.example:8888/front/myWallet/checkCustomerAccount.mvc";
    private final String TRANSFER_ACCOUNT = "http://api.example:8888/front/myWallet/transferAccount.mvc";
    private final String FUND_FLOW_URL = "http://api.example:8888/front/capitalDynamics/capitalDynamicList.mvc";// 资金动态
    private final String FUND_FLOW_DETAIL_URL = "http://api.example:8888/front/capitalDynamics/capitalDynamicDetail.mvc";// 资金动态详情
    private final String FORGET_WALLET_PWD = "http://api.example:8888/front/myWallet/forgetWalletPwd.mvc";
    private final String RESET_WALLET_PWD = "http://api.example:8888/front/myWallet/resetWalletPwd.mvc";
    private final String UPDATE_APP = "http://api.example:8888/front/version/getLastest.mvc";  //更新app
    private final String VERIFY_IDCARD = "http://api.example:8888/front/b/cust/verify_idcard.act";

    /**
     * Lazily created shared instance. It is volatile so that a thread reading it as non-null also
     * sees a fully built object, which the double-checked lock in getInstance relies on.
     */
    private volatile static MineAPI api;

    /**
     * Private so that instances are only obtained through getInstance.
     */
    private MineAPI() {

    }

    public static MineAPI getInstance() {
        // This unsynchronized check lets every call after the first return without taking the
        // lock.
        if (api == null)
            synchronized (MineAPI.class) {
                // The second check inside the lock stops two threads that both passed the outer
                // check from each creating an instance.
                if (api == null)
                    api = new MineAPI();
            }
        return api;
    }

    /**
     * 上传头像
     * @param base64 图片转的base64
     * @param listener
     */
    public void upload(String base64, GsonRequest.GsonListener<JsonResponse> listener) {
        // The whole image goes as one text field named base64, so the request size grows with the
        // image.
        HashMap<String, String> map = new HashMap<>();
        map.put("base64", base64);
        doRequest(UPLOAD, map, listener);
    }

    /**
     * 更新车主个人信息
     * @param headPortrait 头像
     * @param idPhoto 身份证正面照
     * @param drivingLicense 驾驶证
     * @param vehicleLicense 行驶证
     * @param idCardOpposite 身份证反面照
     * @param vehiclePhoto 车辆照片
     * @param idCard 身份证号
     * @param vehicleType 车类型
     * @param userRole 用户角色
     * @param listener
     */
    public void updateDriverProfile(String headPortrait, String idPhoto, String drivingLicense, String vehicleLicense, String
            idCardOpposite, String vehiclePhoto,String idCard, int vehicleType,int userRole,
                                    GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("headPortrait", headPortrait);
        map.put("idPhoto", idPhoto);
        // String.valueOf on a String argument resolves to valueOf(Object), so a null
        // idCardOpposite or idCard is sent as the four-letter text null, while headPortrait and
        // idPhoto, put directly, stay null in the map.
        map.put("idCardOpposite", String.valueOf(idCardOpposite));
        map.put("idCard", String.valueOf(idCard));
        // userRole and vehicleType are ints, so they are always present as text, for example 1
        // becomes "1".
        map.put("userRole",String.valueOf(userRole));//用户角色，1个人，2企业
        map.put("vehicleType", String.valueOf(vehicleType));

        // For userRole 2 the same three image arguments are sent under different keys:
        // drivingLicense as businessLicense, vehicleLicense as transportLicense and vehiclePhoto
        // as taxLicense. Any other role, including 1 and unexpected values such as 0, takes the
        // else branch with the driver keys.
        if(userRole==2){
            map.put("businessLicense", String.valueOf(drivingLicense));
            map.put("transportLicense", String.valueOf(vehicleLicense));
            map.put("taxLicense", String.valueOf(vehiclePhoto));

        }else {
            map.put("drivingLicense", drivingLicense);
            map.put("vehicleLicense", vehicleLicense);
            map.put("vehiclePhoto", String.valueOf(vehiclePhoto));
        }

        doRequest(UPDATE_DRIVER_PROFILE_URL, map, listener);
    }

    /**
     * 更新货主个人信息
     * @param idcardName 真实姓名
     * @param idcardNuber 身份照号码
     * @param idcardPositive 身份照正面
     * @param headPortrait 头像
     * @param businessLicense 营业执照
     * @param listener
     */
    public void updateGoodsProfile(String idcardName,String idcardNuber,String idcardPositive,
                              String headPortrait,String businessLicense,GsonRequest.GsonListener<JsonResponse> listener){
        // All five values are sent unchanged under the keys written here, so renaming a key such
        // as idcardNuber changes the field the request carries.
        HashMap<String, String> map = new HashMap<>();
        map.put("idcardName",idcardName);
        map.put("idcardNuber",idcardNuber);
        map.put("idcardPositive",idcardPositive);
        map.put("headPortrait", headPortrait);
        map.put("businessLicense",businessLicense);

        doRequest(UPDATE_GOODS_PROFILE_URL, map, listener);
    }

    /**
     * 查询车主信息
     * @param customerId 车主id
     * @param listener
     */
    public void getDriverProfile(long customerId, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as decimal text, for example 1024L becomes "1024".
        map.put("customerId", String.valueOf(customerId));
        doRequest(GET_DRIVER_PROFILE, map, listener);
    }

    /**
     * 查询货主信息
     * @param customerId 货主id
     * @param listener
     */
    public void getGoodsProfile(long customerId,GsonRequest.GsonListener<JsonResponse> listener){
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", String.valueOf(customerId));
        doRequest(GET_GOODS_PROFILE, map, listener);
    }

    /**
     * 查询个人信息
     * @param customerId
     */
    public void getUserProfile(long customerId, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", String.valueOf(customerId));
        // The endpoint is chosen from the stored user_type preference. Only a value equal to
        // UserType.Driver's key goes to the driver lookup, and every other stored value goes to
        // the goods-owner lookup with the same customerId map.
        if (Preference.getInstance().getInt("user_type") == UserType.Driver.getKey())
            doRequest(GET_DRIVER_PROFILE, map, listener);
        else
            doRequest(GET_GOODS_PROFILE, map, listener);
    }

    /**
     * 车险列表
     * @param pageNum
     * @param listener
     */
    public void getInsuranceList(int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        // The page size is fixed at 20, so callers move through the list only by changing pageNum.
        map.put("pageSize", String.valueOf(20));
        doRequest(FIND_INSURANCE_LIST, map, listener);
    }

    /**
     * 车险详情
     * @param id 车险id
     * @param listener
     */
    public void getInsuranceDetail(int id, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The insurance id is an int here, sent as decimal text.
        map.put("id",String.valueOf(id));
        doRequest(INSURANCE_DETAIL, map, listener);
    }

    /**
     * 意见反馈
     * @param content
     * @param listener
     */
    public void FeedbackInformation(String content,GsonRequest.GsonListener<JsonResponse> listener){
        HashMap<String, String> map = new HashMap<>();
        // The feedback text is sent as given, with no trimming or length check in this method.
        map.put("content",content);
        doRequest(ADD_FEED_BACK, map, listener);
    }

    /**
     * 我的钱包
     * @param listener
     */
    public void getMyWallet(GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty, so the call sends no parameters of its own.
        doRequest(GET_MY_WALLET, map, listener);
    }

    /**
     * 获取绑定钱包验证码
     * @param mobile
     * @param listener
     */
    public void getBindWalletPhoneSmsCode(String mobile, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // This method and getUnBindWalletPhoneSmsCode use the same endpoint and differ only in
        // this fixed type value, 1 here and 5 there.
        map.put("type", "1");
        doRequest(GET_SMS_CODE, map, listener);
    }

    /**
     * 获取解绑钱包验证码
     * @param mobile
     * @param listener
     */
    public void getUnBindWalletPhoneSmsCode(String mobile, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // The type value 5 is the only thing that sets this request apart from the bind variant
        // above.
        map.put("type", "5");
        doRequest(GET_SMS_CODE, map, listener);
    }

    /**
     * 验证短信验证码
     * @param mobile
     * @param smsCode    短信验证码
     * @param sourceType 验证来源：1：快码2：充值3：提现4：修改支付密码5.忘记支付密码  6.转账
     * @param listener
     */
    public void checkSmscode(String mobile, String smsCode, int sourceType, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        // sourceType is passed through as text without range checking, so a value outside the
        // documented 1 to 6 still goes out.
        map.put("sourceType", String.valueOf(sourceType));
        doRequest(CHECK_SMS_CODE, map, listener);
    }

    /**
     * 修改手机
     * @param mobile
     * @param smsCode
     * @param listener
     */
    public void modifyPhone(String mobile, String smsCode, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        doRequest(MODIFY_MOBILE, map, listener);
    }

    /**
     * 解绑手机
     * @param mobile
     * @param smsCode
     * @param listener
     */
    public void unbindMobile(String mobile, String smsCode, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Both the phone number and the code are sent in the same request.
        map.put("smsCode", smsCode);
        doRequest(UNBIND_MOBILE, map, listener);
    }

    /**
     * 验证钱包密码
     * @param password
     * @param listener
     */
    public void checkWalletPwd(String password, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The password is put in the map exactly as given, with no hashing or encoding in this
        // method.
        map.put("password", password);
        doRequest(CHECK_WALLET_PWD, map, listener);
    }

    /**
     * 绑定银行卡
     * @param cardType
     * @param bankName
     * @param bankCard
     * @param listener
     */
    public void bindBankCard(String cardType, String bankName, String bankCard,
                             GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // All three card fields are sent unchanged, and cardType stays a String rather than a
        // number.
        map.put("cardType", cardType);
        map.put("bankName", bankName);
        map.put("bankCard", bankCard);
        doRequest(BIND_BANK_CARD, map, listener);
    }

    /**
     * 查询银行卡列表
     * @param listener
     */
    public void getBankCardList(GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // verificationState is fixed at -1 on every call, so callers cannot filter the card list
        // through this method.
        map.put("verificationState", "-1");
        doRequest(BIND_CARD_LIST, map, listener);
    }

    /**
     * 解绑银行卡接口
     * @param id
     * @param listener
     */
    public void getDelectBankCarList(int id,GsonRequest.GsonListener<JsonResponse> listener){
        HashMap<String,String> map=new HashMap<>();
        // The card id is sent as decimal text under the key id.
        map.put("id",String.valueOf(id));
        doRequest(DELECT_BIND_CARD_LIST,map,listener);
    }

    /**
     * 生成交易流水号
     * @param money
     * @param listener
     */
    public void getSerialNumber(String money, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The amount string goes out as typed under transferValue. For example "12.50" is sent as
        // "12.50", so the caller controls the formatting.
        map.put("transferValue", money);
        doRequest(getLineNo, map, listener);
    }

    /**
     * 提现
     * @param bankName
     * @param bankNo
     * @param transferValue
     * @param listener
     */
    public void withdraw(String bankName,String bankNo,double transferValue,
                         GsonRequest.GsonListener<JsonResponse> listener){
        HashMap<String,String> map=new HashMap<>();
        map.put("bankName",bankName);
        map.put("bankNo",bankNo);
        // String.valueOf(double) decides the text form: 100 becomes "100.0", 0.1 becomes "0.1",
        // and amounts of 10,000,000 or more switch to scientific notation, for example 1.0E7.
        map.put("transferValue",String.valueOf(transferValue));
        doRequest(WITHDRAW,map,listener);
    }

    /**
     * 设置钱包密码
     * @param password 新密码
     * @param listener
     */
    public void setWalletPwd(String password, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The one-argument overload sends only password, and the overload below sends oldPwd as
        // well to the same endpoint. Whether oldPwd is present is the only difference between the
        // two requests.
        map.put("password", password);
        doRequest(SET_WALLET_PWD, map, listener);
    }

    /**
     * 修改钱包密码接口
     * @param oldPwd  原密码
     * @param password 新密码
     * @param listener
     */
    public void setWalletPwd(String oldPwd, String password, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPwd", oldPwd);
        // The old and new passwords travel together in one request to the same endpoint as the
        // set-password overload.
        map.put("password", password);
        doRequest(SET_WALLET_PWD, map, listener);
    }

    /**
     * 检测对方钱包账号
     * @param mobile
     * @param listener
     */
    public void checkCustomerAccount(String mobile,GsonRequest.GsonListener<JsonResponse> listener){
        HashMap<String,String> map=new HashMap<>();
        // The counterparty is identified by phone number alone.
        map.put("mobile",mobile);
        doRequest(CHECK_CUSTOMER_ACCOUNT,map,listener);
    }

    /**
     * 钱包转账
     * @param mobile
     * @param tradingAmount
     * @param remark
     * @param transferType
     * @param listener
     */
    public void transferAccount(String mobile,String tradingAmount,String remark,int transferType,
                                GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("tradingAmount", tradingAmount);
        // An empty remark, as judged by StringUtil.isEmpty, is left out of the map entirely rather
        // than sent as a blank value.
        if (!StringUtil.isEmpty(remark))
            map.put("remark", remark);
        // transferType is always sent, as decimal text.
        map.put("transferType",String.valueOf(transferType));
        doRequest(TRANSFER_ACCOUNT, map, listener);
    }

    /**
     * 资金动态列表
     * @param tradingType 1是支出，2是收入，3是全部
     * @param trading 是否交易完成，0、未完成，1、完成，-1、全部
     * @param thisMonth 1本月，2上月，3，上三个月
     * @param listener
     */
    public void getFundFlow(int tradingType, int trading, int thisMonth, int pageSize,
                            GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("tradingType", String.valueOf(tradingType));
        map.put("trading", String.valueOf(trading));
        map.put("thisMonth", String.valueOf(thisMonth));
        // pageNum is always 1, so only the first page is ever requested. Showing more rows means
        // passing a larger pageSize; for example pageSize 40 asks for rows 1 to 40 in one call.
        map.put("pageNum", "1");
        map.put("pageSize", String.valueOf(pageSize));
        doRequest(FUND_FLOW_URL, map, listener);
    }

    /**
     * 资金流动详情
     */
    public void getFundFlowDetail(int id, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The record id is sent as decimal text.
        map.put("id", String.valueOf(id));
        doRequest(FUND_FLOW_DETAIL_URL, map, listener);
    }

    /**
     * 忘记支付密码，将发送短信验证码
     *
     * @param listener
     */
    public void forgetWalletPwd(GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // No parameters are added; the request is sent with an empty map.
        doRequest(FORGET_WALLET_PWD, map, listener);
    }

    /**
     * 重置支付密码
     * @param smsCode
     * @param password
     * @param listener
     */
    public void resetWalletPwd(String smsCode, String password, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", password);
        doRequest(RESET_WALLET_PWD, map, listener);
    }

    /**
     * 更新app
     * @param listener
     */
    public void getUpdate(String version,long customerId,GsonRequest.GsonListener<JsonResponse> listener){
        HashMap<String,String> map=new HashMap<>();
        // The caller's version string is sent under the key current, alongside the customer id.
        map.put("current",version);
        map.put("customerId", String.valueOf(customerId));
        // versionType is a fixed value on every update check and is not chosen by the caller.
        map.put("versionType", "3");
        map.put("device", "1");     //设备类型，1：安卓，2：iOS
        doRequest(UPDATE_APP, map, listener);
    }

    /**
     * 获取推送信息
     * @param listener
     */
    public void getPushInfo(GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        doRequest(GET_PUSH_INFO, map, listener);
    }

    /**
     * 更新推送信息
     * @param isMsg 是否接收信息
     * @param isDisturb 是否勿扰
     * @param isRing 是否响铃
     * @param isVibrate 是否震动
     * @param listener
     */
    public void updatePushInfo(String isMsg, String isDisturb, String isRing, String isVibrate, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The four flags are Strings passed through unchanged, so their textual form is decided
        // entirely by the caller.
        map.put("isMsg", isMsg);
        map.put("isDisturb", isDisturb);
        map.put("isRing", isRing);
        map.put("isVibrate", isVibrate);
        doRequest(UPDATE_PUSH_INFO, map, listener);
    }

    /**
     * 校驗身份证
     * @param idcardName 真实姓名
     * @param idcardNumber 身份证
     * @param listener
     */
    public void getVerifyIdcard(String idcardName, String idcardNumber, GsonRequest.GsonListener<JsonResponse> listener){
        HashMap<String,String> map=new HashMap<>();
        // The real name and the ID number are sent together so both can be checked in one request.
        map.put("idcardNumber",idcardNumber);
        map.put("idcardName",idcardName);
        doRequest(VERIFY_IDCARD,map,listener);
    }
}
