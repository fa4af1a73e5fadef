package com.bellatro.owner.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.http.StateCode;
import com.zenlelin.library.http.VolleyUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the API singletons: posts the form params with the stored session and hands the
 * server's envelope to onSuccessResponse when its status is success, else to onFailResponse.
 */
public class API {

    protected API() {
    }

    protected void doRequest(String url, Map<String, String> params, GsonRequest.GsonListener<JsonResponse> listener) {
        send(url, params, listener, true);
    }

    /** Like doRequest, except that a request that gets no answer is only logged. */
    protected void doRequestNoErrorResponse(String url, Map<String, String> params,
                                            GsonRequest.GsonListener<JsonResponse> listener) {
        send(url, params, listener, false);
    }

    private void send(final String url, Map<String, String> params, final GsonRequest.GsonListener<JsonResponse> listener,
                      final boolean reportErrors) {
        Map<String, String> form = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Volley refuses null form values; a missing value is sent empty.
            form.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        VolleyUtil.add(new GsonRequest<>(url, JsonResponse.class, form, sessionHeaders(),
                new Response.Listener<JsonResponse>() {
                    @Override
                    public void onResponse(JsonResponse response) {
                        if (StateCode.C0000000.getStatus().equals(response.getStatus())) {
                            listener.onSuccessResponse(response);
                        } else {
                            listener.onFailResponse(response.getStatus() == null
                                    ? new JsonResponse(StateCode.C9000000.getStatus(), response.getMessage()) : response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtil.i("msg", url + " failed: " + error);
                        if (reportErrors) {
                            listener.onFailResponse(new JsonResponse(StateCode.C9000000.getStatus(),
                                    StateCode.C9000000.getMessage()));
                        }
                    }
                }));
    }

    /** The session stored at login goes with every request as its cookie. */
    static Map<String, String> sessionHeaders() {
        Map<String, String> headers = new HashMap<>();
        String sessionId = Preference.getInstance().getString("sessionId");
        if (!StringUtil.isEmpty(sessionId)) {
            headers.put("Cookie", "JSESSIONID=" + sessionId);
        }
        return headers;
    }
}
