/*
 * Keeps one process-wide Volley queue built on the application context. init must run before add,
 * which puts a request on that queue.
 */
package com.zenlelin.library.http;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue.
 */
public class VolleyUtil {

    private static RequestQueue queue;

    public static void init(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static <T> void add(Request<T> request) {
        queue.add(request);
    }
}
