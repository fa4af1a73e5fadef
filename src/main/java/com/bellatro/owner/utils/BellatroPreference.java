/*
 * Defines string constants and nothing else: each one is a key name under which another part of
 * the program stores or reads a value such as location, login details, user role, guide-page flags
 * or wallet state. The class has no methods, state or instances, so its only contract is the exact
 * text of each value.
 */
package com.bellatro.owner.utils;

public class BellatroPreference{
    public static final String LONGITUDE = "longitude"; //经度
    public static final String LATITUDE = "latitude";   //纬度
    public static final String CITY = "city";   //所在城市
    /**
     * Keys are compared by their exact text, so the upper-case values here and at ROLE, STAR and
     * GETUI_ID are distinct from any lower-case spelling of the same word.
     */
    public static final String PRE_UPDATE = "PRE_UPDATE";   //下次更新时间
    public static final String GOODS_RATE = "goods_rate";//货物返佣比率
    public static final String GOODS_RATE_UPDATE_TIME = "goods_rate_update_time";//货物比率返佣更新时间
    public static final String NAME = "name";   //姓名
    public static final String PASSWORD = "password";   //密码
    public static final String AVATAR = "avatar";   //头像
    public static final String ROLE = "ROLE";   //角色
    public static final String CUSTOMER_ID = "customerId";   //小车主customerId
    public static final String ID_NUMBER = "idNumber";   //身份证
    public static final String HID = "hid";   //是否是短id
    public static final String HLOGIN = "hlogin";    //自动登陆
    public static final String HPASS = "hpass"; //自动输入密码
    public static final String STAR = "STAR";   //我的星级
    public static final String SESSION_ID = "sessionId";   //登录的SessionId
    public static final String CUSTOMERROLEID = "customerRoleId";   //经纪人的CustomerRoleId/货主的customerId
    public static final String GETUI_ID = "GETUI_ID";   //个推id
    public static final String BIND_GETUI = "bind_getui"; //为1代表有绑定过个推，为0没有
    public static final String MOBILE = "mobile"; //手机号
    public static final String USER_TYPE = "user_type";    //用户类型，货主注册判断
    public static final String ACCOUNT = "account";    //登陆手机号
    public static final String FIRST_IN = "first_in";//第一次进入引导页
    /**
     * The key is the value, not the constant name, so renaming the constant changes nothing while
     * editing the text makes it a different key.
     */
    public static final String GUIDE_LIST = "publishList";    //发布队列引导页
    public static final String GUIDE_BIDDING ="bidding";     //竞价引导页
    public static final String GUIDE_PUBLISH_SHOW_GOODS = "goodsShow";  //首页发货引导
    public static final String isChangePhone = "changePhone";    //是否改过手机号
    public static final String MINE_WALLET_PHONE = "mine_wallet_phone" ;    //查询穿过来的手机号
    public static final String MINE_PROFILE_IS_STATE = "mine_profile_is_state" ;   //是否第一次进资料
    public static final String MINE_PROFILE_IS_OK = "mine_profile_is_ok" ;     //是否更新资料
    public static final String MINE_WALLET_BIND_PHONE = "mine_wallet_bind_phone";
    public static final String MINE_WALLET_PASSWORD = "mine_wallet_password";
    public static final String MINE_WALLET_BIND_BANK = "mine_wallet_bind_bank";
    public static final String REEXAMINE = "reexamine";      //是否重新审核过

}
