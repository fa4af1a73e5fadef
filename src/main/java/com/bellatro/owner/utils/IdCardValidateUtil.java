package com.bellatro.owner.utils;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The rules of the resident ID number: 18 characters, 17 digits with a real birth date and an
 * ISO 7064 mod 11-2 check character (0-9 or X); or the old 15-digit form with a real date. A
 * refused number is told to the user of the caller's context, with the reason.
 */
public class IdCardValidateUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static IdCardValidateUtil util;
    private Context context;

    private IdCardValidateUtil() {
    }

    public static IdCardValidateUtil getInstance(Context context) {
        if (util == null) {
            util = new IdCardValidateUtil();
        }
        util.context = context.getApplicationContext();
        return util;
    }

    public boolean Check(String idCard) {
        String id = idCard == null ? "" : idCard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return isDate("19" + id.substring(6, 12)) || refuse("身份证号码中的出生日期不正确");
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return refuse("身份证号码应为15位或18位");
        }
        if (!isDate(id.substring(6, 14))) {
            return refuse("身份证号码中的出生日期不正确");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17) || refuse("身份证号码校验位不正确");
    }

    private boolean refuse(String why) {
        Toast.makeText(context, why, Toast.LENGTH_SHORT).show();
        return false;
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date.getTime() <= System.currentTimeMillis() && yyyyMMdd.compareTo("18000101") >= 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
