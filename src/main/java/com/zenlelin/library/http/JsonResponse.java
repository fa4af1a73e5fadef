package com.zenlelin.library.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * The server's envelope: a status code, a message and the data node.
 */
public class JsonResponse {

    private static final Gson GSON = new Gson();

    private String status;
    private String message;
    public JsonElement data;

    public JsonResponse() {
    }

    public JsonResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** The data node as text, e.g. the address of an uploaded picture. */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }

    /** The data node converted to clazz, or null when the response carries none. */
    public <T> T getData(Class<T> clazz) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return GSON.fromJson(data, clazz);
    }

    /** The whole response as JSON text. */
    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
