/*
 * Builds requests for invitations and freight orders and sends each through an inherited request
 * method with a fixed endpoint constant. The requests cover entering an inviter's phone, reading
 * the invitation reward result, filtering phone numbers, listing quotes, creating an order,
 * listing orders by status and viewing fleet details. Methods fill a new map of string values and
 * return nothing, so responses reach the caller's GsonListener. A single lazily created instance
 * is shared through getInstance.
 */
package com.bellatro.owner.api;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;

import java.util.HashMap;
import java.util.Map;

public class OrderAPI extends API {
    protected final String INVITATION_URL = "http://api.example:8888/front/invitation/add.mvc";  // 填写邀请人手机号
    protected final String INVITATION_RESULT_URL = "http://api.example:8888/front/invitation/calculateCount.mvc";  // 拿红包结果
    private final String GET_DISABLE_MOBILES = "http://api.example:8888/front/invitation/getDisableMobiles.mvc";   // 过滤手机号
    private final String APPLY_LIST = "http://api.example:8888/front/b/ntz/apply_listA.act";
    private final String ADD_ORDER = "http://api.example:8888/front/b/tpl/order/create_order.act";  // 添加订单
    private final String GET_ORDER_DOING = "http://api.example:8888/front/b/tpl/consign/list_order.act"; // 运输中订单
    private final String GET_CONPLETE_LIST = "http://api.example:8888/front/b/tpl/consign/list_order_complete.act"; // 已完成订单
    private final String GET_CANCEL_LIST = "http://api.example:8888/front/b/tpl/consign/list_order_cannel.act"; // 已取消订单
    private final String CARTEAM_DETAILS = "http://api.example:8888/front/b/vehicleTeam/check_driver.act";  // 查看车队详情

    /**
     * The volatile shared instance backs the double-checked lock in getInstance, so no thread sees
     * a half-built object.
     */
    private volatile static OrderAPI api;

    private OrderAPI() {

    }

    public static OrderAPI getInstance() {
        // The outer check avoids the lock once the instance exists, and the inner check stops two
        // racing threads from both constructing one.
        if (api == null)
            synchronized (OrderAPI.class) {
                if (api == null)
                    api = new OrderAPI();
            }
        return api;
    }

    /**
     * 车队邀请填写邀请人手机号
     * @param invitationMobile 手机号
     * @param listener
     */
    public void invitation(String invitationMobile, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("invitationMobile", invitationMobile);
        doRequest(INVITATION_URL, map, listener);
    }

    /**
     * 拿邀请红包结果
     * @param listener
     */
    public void invitationResult(GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // The map stays empty, so no parameters are sent.
        doRequest(INVITATION_RESULT_URL, map, listener);
    }

    /**
     * 过滤被邀请人手机号
     * @param listener
     */
    public void getDisableMobiles(String mobiles, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // All numbers travel as one string under mobiles, unchanged; splitting or joining them is
        // left to the caller.
        map.put("mobiles", mobiles);
        doRequest(GET_DISABLE_MOBILES, map, listener);
    }

    /**
     * 获取我的报价列表
     * @param pageNum 页码
     * @param listener
     */
    public void getApplyList(int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        // pageNum is passed through as given, while the page size is fixed.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));//每页条数
        doRequest(APPLY_LIST, map, listener);
    }

    /**
     * 发布物流订单
     * @param quoteNo 报价编号（物流信息编号）
     * @param loadingName 装卸方姓名
     * @param loadingPhone 装卸方手机号
     * @param listener
     */
    public void getAddOrder(String quoteNo,String loadingName,String loadingPhone,
                            GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("quoteNo",quoteNo);        //报价编号
        map.put("loadingName",loadingName);   //装卸方
        map.put("loadingPhone",loadingPhone);   //装卸方电话号码
        doRequest(ADD_ORDER, map, listener);
    }

    /**
     * 订单（处理中；已完成；已关闭）
     * @param pageNum 页码
     * @param status 订单类型 1.处理中;2.已完成;3.已关闭
     * @param listener
     */
    public void getOrderList(int pageNum, int status, GsonRequest.GsonListener<JsonResponse> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(20));
        // status selects which of the three list endpoints receives the same paging map. For
        // example status 2 with pageNum 3 sends pageNum 3 and pageSize 20 to the completed list.
        // Any other status, such as 0 or 4, makes no request, so nothing is delivered to the
        // listener from this call.
        if (status == 1) {
            doRequest(GET_ORDER_DOING, map, listener);
        } else if (status == 2) {
            doRequest(GET_CONPLETE_LIST, map, listener);
        } else if (status == 3) {
            doRequest(GET_CANCEL_LIST, map, listener);
        }
    }

    /**
     * 查看车队详情
     * @param id
     * @param listener
     */
    public void getCarTeamDetails(long id, GsonRequest.GsonListener<JsonResponse> listener) {
        // Unlike every other method here, this one sends through doRequestNoErrorResponse instead
        // of doRequest. The fleet id is a long sent as decimal text, for example 98765L becomes
        // "98765".
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", String.valueOf(id));
        doRequestNoErrorResponse(CARTEAM_DETAILS, map, listener);
    }

}
