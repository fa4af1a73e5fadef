/*
 * Writes info logs only while the public debug flag is true; a null message logs as "null".
 */
package com.zenlelin.library.util;

import android.util.Log;

public class LogUtil {

    public static boolean debug = true;

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
