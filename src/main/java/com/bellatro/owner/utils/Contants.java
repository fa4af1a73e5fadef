/*
 * Shared constants for the app: bundle and intent keys, request codes for activity round trips,
 * order trading-type codes and paging sizes.
 */
package com.bellatro.owner.utils;

public class Contants {
	/**
	 * These three are instance fields, unlike the rest, so they are reachable only through a
	 * Contants object.
	 */
	public final int BROKER_VERSION1 = 1;// 报价
	public final int BROKER_VERSION2 = 2;// 接单
	public final int BROKER_VERSION3 = 3;// 支付成功

	public static final String FINISHED_ORDER = "finished_order";
	public static final String UNFINISH_ORDER = "unfinish_order";
	public static final int PAGE_SIZE = 20;
	public static final int PAGE_SIZE1 = 10;
	public static final String ADDRESS_GOODS = "address";// 地址
	/**
	 * GO_CARSOURCEDETAIL_ROLE and ADDRESS_GOODS_END share the value 1, so a handler that receives
	 * both on one request-code path cannot tell them apart.
	 */
	public static final int GO_CARSOURCEDETAIL_ROLE = 0x01;
	public static final String ADDRESS_GOODS_CODE = "addressCode";// 地址
															// 返回信息只有编码
	public static final int ADDRESS_GOODS_END = 0x01;
	public static final int ADDRESS_GOODS_START = 0x00;

	/**
	 * Hex literals here are not decimal: 0x300 is 768 and 0x301 is 769; all the 0x3xx codes in
	 * this class are distinct, running from 768 up to 0X340, which is 832.
	 */
	public static final int MINE_MODIFY_PASSWORD = 0x300;// 密码修改
	public static final int MINE_WALLET_MODIFY_PASSWORD = 0x301;// 支付密码修改

	// 是否行使回退或返回操作标志
	public static final String GO_ROLE = "goRole";
	// 地址
	public static final String SHOW_ADDRESS = "showAddress";
	// 车辆信息
	public static final String CAR_INFO_TYPE = "carType";
	public static final String CAR_INFO_TYPE_CODE = "carTypeCode";
	public static final String CAR_INFO_LENGHT = "lenght";
	public static final String CAR_INFO_LENGHT_CODE = "lenghtCode";
	// 订单类型(是否已装货1运费险 2车货匹配险)
	public static final String ADD_INSURANCE_TYPE = "add_insurance_type";
	// 订单类型(三种类型接口调用区分)
	public static final String ADD_ORDER_TYPE = "add_order_type";
	// 新增时返回地址传值标记
	public static final String GO_ADD_ROUTE = "goAddRoute";
	/**
	 * Each trading-type value matches the number in its name and the set is not contiguous; 6, 7,
	 * 13, 22, 26 to 29 and 33 to 39 have no constant here.
	 */
	public static final int TRADINGTYPE_0 = 0;// 等待转载交易类型
	public static final int TRADINGTYPE_1 = 1;// 等待支付险
	public static final int TRADINGTYPE_2 = 2;// 已支付险
	public static final int TRADINGTYPE_3 = 3;// 对方拒绝承担
	public static final int TRADINGTYPE_4 = 4;// 承担请求超时（系统处理）
	public static final int TRADINGTYPE_5 = 5;// 待支付承担费用
	public static final int TRADINGTYPE_8 = 8;// 行驶途中
	public static final int TRADINGTYPE_9 = 9;// 客户已点击收货
	public static final int TRADINGTYPE_10 = 10;// 货物已被认领
	public static final int TRADINGTYPE_11 = 11;// 系统自动付款(已经确认送达超时)
	public static final int TRADINGTYPE_12 = 12;// 客户确认付款失败撤销打款
	public static final int TRADINGTYPE_14 = 14;// 已被抢单
	public static final int TRADINGTYPE_15 = 15;// 已经报价
	public static final int TRADINGTYPE_16 = 16;// 系统自动分配
	public static final int TRADINGTYPE_17 = 17;// 还未接单(24小时内)
	public static final int TRADINGTYPE_18 = 18;// 订单订金或全部支付超时
	public static final int TRADINGTYPE_19 = 19;// 司机还未装货就已送达
	public static final int TRADINGTYPE_20 = 20;// 待派车
	public static final int TRADINGTYPE_21 = 21;// 已删除
	public static final int TRADINGTYPE_23 = 23;// 已派车，等待司机接单
	public static final int TRADINGTYPE_24 = 24;// 司机已到达卸货地点
	public static final int TRADINGTYPE_25 = 25;// 等待司机开始卸货
	public static final int TRADINGTYPE_30 = 30;// 支付尾款
	public static final int TRADINGTYPE_31 = 31;// 未接单支付定金状态
	public static final int TRADINGTYPE_32 = 32;// 支付全款
	public static final int TRADINGTYPE_40 = 40;// 取消
	public static final int TRADINGTYPE_41 = 41;// 限时抢单
	// 实名认证相关
	public static final int TRADINGTYPE_30701 = 30701;// 抢单
	public static final int TRADINGTYPE_30702 = 30702;// 报价
	public static final int TRADINGTYPE_30708 = 30708;// 派单
	public static final int TRADINGTYPE_30765 = 30765;// 支付险
	public static final int TRADINGTYPE_30767 = 30767;// 限时抢单
	public static final int TRADINGTYPE_30775 = 30775;// 添加车辆/车源
	public static final int TRADINGTYPE_30777 = 30777;// 达成交易
	public static final int TRADINGTYPE_30703 = 30703;// 违规记录

	public static final int IMAGE_HEIGHT = 800;
	public static final int IMAGE_WIDTH = 480;

	// 已完成详情
	public static final String ID = "id";
	// 拣货站、收货站传值key
	public static final String SITE_PICKINGSTATION = "pickingStation";
	public static final String SITE_INFORMAIONUSER = "informationUser";
	public static final String ORDER_ID = "orderId";
	// 角色传值
	public static final String ROLE_ADDRESS = "role";

	/**
	 * CAR_INFO, GOODS_INFO and GOODS_REMARK are the small codes 4, 3 and 5, distinct from each
	 * other and from the 0 and 1 address codes above.
	 */
	public static final int CAR_INFO = 0x04;
	public static final int GOODS_INFO = 0x03;
	public static final String GOODS_INFO_NAME = "goodsName";
	public static final String GOODS_INFO_PARTY = "party";
	public static final String GOODS_INFO_WEIGHT = "weight";
	public static final int GOODS_REMARK = 0x05;
	public static final String GOODS_REMMARK_DATA = "remark";
	// QUICK_SEARCH
	public static final String QUICK_SEARCH_BUNDLE_KEY = "quick_search_bundle_key";
	// 货源列表类型
	public static final String GOODS_SOURCE_LIST_TYPE = "goods_source_list_type";
	// MINE修改密码
	public static final String MINE_MODIFY_BUNDLE_KEY = "mine_modify_bundle_key";
	// 轨迹类型
	public static final String NAVIGATION_TYPE = "navigation_type";
	public static final String NAVIGATION_START_PLACE = "navigation_start_place";
	public static final String NAVIGATION_END_PLACE = "navigation_end_place";
	// 再次发货跳转标识
	public final static String GOODS_RESEND_FLAG = "resend";
	// 钱包检查是否设置过支付密码
	public static final String MINE_WALLET_CHECK_PWD = "mine_wallet_check_pwd";
	// 我的银行卡
	public static final String MINE_WALLET_BANK = "mine_wallet_bank";
	// 钱包转账
	public static final String WALLET_TRANSFER_BUNDLE_KEY = "wallet_transfer";
	// 车源列表类型
	public static final String VEHICLE_SOURCE_LIST_TYPE = "goods_source_list_type";
	// 保险
	public static final int INSURANCE_HOME = 0X320;
	public static final int INSURANCE_ORDER = 0X321;
	// 照片
	public static final int PHOTO_1 = 0X322;// 申请承保界面操作相册
	public static final int PHOTO_2 = 0X323;
	public static final int PHOTO_3 = 0X324;
	public static final int PHOTO_RECEIPT = 0X340;// 货物回单
	// 绑定银行卡
	public static final int MINE_WALLET_BANK_WITHDRAW = 0X325;
	// 扫一扫
	public static final int SCAN_CODE = 0X326;

	// 转账方式
	public static final int TRANSFER_BY_PHONE = 0X327;// 从手机转账界面返回
	public static final int TRANSFER_BY_SCAN_CODE = 0X328;// 从扫一扫转账界面返回
	public static final int HOME_INPUT = 0X329;// 车主端主界面输入操作返回结果
	// 评论
	public final static String CAR_CREDIT_DETAILS = "car_credit_details";// 车辆信用评论
	public final static String GOODS_CREDIT_DETAILS = "goods_credit_details";// 货主信用评论

	public static final int IMPROVE_PROFILE_AVATAR = 0X302;// 完善信息 头像
	public static final int IMPROVE_PROFILE_ID_CARD = 0X303;// 完善信息 身份认证
	public static final int IMPROVE_PROFILE_BUSINESS = 0X304;// 完善信息 营业执照认证

	/**
	 * Hex order differs from a decimal reading: MATCH_GOODS 0X309 is 777 but MATCH_VEHICLE 0X311
	 * is 785, and 0X310 between them is SEARCH_VEHICLE at 784.
	 */
	public static final int MATCH_GOODS = 0X309;// 车货匹配
	public static final int MATCH_VEHICLE = 0X311;// 车货匹配

	public static final int QUICK_SEARCH_GOODS = 0X306;// 快搜货源
	public static final int SEARCH_GOODS = 0X308;// 查询货源

	public static final int QUICK_SEARCH_CAR = 0X307;// 快搜车源
	public static final int SEARCH_VEHICLE = 0X310;// 查询车源

	public static final int SELECT_VEHICLE_SOURCE = 0X312;// 选择发货时的车源
	public static final int SELECT_GOODS_SOURCE = 0X313;// 选择抢单、报价时的货源

	public static final int GOODS_SOURCE_INPUT = 0X330;// 货源输入信息
	public static final int ORDER_DETAILS = 0X331;// 订单详情
	
	
	/**
	 * 0X314 to 0X319 continue the same range as 788 to 793.
	 */
	public final static int CHECK_TO_BIND_BANK = 0X314;
	public final static int CHECK_TO_TRANSFER = 0X315;

	public final static int MY_CREDIT = 0X316;
	public final static int OTHER_CREDIT = 0X317;

	public final static int SEARCH = 0X318;
	public final static int MATCH = 0X319;

}
