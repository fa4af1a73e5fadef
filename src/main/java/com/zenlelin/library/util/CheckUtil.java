package com.zenlelin.library.util;

/**
 * Checks of what the user typed.
 */
public class CheckUtil {

    /** True when the input is missing or blank. */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** True when either input is missing or blank. */
    public static boolean isNull(String a, String b) {
        return isNull(a) || isNull(b);
    }

    public static boolean checkEquels(String a, String b) {
        return a != null && a.equals(b);
    }
}
