package com.zenlelin.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting. Date texts from the server read as "yyyy-MM-dd HH:mm:ss" or any
 * shorter start of it.
 */
public class DateUtil {

    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};

    public static Date parseToDate(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date);
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /** Reformats a date text; a text that reads as no date comes back as it is. */
    public static String parseToString(String date, String format) {
        if (StringUtil.isEmpty(date)) {
            return "";
        }
        for (String serverFormat : SERVER_FORMATS) {
            Date parsed = parseToDate(date, serverFormat);
            if (parsed != null) {
                return parseToString(parsed.getTime(), format);
            }
        }
        return date;
    }

    public static String parseToString(long time, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /** The month label, e.g. "03月". */
    public static String parseToMMString(long time) {
        return parseToString(time, "MM月");
    }

    /** The month key, e.g. "2016-03". */
    public static String parseToyyyyMMString(long time) {
        return parseToString(time, "yyyy-MM");
    }
}
