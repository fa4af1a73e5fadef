/*
 * Wraps the server calls for the home screens behind one lazily created instance. Each public
 * method packs its arguments into a new map of string form fields and passes it to the base
 * class's doRequest. doRequest adds the stored session cookie and sends the reply envelope to the
 * listener's success or fail callback. Every paged query sends a fixed page size of 20 next to the
 * caller's pageNum. Publishing and republishing goods share one field builder, so both endpoints
 * receive the same keys. No method returns a result; data comes back only later, through the
 * listener, once Volley runs the queued request.
 */
package com.bellatro.owner.api;

import com.bellatro.owner.bean.InsuranceUpdataDataEven;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class HomeAPI extends API {

    /**
     * 广告图片
     */
    private final String FIND_PICTURE_LIST = "http://api.example:8888/front/advert/pictureList.mvc";
    /**
     * 货主黑名单详情
     */
    private final String GOO_BLACK_DETAIL = "http://api.example:8888/front/blacklist/gooBlackDetail.mvc";
    /**
     * 货主黑名单
     */
    private final String GOO_BLACKLIST = "http://api.example:8888/front/blacklist/gooBlacklist.mvc";
    /**
     * 搜索货主黑名单
     */
    private final String GOO_BLACKLIST_SEARCH = "http://api.example:8888/front/blacklist/searchGooBlacklist.mvc";
    /**
     * 搜索车主黑名单
     */
    private final String VEH_BLACKLIST_SEARCH = "http://api.example:8888/front/blacklist/searchVehBlacklist.mvc";
    /**
     * 车主黑名单详情
     */
    private final String VEH_BLACK_DETAIL = "http://api.example:8888/front/blacklist/vehBlackDetail.mvc";
    /**
     * 车主黑名单
     */
    private final String VEH_BLACKLIST = "http://api.example:8888/front/blacklist/vehBlacklist.mvc";
    /**
     * 货主信用详情
     */
    private final String GOO_CREDIT_DETAIL = "http://api.example:8888/front/creditstandard/gooDetail.mvc";
    /**
     * 货主信用标普
     */
    private final String GOO_CREDIT_LIST = "http://api.example:8888/front/creditstandard/gooList.mvc";
    /**
     * 我的货主信用
     */
    private final String MY_GOO_CREDIT_DETAIL = "http://api.example:8888/front/creditstandard/myGooDetail.mvc";
    /**
     * 我的车主信用
     */
    private final String MY_VEH_CREDIT_DETAIL = "http://api.example:8888/front/creditstandard/myVehDetail.mvc";
    /**
     * 搜索货主信用标普
     */
    private final String GOO_CREDIT_SEARCH = "http://api.example:8888/front/creditstandard/searchGoo.mvc";
    /**
     * 搜索车主信用标普
     */
    private final String VEH_CREDIT_SEARCH = "http://api.example:8888/front/creditstandard/searchVeh.mvc";
    /**
     * 车主信用详情
     */
    private final String VEH_CREDIT_DETAIL = "http://api.example:8888/front/creditstandard/vehDetail.mvc";
    /**
     * 车主信用标普
     */
    private final String VEH_CREDIT_LIST = "http://api.example:8888/front/creditstandard/vehList.mvc";
    /**
     * 零担运价
     */
    private final String FREIGHT_LIST = "http://api.example:8888/front/freight/freightList.mvc";
    /**
     * 发布货源
     */
    private final String ADD_GOODS = "http://api.example:8888/front/goodsSource/addGoodsSource.mvc";
    /**
     * 删除货源
     */
    private final String DELETE_GOODS = "http://api.example:8888/front/goodsSource/deleteGoodsSource.mvc";
    /**
     * 删除常发货源
     */
    private final String DELETE_OFTEN_GOODS = "http://api.example:8888/front/goodsSource/deleteOftenGoods.mvc";
    /**
     * 货源详情
     */
    private final String GOODS_SOURCE_DETAIL = "http://api.example:8888/front/goodsSource/goodsSourceDetail.mvc";
    /**
     * 货源列表 type 1待报价 2已过期 3常发货源
     */
    private final String GOODS_SOURCE_LIST = "http://api.example:8888/front/goodsSource/goodsSourceList.mvc";
    /**
     * 重新发货
     */
    private final String UPDATE_GOODS = "http://api.example:8888/front/goodsSource/updateGoodsSource.mvc";
    /**
     * 身份验证
     */
    private final String SUBMIT_ID_CARD = "http://api.example:8888/front/idCard/authentication.mvc";
    /**
     * 身份验证记录
     */
    private final String ID_CARD_LIST = "http://api.example:8888/front/idCard/idCardList.mvc";
    /**
     * 首页统计
     */
    private final String TYPE_STATISTICS = "http://api.example:8888/front/index/typeStatistics.mvc";
    /**
     * 购买货运保险
     */
    private final String ADD_INSURANCE = "http://api.example:8888/front/insurancesNew/addInsurance.mvc";
    /**
     * 保险费率
     */
    private final String GOODS_RATE = "http://api.example:8888/front/insurancesNew/goodsRate.mvc";
    /**
     * 申请激活报价
     */
    private final String APPLY_QUOTE = "http://api.example:8888/front/quote/applyQuote.mvc";
    /**
     * 报价列表
     */
    private final String QUOTE_LIST = "http://api.example:8888/front/quote/quoteList.mvc";
    /**
     * 我的配货站/信息户
     */
    private final String MY_STATION_LIST = "http://api.example:8888/front/station/myStationList.mvc";
    /**
     * 搜索配货站/信息户
     */
    private final String STATION_SEARCH = "http://api.example:8888/front/station/searchStation.mvc";
    /**
     * 附近配货站/信息户
     */
    private final String STATION_LIST = "http://api.example:8888/front/station/stationList.mvc";

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance rather than a half-built one.
     */
    private static volatile HomeAPI api;

    private HomeAPI() {

    }

    public static HomeAPI getInstance() {
        if (api == null) {
            synchronized (HomeAPI.class) {
                // Checked again inside the lock, so two threads that both passed the outer test do
                // not each build an instance.
                if (api == null) {
                    api = new HomeAPI();
                }
            }
        }
        return api;
    }

    public void getTypeStatistics(GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // The empty map means the form carries no fields, so the request is told apart only by the
        // session cookie the base class adds.
        doRequest(TYPE_STATISTICS, params, listener);
    }

    public void getFindPictureList(int placements, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // placements is sent as its decimal string. No range check happens here, so any int
        // reaches the server.
        params.put("placements", String.valueOf(placements));
        doRequest(FIND_PICTURE_LIST, params, listener);
    }

    public void getUpdateGoodsSource(long goodsSourceId, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsSourceId", String.valueOf(goodsSourceId));
        // Posts only the id to the goods-source detail endpoint; the listener receives that one
        // record's data.
        doRequest(GOODS_SOURCE_DETAIL, params, listener);
    }

    public void getGoodsSourceList(int pageNum, int type, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // type is sent unchecked. pageNum and type are both plain decimal strings: for example,
        // page 2 of type 1 sends pageNum=2 and type=1.
        params.put("type", String.valueOf(type));
        params.put("pageSize", "20");
        doRequest(GOODS_SOURCE_LIST, params, listener);
    }

    public void getDeleteGoods(long id, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // The id goes out as a decimal string of the long: 1234567890123L becomes 1234567890123.
        params.put("id", String.valueOf(id));
        doRequest(DELETE_GOODS, params, listener);
    }

    public void getDeleteOftenGoods(long id, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Same form as getDeleteGoods, under the same key id; only the endpoint differs, so
        // passing an id to the wrong method targets the other list.
        params.put("id", String.valueOf(id));
        doRequest(DELETE_OFTEN_GOODS, params, listener);
    }

    public void getQuoteList(int pageNum, long goodsSourceId, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // The quote list is scoped by goodsSourceId and paged 20 at a time; the long id is written
        // in full, with no grouping or exponent.
        params.put("goodsSourceId", String.valueOf(goodsSourceId));
        params.put("pageSize", "20");
        doRequest(QUOTE_LIST, params, listener);
    }

    public void getApplyQuote(long quoteId, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // A single long quoteId is the only field. The listener's success callback is the only
        // sign that the server accepted it.
        params.put("quoteId", String.valueOf(quoteId));
        doRequest(APPLY_QUOTE, params, listener);
    }

    public void getGoodsRate(int type, double goodsValue, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        // A double is written in Java's format: 1500 becomes 1500.0, and 1.0E7 stays in exponent
        // form, so the server receives exactly those strings.
        params.put("goodsValue", String.valueOf(goodsValue));
        doRequest(GOODS_RATE, params, listener);
    }

    public void getFreightList(String startLines, String endLine, int cateId, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // A null start or end line is not an error here; doRequest sends it as an empty value.
        params.put("startLines", startLines);
        params.put("endLine", endLine);
        params.put("cateId", String.valueOf(cateId));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(FREIGHT_LIST, params, listener);
    }

    public void getIdCardList(int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Same paging as the other lists: the caller steps pageNum, and pageSize stays at 20.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(ID_CARD_LIST, params, listener);
    }

    public void submitIdCardAuthentication(String realName, String idCardNumber, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Name and number are sent as given, with no trimming or format check here; a null one
        // reaches the server as an empty value.
        params.put("realName", realName);
        params.put("idCardNumber", idCardNumber);
        doRequest(SUBMIT_ID_CARD, params, listener);
    }

    public void getListStationOrInformation(double latitude, double longitude, int type, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Coordinates go through String.valueOf at full double precision: 30.25 becomes 30.25 and
        // 120.0 becomes 120.0, not a fixed number of decimals.
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("type", String.valueOf(type));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(STATION_LIST, params, listener);
    }

    public void searchStationOrInformation(double latitude, double longitude, int type, int pageNum, String searchContent, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        params.put("type", String.valueOf(type));
        params.put("pageNum", String.valueOf(pageNum));
        // searchContent is the only field beyond those of the nearby list; everything else is
        // built the same way, so both calls page alike.
        params.put("searchContent", searchContent);
        params.put("pageSize", "20");
        doRequest(STATION_SEARCH, params, listener);
    }

    public void getMyStationOrInformation(int type, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Unlike the nearby and search calls, no coordinates are sent, only type and paging.
        params.put("type", String.valueOf(type));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(MY_STATION_LIST, params, listener);
    }

    public void getVehBlacklistList(int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // The blacklist calls come in list, search and detail sets for Veh and for Goo; within
        // each set the Veh and Goo forms differ only in their endpoint.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(VEH_BLACKLIST, params, listener);
    }

    public void searchVehBlacklist(String content, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // The search term is passed on as is; a null term becomes an empty value in doRequest.
        params.put("content", content);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(VEH_BLACKLIST_SEARCH, params, listener);
    }

    public void getVehBlackDetail(long id, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Blacklist detail takes the record's id, while the credit detail calls below take a
        // customerId.
        params.put("id", String.valueOf(id));
        doRequest(VEH_BLACK_DETAIL, params, listener);
    }

    public void getGooBlacklistList(int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(GOO_BLACKLIST, params, listener);
    }

    public void searchGooBlacklist(String content, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(GOO_BLACKLIST_SEARCH, params, listener);
    }

    public void getGooBlackDetail(long id, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        doRequest(GOO_BLACK_DETAIL, params, listener);
    }

    public void getVehCreditstandardList(int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Paged like the blacklist lists: pageNum from the caller, pageSize fixed at 20.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(VEH_CREDIT_LIST, params, listener);
    }

    public void searchVehCreditstandard(String searchCont, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // This search uses the key searchCont, not content as the other searches here do; renaming
        // either key changes what the server receives.
        params.put("searchCont", searchCont);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(VEH_CREDIT_SEARCH, params, listener);
    }

    public void getVehCreditstandardDetail(long customerId, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // customerId is a long sent as its decimal string, for example 88 becomes 88.
        params.put("customerId", String.valueOf(customerId));
        doRequest(VEH_CREDIT_DETAIL, params, listener);
    }

    public void getMyVehCreditstandardDetail(GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Sends no fields, so only the session cookie tells one user's request from another's.
        doRequest(MY_VEH_CREDIT_DETAIL, params, listener);
    }

    public void getGooCreditstandardList(int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(GOO_CREDIT_LIST, params, listener);
    }

    public void searchGooCreditstandardList(String content, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // Uses the key content, like the blacklist searches and unlike the Veh credit search.
        params.put("content", content);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(GOO_CREDIT_SEARCH, params, listener);
    }

    public void getGoodsCreditstandardDetail(long customerId, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("customerId", String.valueOf(customerId));
        doRequest(GOO_CREDIT_DETAIL, params, listener);
    }

    public void getMyGooCreditstandardDetail(GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // No fields are sent; the session cookie alone goes with the request, as in
        // getMyVehCreditstandardDetail.
        doRequest(MY_GOO_CREDIT_DETAIL, params, listener);
    }

    public void addGoods(String deliveryTime, long startProvince, long startCity, long startArea, String destMultProvince, String destMultCity, String destMultArea, String destProvince1, String destCity1, String destArea1, String goodsName, String weight, String volume, String carLength, String carType, String remark, int buyInsuranceMethod, int carTypeMethod, String goodsPrice, int isOftenGoods, String version, GsonRequest.GsonListener<JsonResponse> listener) {
        // Every argument goes through goodsParams, so this form matches updateGoods field for
        // field and only the endpoint differs.
        doRequest(ADD_GOODS, goodsParams(deliveryTime, startProvince, startCity, startArea, destMultProvince, destMultCity, destMultArea, destProvince1, destCity1, destArea1, goodsName, weight, volume, carLength, carType, remark, buyInsuranceMethod, carTypeMethod, goodsPrice, isOftenGoods, version), listener);
    }

    /**
     * Carries no goods id: the edited goods source is published again.
     */
    public void updateGoods(String deliveryTime, long startProvince, long startCity, long startArea, String destMultProvince, String destMultCity, String destMultArea, String destProvince1, String destCity1, String destArea1, String goodsName, String weight, String volume, String carLength, String carType, String remark, int buyInsuranceMethod, int carTypeMethod, String goodsPrice, int isOftenGoods, String version, GsonRequest.GsonListener<JsonResponse> listener) {
        doRequest(UPDATE_GOODS, goodsParams(deliveryTime, startProvince, startCity, startArea, destMultProvince, destMultCity, destMultArea, destProvince1, destCity1, destArea1, goodsName, weight, volume, carLength, carType, remark, buyInsuranceMethod, carTypeMethod, goodsPrice, isOftenGoods, version), listener);
    }

    /**
     * Builds the 21 fields shared by publishing and republishing. The three start ids (longs) and
     * the three ints become decimal strings, so a startCity of 310100 is sent as 310100. The other
     * fifteen strings are put as given, so a null one is later sent empty by doRequest.
     */
    private Map<String, String> goodsParams(String deliveryTime, long startProvince, long startCity, long startArea, String destMultProvince, String destMultCity, String destMultArea, String destProvince1, String destCity1, String destArea1, String goodsName, String weight, String volume, String carLength, String carType, String remark, int buyInsuranceMethod, int carTypeMethod, String goodsPrice, int isOftenGoods, String version) {
        Map<String, String> params = new HashMap<>();
        params.put("deliveryTime", deliveryTime);
        params.put("startProvince", String.valueOf(startProvince));
        params.put("startCity", String.valueOf(startCity));
        params.put("startArea", String.valueOf(startArea));
        // The multi-destination strings and the single destProvince1, destCity1 and destArea1
        // values are sent side by side; nothing here checks that they agree or that one set is
        // empty.
        params.put("destMultProvince", destMultProvince);
        params.put("destMultCity", destMultCity);
        params.put("destMultArea", destMultArea);
        params.put("destProvince1", destProvince1);
        params.put("destCity1", destCity1);
        params.put("destArea1", destArea1);
        params.put("goodsName", goodsName);
        params.put("weight", weight);
        params.put("volume", volume);
        params.put("carLength", carLength);
        params.put("carType", carType);
        params.put("remark", remark);
        params.put("buyInsuranceMethod", String.valueOf(buyInsuranceMethod));
        params.put("carTypeMethod", String.valueOf(carTypeMethod));
        params.put("goodsPrice", goodsPrice);
        params.put("isOftenGoods", String.valueOf(isOftenGoods));
        // version is sent as the caller passed it; this method does not fill it in.
        params.put("version", version);
        return params;
    }

    public void addInsurance(InsuranceUpdataDataEven event, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // The 20 getters of event are each run through StringUtil.toString before being put. event
        // itself must be non-null, since its getters are called without a check.
        params.put("insuranceName", StringUtil.toString(event.getInsuranceName()));
        params.put("linkMobile", StringUtil.toString(event.getLinkMobile()));
        params.put("startDestination", StringUtil.toString(event.getStartDestination()));
        params.put("endDestination", StringUtil.toString(event.getEndDestination()));
        params.put("startDestinationIds", StringUtil.toString(event.getStartDestinationIds()));
        params.put("endDestinationIds", StringUtil.toString(event.getEndDestinationIds()));
        params.put("licensePlate", StringUtil.toString(event.getLicensePlate()));
        params.put("tempStartTime", StringUtil.toString(event.getTempStartTime()));
        params.put("startTime", StringUtil.toString(event.getStartTime()));
        params.put("goodsName", StringUtil.toString(event.getGoodsName()));
        params.put("goodsValue", StringUtil.toString(event.getGoodsValue()));
        params.put("insuranceCost", StringUtil.toString(event.getInsuranceCost()));
        params.put("insuranceRate", StringUtil.toString(event.getInsuranceRate()));
        params.put("password", StringUtil.toString(event.getPassword()));
        params.put("type", StringUtil.toString(event.getType()));
        params.put("orderId", StringUtil.toString(event.getOrderId()));
        params.put("insurantIdNumber", StringUtil.toString(event.getInsurantIdNumber()));
        params.put("goodsUnit", StringUtil.toString(event.getGoodsUnit()));
        params.put("packCode", StringUtil.toString(event.getPackCode()));
        params.put("insurantLicence", StringUtil.toString(event.getInsurantLicence()));
        // Sent through doRequest like every other call here, so a network failure also arrives as
        // onFailResponse.
        doRequest(ADD_INSURANCE, params, listener);
    }
}
