/*
 * Sends a Volley POST with form parameters and optional headers, and turns the response body into
 * an object of clazz with one shared Gson. Volley calls getParams and getHeaders while it builds
 * the request, and parseNetworkResponse off the main thread. It then calls deliverResponse with
 * the parsed object, which hands it to the listener. Parse failures go to the error listener as a
 * ParseError.
 */
package com.zenlelin.library.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A form POST whose JSON answer Gson parses into clazz. Both listeners run on the main thread.
 */
public class GsonRequest<T> extends Request<T> {

    public interface GsonListener<T> {
        void onSuccessResponse(T t);

        void onFailResponse(T t);
    }

    private static final Gson GSON = new Gson();

    private final Class<T> clazz;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    private final Response.Listener<T> listener;

    public GsonRequest(String url, Class<T> clazz, Map<String, String> params, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.clazz = clazz;
        this.params = params;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Null headers fall back to Volley's defaults, and a supplied map replaces them whole.
        return headers == null ? super.getHeaders() : headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, with UTF-8 when the header names
            // none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T result = GSON.fromJson(json, clazz);
            // Gson yields null for an empty body, and that is reported as a ParseError rather than
            // as a success carrying null.
            if (result == null) {
                return Response.error(new ParseError());
            }
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
