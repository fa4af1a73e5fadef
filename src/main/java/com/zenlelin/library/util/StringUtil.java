package com.zenlelin.library.util;

import java.math.BigDecimal;

/**
 * Null-safe string checks, conversions and masks.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /** Hides the last n characters behind '*'; shorter values stay as they are. */
    public static String parseToLastUnknown(String s, int n) {
        if (s == null || s.length() < n) {
            return s;
        }
        return s.substring(0, s.length() - n) + stars(n);
    }

    /** Keeps the first n characters and hides the rest behind '*'. */
    public static String remainFirstWords(String s, int n) {
        if (s == null || s.length() <= n) {
            return s;
        }
        return s.substring(0, n) + stars(s.length() - n);
    }

    /** Keeps the text up to and with the first word, e.g. the city of an address. */
    public static String remainForFirstWord(String s, String word) {
        if (s == null || !s.contains(word)) {
            return s;
        }
        return s.substring(0, s.indexOf(word) + word.length());
    }

    private static String stars(int n) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < n; i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    public static String to2Decimal(double d) {
        return new BigDecimal(String.valueOf(d)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static float toFloat(String s) {
        return (float) toDouble(s);
    }

    public static int toInt(Object o) {
        return (int) toLong(toString(o));
    }

    public static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return (long) toDouble(s);
        }
    }

    public static String toString(Object o) {
        return o == null ? "" : o.toString();
    }
}
