/*
 * Builds the form fields for five list queries. Four of them go through the base class's
 * doRequest, so they share its session cookie, its status check and its handling of null values.
 * The bargaining list instead queues a raw Volley StringRequest and passes the body text and any
 * error straight to the caller's own two listeners. One lazily created instance serves all
 * callers.
 */
package com.bellatro.owner.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.http.VolleyUtil;

import java.util.HashMap;
import java.util.Map;

public class FindAPI extends API {

    /**
     * 招标列表
     */
    private final String BIDDING_LIST = "http://api.example:8888/front/tenders/tendersList.mvc";
    /**
     * 招标报名列表
     */
    private final String TENDERS_BID_LIST = "http://api.example:8888/front/tenders/tendersBidList.mvc";
    /**
     * 配货站与零担专线
     */
    private final String DISTRIBUTION_STATION = "http://api.example:8888/front/station/distributionStation.mvc";
    /**
     * 物流名片
     */
    private final String LOGISTIC_CARDS = "http://api.example:8888/front/station/logisticCards.mvc";
    /**
     * 车源运价（加密返回）
     */
    private final String BARGAINING_LIST = "http://api.example:8888/front/freight/bargainingList.mvc";

    /**
     * volatile, so a thread that sees a non-null value also sees a fully built instance in the
     * double-checked getInstance.
     */
    private static volatile FindAPI api;

    private FindAPI() {

    }

    public static FindAPI getInstance() {
        if (api == null) {
            synchronized (FindAPI.class) {
                // Checked a second time under the lock, so two threads that both passed the first
                // test still create only one instance.
                if (api == null) {
                    api = new FindAPI();
                }
            }
        }
        return api;
    }

    /**
     * @param isLose 0 招标中 1 已失效
     */
    public void getBiddingList(int isLose, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("isLose", String.valueOf(isLose));
        params.put("pageNum", String.valueOf(pageNum));
        // The page size is fixed at 20 in every paged query here; only pageNum comes from the
        // caller.
        params.put("pageSize", "20");
        doRequest(BIDDING_LIST, params, listener);
    }

    public void getTendersBidList(int zb_id, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("zb_id", String.valueOf(zb_id));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(TENDERS_BID_LIST, params, listener);
    }

    /**
     * @param cardType 1 配货站 2 零担专线
     */
    public void getDistributionStation(String startAddress, String endAddress, int cardType, int pageNum,
                                       GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        // A null address is not rejected here; doRequest sends it as an empty value.
        params.put("startAddress", startAddress);
        params.put("endAddress", endAddress);
        params.put("cardType", String.valueOf(cardType));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(DISTRIBUTION_STATION, params, listener);
    }

    public void getLogisticCards(String address, int pageNum, GsonRequest.GsonListener<JsonResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        doRequest(LOGISTIC_CARDS, params, listener);
    }

    /**
     * The answer is the AES256Cipher text of the result, handed over as it comes.
     */
    public void getBargainingList(String loadPlace, String destination, String cartype, float carlen, int pageNum,
                                  Response.Listener<String> listener, Response.ErrorListener errorListener) {
        final Map<String, String> params = new HashMap<>();
        // This request skips doRequest, so nulls are mapped to empty values by hand here, giving
        // the same form doRequest would build.
        params.put("loadPlace", loadPlace == null ? "" : loadPlace);
        params.put("destination", destination == null ? "" : destination);
        params.put("cartype", cartype == null ? "" : cartype);
        // A float is sent in Java's decimal form: 4.2f becomes 4.2 and 13f becomes 13.0.
        params.put("carlen", String.valueOf(carlen));
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "20");
        // A plain StringRequest hands the body to listener unparsed. No JsonResponse status check
        // applies, and a failure reaches only errorListener.
        VolleyUtil.add(new StringRequest(Request.Method.POST, BARGAINING_LIST, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Reuses the base class's cookie header, so the stored session goes with this
                // request too; when no session is stored, the header map is empty.
                return sessionHeaders();
            }
        });
    }
}
