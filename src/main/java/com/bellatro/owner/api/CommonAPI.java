/*
 * Builds string parameter maps for evaluations, follows (attention) and call records, and sends
 * each through the inherited doRequest with the caller's listener. It uses the same lazily created
 * double-checked singleton as AuthAPI, so callers reach the endpoints through getInstance. Numeric
 * ids and type codes are turned into decimal strings before sending, because the maps hold only
 * strings.
 */
package com.bellatro.owner.api;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;

import java.util.HashMap;
import java.util.Map;

public class CommonAPI extends API {
    /**
     * Single shared instance, marked volatile so threads reading it outside the lock see it fully
     * built.
     */
    private static volatile CommonAPI api;

    private CommonAPI() {

    }

    /**
     * Creates the instance at most once: the second null test inside the lock covers threads that
     * race past the first.
     */
    public static CommonAPI getInstance() {
        if (api == null) {
            synchronized (CommonAPI.class) {
                if (api == null) {
                    api = new CommonAPI();
                }
            }
        }
        return api;
    }

    protected final String ADD_EVALUATE_URL =
            "http://api.example:8888/front/evaluate/addEvaluate.mvc";
    public final String GET_EVALUATE_LIST =
            "http://api.example:8888/front/evaluate/getListEvaluate.mvc";
    private String ADD_ATTENTION = "http://api.example:8888/front/attention/addAttention.mvc";
    private String CANCEL_ATTENTION = "http://api.example:8888/front/attention/cancelAttention.mvc";
    private String GET_MYATTENTIONS = "http://api.example:8888/front/attention/getMyAttentions.mvc";
    /**
     * 添加通话记录
     */
    private final String ADD_CALL = "http://api.example:8888/front/call/addcall.mvc";

    /**
     * @param evaluateSource 来源类型 1司机 2车辆 3货源
     * @param sourceId       来源id
     * @param evaluateTypes  评价类型
     */
    public void addEvaluate(int evaluateSource, long sourceId, String evaluateTypes, GsonRequest.GsonListener<JsonResponse> listener) {
        // evaluateTypes is passed as a ready-made string. For example, evaluateSource 2 and
        // sourceId 1001 are sent as "2" and "1001".
        Map<String, String> params = new HashMap<>();
        params.put("evaluateSource", String.valueOf(evaluateSource));
        params.put("sourceId", String.valueOf(sourceId));
        params.put("evaluateTypes", evaluateTypes);

        doRequest(ADD_EVALUATE_URL, params, listener);
    }

    /**
     * @param evaluateSource 来源类型 1司机 2车辆 3货源
     * @param sourceId       来源id
     */
    public void getEvaluateList(int evaluateSource, long sourceId, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("evaluateSource", String.valueOf(evaluateSource));
        params.put("sourceId", String.valueOf(sourceId));

        doRequest(GET_EVALUATE_LIST, params, listener);
    }

    /**
     * 添加关注
     *
     */
    public void addAttention(int attentionSource, long sourceId, GsonRequest.GsonListener<JsonResponse> listener) {
        // Both attentionSource and sourceId are sent, whereas cancelAttention identifies the
        // follow by sourceId alone.
        Map<String, String> params = new HashMap<>();
        params.put("attentionSource", String.valueOf(attentionSource));
        params.put("sourceId", String.valueOf(sourceId));

        doRequest(ADD_ATTENTION, params, listener);
    }

    /**
     * 取消关注
     *
     */
    public void cancelAttention(long sourceId, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("sourceId", String.valueOf(sourceId));

        doRequest(CANCEL_ATTENTION, params, listener);
    }

    /**
     * 我的关注列表
     *
     */
    public void getMyAttentions(int attentionSource, GsonRequest.GsonListener<JsonResponse> listener) {
        // Filters the list by attentionSource only, and no paging fields are sent.
        Map<String, String> params = new HashMap<>();
        params.put("attentionSource", String.valueOf(attentionSource));

        doRequest(GET_MYATTENTIONS, params, listener);
    }

    /**
     * 添加通话记录
     *
     */
    public void addCall(long listenerId, GsonRequest.GsonListener<JsonResponse> listener) {
        // listenerId is a long sent as text. It is separate from the listener parameter, which
        // receives the response.
        Map<String, String> params = new HashMap<>();
        params.put("listenerId", String.valueOf(listenerId));

        doRequest(ADD_CALL, params, listener);
    }
}
