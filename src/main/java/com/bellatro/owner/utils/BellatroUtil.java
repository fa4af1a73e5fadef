/*
 * Provides app-wide helpers through one lazily created shared instance: input checks with matching
 * InputFilters, timestamp formatting, coloured text, masked or looked-up display text, and
 * launchers for dialogs, pickers, calls and activities. The constructor reads several string-array
 * resources once, and the lookup methods index them with 1-based keys, falling back to a default
 * when a key is out of range. login writes session and customer fields to Preference. Later calls
 * read customerId back to decide masking and read mobile back to refuse calls to the user's own
 * number. The date flows chain dialogs: a picked date is written as yyyy-MM-dd into a TextView,
 * and a time picker or a filtered load-time list then appends the time to the same text.
 */
package com.bellatro.owner.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.zenlelin.library.http.GsonRequest;
import com.zenlelin.library.http.JsonResponse;
import com.zenlelin.library.util.DateUtil;
import com.zenlelin.library.util.ZenlelinUtil;
import com.zenlelin.library.util.LogUtil;
import com.zenlelin.library.util.Preference;
import com.zenlelin.library.util.StringUtil;
import com.zenlelin.library.view.VerticalPopupWindowView;
import com.bellatro.owner.R;
import com.bellatro.owner.api.CommonAPI;
import com.bellatro.owner.bean.CarCreditstandardDeatils;
import com.bellatro.owner.bean.GoodsCreditstandardDeatils;
import com.bellatro.owner.bean.Login;
import com.bellatro.owner.enums.EvaluateEnum;
import com.bellatro.owner.function.mine.activity.MineWalletCheckPwdActivity;
import com.bellatro.owner.widgets.view.DialogWithList;
import com.bellatro.owner.widgets.view.FloatView;
import com.bellatro.owner.widgets.view.TipsDialog;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;

public class BellatroUtil {

    /**
     * Time-of-day pattern shared by showListDialogLoadTime, afterwardsTime and setTime, so both
     * sides of each comparison are parsed at minute precision.
     */
    private static final String minutes = "HH:mm";
    /**
     * Day-precision pattern used to parse the start date of the pickers and to test whether a
     * chosen date is today.
     */
    private static final String selectDate = "yyyy-MM-dd";
    /**
     * Built on the first getInstance call and kept for the process, so the Context passed to any
     * later call is ignored.
     */
    private static BellatroUtil util;
    /**
     * Holds the application context rather than the caller's, so the shared instance never keeps
     * an Activity; getIdNumber, getLicensePlate, bitmapToGray and afterwardsTime read resources
     * through it.
     */
    private Context context;
    /**
     * Each timestamp formatter below replaces this with a fresh formatter, so it carries nothing
     * from one call to the next.
     */
    private SimpleDateFormat sdf;
    private PiccGoods pg;
    /**
     * Entries may hold several ';'-separated fields; only the first field is shown by the lookups.
     */
    private List<String> vehicleLongList;
    private List<String> vehicleTypeList;
    private List<String> weightUnitList;
    private List<String> paymentTypeList;
    private List<String> loadUnloadNumberList;

    private BellatroUtil(Context context) {
        this.context = context.getApplicationContext();
        pg = PiccGoods.getInstance(context);
        // Each array is read once here and reused by every lookup afterwards.
        vehicleLongList = Arrays.asList(context.getResources().getStringArray(R.array.car_length_list));
        vehicleTypeList = Arrays.asList(context.getResources().getStringArray(R.array.car_type_list));
        weightUnitList = Arrays.asList(context.getResources().getStringArray(R.array.goods_weight_unit));
        paymentTypeList = Arrays.asList(context.getResources().getStringArray(R.array.payment_type));
        loadUnloadNumberList = Arrays.asList(context.getResources().getStringArray(R.array.load_unload_number));
    }

    public static BellatroUtil getInstance(Context context) {
        if (util == null) {
            util = new BellatroUtil(context);
        }
        return util;
    }

    public String getLocationInfo(String location) {
        // Keeps the text before the first ';', so "A;B" gives "A". Input of "" or ";B" yields an
        // empty first field, which is swapped for the placeholder text.
        String locationInfo = location.split(";")[0];
        if (StringUtil.isEmpty(locationInfo)) {
            locationInfo = "暂无定位信息";
        }
        return locationInfo;
    }

    public boolean checkWeight(String content) {
        // Up to three integer digits, optionally followed by a dot and at most two decimals:
        // "12.5" and "999.99" pass, "1234" and "1.234" fail. Empty text and "5." also pass, so the
        // filter below lets a field be cleared or a decimal be half typed.
        String regular = "^([0-9]{0,3}\\.[0-9]{0,2}|[0-9]{0,3})$";
        return Pattern.matches(regular, content);
    }

    public InputFilter[] getWeightFilter() {
        // The first filter rebuilds the text the edit would produce (kept prefix, inserted source,
        // kept suffix) and tests it with checkWeight. If the test passes it returns the inserted
        // range. If it fails it returns the replaced part of dest, so the field keeps its old
        // content. LengthFilter then caps the text at 6 characters.
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Both branches of the ternary end the suffix at dest.length(). Example: with
                // "12.3" and the cursor at the end, typing "4" tests "12.34" and is accepted;
                // typing "5" next tests "12.345" and is refused.
                return checkWeight(dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length() == dend ? dend : dest.length()).toString()) ? source.subSequence(start, end) : dest.subSequence(dstart, dend);
            }
        }, new InputFilter.LengthFilter(6)};
    }

    public boolean checkLicensePlate(String content) {
        // Exactly seven characters: one character from the listed set, one Latin letter, then five
        // letters, digits or underscores, e.g. "京A12345".
        String regular = "^[京津冀晋蒙辽吉桂黑陕黔秦新琼宁青港藏甘陇蜀云滇沪川粤渝贵台苏浙皖澳闽赣鲁豫鄂楚湘]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{5}$";
        return Pattern.matches(regular, content);
    }

    /**
     * @return true 满足筛选条件，符合密码格式
     * @Function: 验证密码格式
     * @Parm:String content  string密码字符串
     * int min                string.length 最小
     * int max              string.length 最大
     */
    public boolean checkPassword(String content, int min, int max) {
        // min and max are spliced into the quantifier, e.g. 6 and 16 give ^([0-9a-zA-Z]{6,16})$,
        // so only letters and digits of that length pass.
        String regular = "^([0-9a-zA-Z]{" + min + "," + max + "})$";
        return Pattern.matches(regular, content);
    }

    /**
     * 钱包密码输入规则
     */
    public boolean checkWalletPassword(String content, int min, int max) {
        // Letters and digits only, with at least one of each; one branch covers text that begins
        // with letters, the other text that begins with digits. "ab12" and "1a2b" pass, "abcd" and
        // "1234" fail. Length is tested separately against min and max.
        String regular = "^([A-Za-z]+[0-9]+[A-Za-z0-9]*|[0-9]+[A-Za-z]+[A-Za-z0-9]*)$";
        return Pattern.matches(regular, content) && content.length() >= min && content.length() <= max;
    }

    public boolean checkWalletPassword1(String content, int min, int max) {
        // Digits only; with min and max both 6, "123456" passes while "12345" and "12a456" fail.
        String regular = "^[0-9]*$";
        return Pattern.matches(regular, content) && content.length() >= min && content.length() <= max;
    }

    public boolean checkPasswordInput(String content) {
        // Same character set as checkPassword but with no length bound, so it can judge partial
        // text while typing; the empty string passes.
        String regular = "^([0-9a-zA-Z]*)$";
        return Pattern.matches(regular, content);
    }

    public InputFilter[] getPasswordFilter() {
        // Same rebuild-and-test filter as getWeightFilter, checking with checkPasswordInput and
        // capped at 10 characters; getPasswordFilter1 differs only in its 18-character cap.
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return checkPasswordInput(dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length() == dend ? dend : dest.length()).toString()) ? source.subSequence(start, end) : dest.subSequence(dstart, dend);
            }
        }, new InputFilter.LengthFilter(10)};
    }

    public InputFilter[] getPasswordFilter1() {
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return checkPasswordInput(dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length() == dend ? dend : dest.length()).toString()) ? source.subSequence(start, end) : dest.subSequence(dstart, dend);
            }
        }, new InputFilter.LengthFilter(18)};
    }

    public boolean checkRemarkInput(String content) {
        // Allows CJK ideographs from U+4E00 to U+9FA5, Latin letters, digits, and both full-width
        // and ASCII commas and periods; a space or any other punctuation makes the whole text
        // fail.
        String regular = "^([\\u4e00-\\u9fa5a-zA-Z0-9，。,.]*)$";
        return Pattern.matches(regular, content);
    }

    public InputFilter[] getRemarkFilter() {
        // Rebuild-and-test filter over checkRemarkInput with a 50-character cap.
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return checkRemarkInput(dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length() == dend ? dend : dest.length()).toString()) ? source.subSequence(start, end) : dest.subSequence(dstart, dend);
            }
        }, new InputFilter.LengthFilter(50)};
    }

    public boolean checkNormalInput(String content) {
        // Like checkRemarkInput, except that the extra characters allowed are the ASCII tilde, the
        // full-width tilde and the hyphen instead of commas and periods.
        String regular = "^([\\u4e00-\\u9fa5a-zA-Z0-9~～-]*)$";
        return Pattern.matches(regular, content);
    }

    public InputFilter[] getNormalFilter(int length) {
        // The caller sets the cap. InputFilters run in array order, so the pattern check sees each
        // edit before LengthFilter trims it.
        return new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return checkNormalInput(dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length() == dend ? dend : dest.length()).toString()) ? source.subSequence(start, end) : dest.subSequence(dstart, dend);
            }
        }, new InputFilter.LengthFilter(length)};
    }

    /**
     * 时间戳转换为日期(yyyy-MM-dd)
     */
    public String getLongToDateString(long date) {
        Date d = new Date(date);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format(Object) takes the boxed long as epoch milliseconds. The result uses
        // the device's default time zone, so the same timestamp can fall on different days on
        // devices in different zones; the formatters below work the same way with other patterns.
        return sdf.format(date);
    }

    public String getMMddHHmmString(long date) {
        Date d = new Date(date);
        sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(date);
    }

    public String getHHmmssString(long date) {
        Date d = new Date(date);
        sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(date);
    }

    public String getYYMMddHHmmssString(long date) {
        Date d = new Date(date);
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    public String getMMddString(long date) {
        Date d = new Date(date);
        sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }

    public String getLongToTimeString(long date) {
        Date d = new Date(date);
        sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    /**
     * 文字变色
     * SpannableStringBuilder变色
     */
    public SpannableStringBuilder getSpannableResult(Context context, String[] text) {
        //定义颜色
        int colorMain = context.getResources().getColor(R.color.text_color_main);
        int colorGreen = context.getResources().getColor(R.color.text_color_green);

        // Appends the parts in order and tracks start and end offsets, so each span covers exactly
        // its own part. Even indices get the main colour and odd indices get green. Example:
        // {"共","12","单"} gives spans [0,1) main, [1,3) green and [3,4) main.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int start = 0;
        int end = 0;
        for (int i = 0; i < text.length; i++) {
            builder.append(text[i]);
            //for循环每次结束时，文字结束的长度end都要累计
            end += text[i].length();
            if (i % 2 == 0) {
                //i为偶数时使用主色，为奇数时使用绿色
                builder.setSpan(new ForegroundColorSpan(colorMain), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(colorGreen), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = end;
        }
        return builder;
    }

    public SpannableStringBuilder getSpannableResultForPicc(Context context, String text) {
        //定义颜色
        int colorMain = context.getResources().getColor(R.color.text_color_main);
        int colorOrange = context.getResources().getColor(R.color.text_color_orange);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        // Fixed offsets: characters 0 to 2 take the main colour, 3 to 7 orange, and 8 to the end
        // the main colour again. Text shorter than 8 characters makes setSpan throw
        // IndexOutOfBoundsException.
        builder.setSpan(new ForegroundColorSpan(colorMain), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(colorOrange), 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(colorMain), 8, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 打开web
     */
    public void openHtml(Context context, String title, String fileName) {
        InputStream in = null;
        try {
            in = context.getResources().getAssets().open(fileName);
            // The buffer is sized by available() and filled by a single read; the bytes are
            // decoded as UTF-8 and passed as the last argument of openWebViewActivity.
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            String html = EncodingUtils.getString(buffer, "UTF-8");
            ZenlelinUtil.openWebViewActivity(context, title, "", html);
        } catch (IOException e) {
            // A missing or unreadable asset only prints the trace, and openWebViewActivity is not
            // reached.
            e.printStackTrace();
        } finally {
            // The stream is closed on both the success and failure paths.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 车辆评价
     * array 评价描述信息
     */
    public void showCarEvaluate(String[] list, List<CarCreditstandardDeatils.EvalutesEntity> evalutes, FloatView floatView) {
        // Old tags are cleared first, so repeated calls replace the tags rather than adding to
        // them.
        floatView.removeAllViews();
        if (evalutes != null) {
            // For each label, the first entry whose EvaluateEnum name equals the label supplies
            // the count; a match with count 5 turns label L into "L（5）". Labels with no match, and
            // every label when evalutes is null, get a zero count.
            for (String str : list) {
                //默认
                String content = str + "（0）";
                //如果有数据
                for (CarCreditstandardDeatils.EvalutesEntity evalute : evalutes) {
                    if (str.equals(EvaluateEnum.getName(evalute.getEvaluateType()))) {
                        content = str + "（" + (evalute.getCount()) + "）";
                        break;
                    }
                }
                floatView.add(content);
            }
        } else {
            for (String str : list) {
                floatView.add(str + "（0）");
            }
        }
    }

    /**
     * 货物评价
     */
    public void showGoodsEvaluate(String[] list, List<GoodsCreditstandardDeatils.EvalutesEntity> evalutes, FloatView floatView) {
        // Same label matching and zero defaults as showCarEvaluate, applied to the goods
        // evaluation entity.
        floatView.removeAllViews();
        if (evalutes != null) {
            for (String str : list) {
                //默认
                String content = str + "（0）";
                //如果有数据
                for (GoodsCreditstandardDeatils.EvalutesEntity evalute : evalutes) {
                    if (str.equals(EvaluateEnum.getName(evalute.getEvaluateType()))) {
                        content = str + "（" + (evalute.getCount()) + "）";
                        break;
                    }
                }
                floatView.add(content);
            }
        } else {
            for (String str : list) {
                floatView.add(str + "(0)");
            }
        }
    }

    /**
     * 询问明确弹框
     */
    public void showTipsDialog(Context context, String title, String content) {
        // Single-button tip dialog; both callbacks have empty bodies, so pressing the button runs
        // no extra code here.
        TipsDialog tipsDialog = TipsDialog.makeDialog(context, title, content, "明白", new TipsDialog.onDialogListener() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onCancelClick() {
            }
        });
        tipsDialog.show();
    }

    /**
     * 车辆信息
     */
    public String getVehicleType(int key) {
        // key is 1-based. In range, it returns the entry's first field, with every "车" removed
        // unless that field contains "不限". Above the range, it returns the first entry's field if
        // that field contains "不限". Key 0 gives "不限车型". Every other case reaches the last line and
        // returns the first entry without "车".
        if (key > 0) {
            key--;
            if (key <= vehicleTypeList.size() - 1 && key >= 0) {
                return vehicleTypeList.get(key).split(";")[0].contains("不限") ? vehicleTypeList.get(key).split(";")[0] : vehicleTypeList.get(key).split(";")[0].replace("车", "");
            }
            if (vehicleTypeList.get(0).split(";")[0].contains("不限")) {
                return vehicleTypeList.get(0).split(";")[0];
            }
        }
        return key == 0 ? "不限车型" : vehicleTypeList.get(0).split(";")[0].replace("车", "");
    }

    public String getVehicleLong(int key) {
        // key is 1-based, but index 0 is left out of the "米" branch. Key 1 drops to index 0 and,
        // like key 0, returns "不限车长". Keys 2 up to the list size return the first field plus "米"
        // (key 3 reads index 2). Any other key returns the first entry's first field with no unit.
        if (key > 0) {
            key--;
            if (key <= vehicleLongList.size() - 1 && key > 0)
                return vehicleLongList.get(key).split(";")[0] + "米";
        }
        return key == 0 ? "不限车长" : vehicleLongList.get(0).split(";")[0];
    }

    public String getWeightUnit(int key) {
        // 1-based lookup: key 2 reads index 1, while 0, negative keys and keys past the end give
        // "吨".
        return key - 1 <= weightUnitList.size() - 1 && key - 1 >= 0 ? weightUnitList.get(key - 1) : "吨";
    }

    public String getVehicleLoad(int vehicleLoad) {
        return vehicleLoad + "吨";
    }

    /**
     * 获得身份证号码
     */
    public String getIdNumber(String idNumber, long customerId) {
        // Empty input becomes the no_id_num text. Values of four or more characters go through
        // parseToLastUnknown with 4 only when customerId differs from the id saved by login. The
        // viewer's own number and shorter values come back unchanged.
        if (StringUtil.isEmpty(idNumber)) {
            idNumber = context.getString(R.string.no_id_num);
        } else if (idNumber.length() >= 4) {
            if (Preference.getInstance().getLong("customerId") != customerId)
                idNumber = StringUtil.parseToLastUnknown(idNumber, 4);
        }
        return idNumber;
    }

    /**
     * 获得车牌号码
     */
    public String getLicensePlate(String licensePlate, long customerId) {
        // Same rule as getIdNumber for plates, with 3 as both the minimum length and the
        // parseToLastUnknown argument; empty input becomes no_car_num.
        if (StringUtil.isEmpty(licensePlate)) {
            licensePlate = context.getString(R.string.no_car_num);
        } else if (licensePlate.length() >= 3) {
            if (Preference.getInstance().getLong("customerId") != customerId)
                licensePlate = StringUtil.parseToLastUnknown(licensePlate, 3);
        }
        return licensePlate;
    }

    /**
     * Same as the two-argument version, but it applies parseToLastUnknown without checking whose
     * plate it is.
     */
    public String getLicensePlate(String licensePlate) {
        if (StringUtil.isEmpty(licensePlate)) {
            licensePlate = context.getString(R.string.no_car_num);
        } else if (licensePlate.length() >= 3) {
            licensePlate = StringUtil.parseToLastUnknown(licensePlate, 3);
        }
        return licensePlate;
    }

    /**
     * 保险状态
     */
    public String getInsuranceState(int insuranceState) {
        // Maps 0, 1 and 2 to the three state labels; any other value yields an empty string.
        String state = "";
        if (insuranceState == 0) {
            state = "待审核";
        } else if (insuranceState == 1) {
            state = "投保成功";
        } else if (insuranceState == 2) {
            state = "已拒保";
        }
        return state;
    }

    /**
     * 支付类型
     */
    public String getPaymentType(int key) {
        // 1-based lookup in which 0 and out-of-range keys fall back to the first entry, so the
        // payment_type array must not be empty.
        return key - 1 <= paymentTypeList.size() - 1 && key - 1 >= 0 ? paymentTypeList.get(key - 1) : paymentTypeList.get(0);
    }

    /**
     * 装卸车个数
     */
    public String getLoadUnloadNumber(int key) {
        // Same 1-based lookup with first-entry fallback, over load_unload_number.
        return key - 1 <= loadUnloadNumberList.size() - 1 && key - 1 >= 0 ? loadUnloadNumberList.get(key - 1) : loadUnloadNumberList.get(0);
    }

    /**
     * 登陆成功
     */
    public void login(Login.CustomerInfo login) {
        // Saves the session for later calls: getIdNumber and getLicensePlate compare against
        // customerId, and gotoCall reads mobile. user_type is always written as 2.
        Preference.getInstance().putInt("user_type", 2);
        Preference.getInstance().putString("sessionId", login.getSessionId());
        Preference.getInstance().putLong("customerId", login.getCustomerId());
        Preference.getInstance().putString("mobile", login.getMobile());
        Preference.getInstance().putString("hid", login.getHid());
        Preference.getInstance().putInt("customerRoleId", login.getCustomerRoleId());
    }

    /**
     * Dialog显示列表
     */
    public void showListDialog(Context context, int resId, String title, DialogWithList.OnSelectedListener listener) {
        DialogWithList dialogWithList = new DialogWithList(context);
        dialogWithList.setTitle(title);
        dialogWithList.setOnSelectedListener(listener);
        // Items come from a resource array and are loaded through setListNotHot, whereas
        // showListDialogWithHot loads them through setList.
        dialogWithList.setListNotHot(Arrays.asList(context.getResources().getStringArray(resId)), R.layout.item_dialog_list);
        dialogWithList.show();
    }

    /**
     * Dialog显示列表
     */
    public void showListDialog(Context context, List<String> list, String title, DialogWithList.OnSelectedListener listener) {
        DialogWithList dialogWithList = new DialogWithList(context);
        dialogWithList.setTitle(title);
        dialogWithList.setOnSelectedListener(listener);
        dialogWithList.setListNotHot(list, R.layout.item_dialog_list);
        dialogWithList.show();
    }

    /**
     * Dialog显示列表
     */
    public void showListDialogWithHot(Context context, int resId, String title, DialogWithList.OnSelectedListener listener) {
        DialogWithList dialogWithList = new DialogWithList(context);
        dialogWithList.setTitle(title);
        dialogWithList.setOnSelectedListener(listener);
        dialogWithList.setList(Arrays.asList(context.getResources().getStringArray(resId)), R.layout.item_dialog_list);
        dialogWithList.show();
    }

    /**
     * Dialog显示列表
     * 根据当前时间选择可选时间列表
     */
    public void showListDialogLoadTime(Context context, int resId, String title, String currentTime, DialogWithList.OnSelectedListener listener) throws ParseException {
        // Uses the text after the first space as the time, so "… 13:30" gives "13:30"; with no
        // space, indexOf returns -1 and the whole string is parsed.
        String s = currentTime.substring(currentTime.indexOf(" ") + 1, currentTime.length());
        String[] time = context.getResources().getStringArray(resId);
        SimpleDateFormat df = new SimpleDateFormat(minutes);
        // Parsed with HH:mm, every time falls on the same epoch day, so comparing getTime() values
        // compares only the time of day.
        Date date1 = df.parse(s);
        Date date3 = df.parse("12:00");
        String publishLoadTime;
        ArrayList<String> loadTime = new ArrayList<String>();
        for (int i = 0; i < time.length; i++) {
            publishLoadTime = time[i];
            if (publishLoadTime.equals("上午") || publishLoadTime.equals("下午")) {
                // && binds tighter than ||, so this keeps "上午" only at or before 12:00 and "下午"
                // only after it.
                if (date1.getTime() <= date3.getTime() && publishLoadTime.equals("上午") || date1.getTime() > date3.getTime() && publishLoadTime.equals("下午")) {
                    loadTime.add(publishLoadTime);
                }
            } else {
                // Every other entry must parse as HH:mm, or ParseException reaches the caller. It
                // is kept when it is not earlier than the current time; at 13:30, "14:00" is kept
                // and "09:00" is dropped.
                Date date2 = df.parse(publishLoadTime);
                if (date2.getTime() >= date1.getTime()) {
                    loadTime.add(publishLoadTime);
                }
            }
        }
        DialogWithList dialogWithList = new DialogWithList(context);
        dialogWithList.setTitle(title);
        dialogWithList.setOnSelectedListener(listener);
        dialogWithList.setList(loadTime, R.layout.item_dialog_list);
        dialogWithList.show();
    }

    /**
     * 拨打电话
     */
    public void gotoCall(final Context context, final String phone, long listenerId) {
        // Calls are allowed only once mine_profile_is_ok is true; otherwise a toast is shown and
        // no request is sent.
        if (!Preference.getInstance().getBoolean("mine_profile_is_ok")) {
            Toast.makeText(context, "未审核通过，不能拨打电话", Toast.LENGTH_SHORT).show();
        } else {
            // The call is recorded with the server first, and the dial decision is made in the
            // callbacks, so nothing is dialled until the request answers.
            CommonAPI.getInstance().addCall(listenerId, new GsonRequest.GsonListener<JsonResponse>() {
                @Override
                public void onSuccessResponse(JsonResponse jsonResponse) {
                    String minePhone = Preference.getInstance().getString("mobile");
                    if (phone.equals(minePhone)) {
                        Toast.makeText(context, "不能给自己打电话", Toast.LENGTH_SHORT).show();
                    } else {
                        // ACTION_CALL dials directly and needs the CALL_PHONE permission. No
                        // new-task flag is added, so context should be an Activity.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onFailResponse(JsonResponse jsonResponse) {
                    LogUtil.i("msg", "addCall0----" + jsonResponse.toString());
                    String minePhone = Preference.getInstance().getString("mobile");
                    if (phone.equals(minePhone)) {
                        Toast.makeText(context, "不能给自己打电话", Toast.LENGTH_SHORT).show();
                    } else {
                        // Status 5002003 shows the daily-limit toast instead of dialling; a
                        // failure with any other status still dials.
                        if (jsonResponse.getStatus().equals("5002003")) {
                            Toast.makeText(context, " 亲，您每天只能联系20个车主", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
    }

    /**
     * 拨打电话
     */
    public void gotoCall(Context context, String phone) {
        // Dials without the profile check, the server record or the own-number test of the
        // overload above.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 显示popupWindow
     * 覆盖化背景
     */
    public void showPopupWindow(Context context, TextView mDropDown, List<String> list, final VerticalPopupWindowView.OnSelectedListener listener1, PopupWindow.OnDismissListener listener2) {
        // Built to fill the screen and anchored below mDropDown; the selection listener is set on
        // the view, and the dismiss listener on the PopupWindow itself.
        VerticalPopupWindowView view = new VerticalPopupWindowView(context);
        view.setPopupWindowWidth(WindowManager.LayoutParams.MATCH_PARENT);
        view.setPopupWindowHeight(WindowManager.LayoutParams.MATCH_PARENT);
        view.setItemId(R.layout.item_vertical_popup);
        final PopupWindow pop = view.getPopupWindow(list);
        pop.showAsDropDown(mDropDown);
        //设置监听
        view.setOnPopupWindowSelectedListener(listener1);
        pop.setOnDismissListener(listener2);
    }

    /**
     * 货物类型
     */
    public String getGoodsType(int goodsType) {
        return String.valueOf(goodsType);
    }

    /**
     * customerName
     */
    public String getCustomerName(String customerName) {
        return StringUtil.isEmpty(customerName) ? "暂无用户名" : customerName;
    }

    /**
     * 钱包－充值密码
     */
    public void gotoMineWalletCheckPwdActivity(Context context, int type) {
        Intent intent = new Intent(context, MineWalletCheckPwdActivity.class);
        Bundle bundle = new Bundle();
        // The type is passed in the extras under the key mine_wallet_check_pwd.
        bundle.putInt("mine_wallet_check_pwd", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /*
     * bitmap转灰色
     */
    public Drawable bitmapToGray(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Draws into a new ARGB_8888 bitmap of the same size, so the source bitmap is left
        // unchanged.
        Bitmap faceIconGreyBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(faceIconGreyBitmap);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // A saturation of 0 makes the colour matrix turn every pixel grey as it is drawn.
        colorMatrix.setSaturation(0);
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(
                colorMatrix);
        paint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return new BitmapDrawable(context.getResources(), faceIconGreyBitmap);
    }


    /**
     * 选择明天或后天初始day，及展示
     */
    public void initTime(TextView mTime, int after) {
        // Shows now plus after days, and Calendar.add rolls the month and year over. MONTH is
        // zero-based, hence the +1; month and day get a leading zero, and hour and minute are
        // written as plain integers.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        calendar.add(Calendar.DATE, after);
        int month = calendar.get(calendar.MONTH);
        int day = calendar.get(calendar.DATE);
        String str1, str2;
        str1 = month + 1 < 10 ? "0" + (month + 1) : String.valueOf(month + 1);
        str2 = day < 10 ? "0" + day : String.valueOf(day);
        mTime.setText(calendar.get(Calendar.YEAR) + "-" + str1 + "-" + str2 + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
    }

    /**
     * 日期选择-TimePicker
     */
    public static void openTimePickerDialog(final Context context, final TextView textView) {
        // 创建一个TimePickerDialog实例，并把它显示出来
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {

            // 设置时间监听
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // 更新textView显示选择结果
                textView.setText(textView.getText().toString() + " " + hourOfDay + ":" + minute);
            }
        };
        // 初始化Calendar日历对象
        Calendar calendar = Calendar.getInstance();
        // Opens a 24-hour picker preset to the current time. The choice is appended after a space
        // to the TextView's existing text, which is how openDatePickerDialog adds a time to its
        // date.
        Date date = new Date(System.currentTimeMillis());
        calendar.setTime(date);
        TimePickerDialog timePicker = new TimePickerDialog(
                context, onTimeSetListener,
                // 传入当前时分作为默认值
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), true) {
            @Override
            protected void onStop() {
            }
        };
        // 时间设置对话框显示出来
        timePicker.show();
    }

    /**
     * 日期选择-DatePicker
     *
     * @param dateStr  初始日期，为空时取当前日期
     * @param textView
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void openDatePickerDialog(final Context context, String dateStr, final TextView textView) {
        // A picked date replaces the TextView text with a zero-padded yyyy-MM-dd (monthOfYear is
        // zero-based, hence the +1), and the time picker then opens to append the time.
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String str1, str2;
                str1 = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                str2 = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                textView.setText(year + "-" + str1 + "-" + str2);
                BellatroUtil.openTimePickerDialog(context, textView);
            }
        };
        // 获取日历对象，用于设置初始日期
        Date date;
        Calendar calendar = Calendar.getInstance();
        // Only null falls back to the current date; any other dateStr is parsed by
        // DateUtil.parseToDate with the yyyy-MM-dd pattern.
        if (dateStr == null) {
            date = new Date(System.currentTimeMillis());
        } else {
            date = DateUtil.parseToDate(dateStr, selectDate);
        }
        calendar.setTime(date);
        // 创建一个DatePickerDialog实例
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            protected void onStop() {
            }
        };
        //设置minDate
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * 日期选择-DatePicker
     *
     * @param dateStr  初始日期，为空时取当前日期
     * @param textView
     * @param currentTime
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void loadGoodsTime(final Context context, String dateStr, final TextView textView, final String currentTime) {
        // Same date dialog as openDatePickerDialog, except that once the date is written, the
        // afterwardsTime list is shown and the chosen item is appended after a space.
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String str1, str2;
                str1 = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                str2 = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                textView.setText(year + "-" + str1 + "-" + str2);
                // Because the list is an ArrayList, Java picks the private ArrayList overload of
                // showListDialog as the most specific match; that overload logs the list before
                // showing it.
                showListDialog(context, afterwardsTime(textView.getText().toString()), "请选择装货时间", new DialogWithList.OnSelectedListener() {
                    @Override
                    public void setOnSelectedListener(int position, String content) {
                        textView.setText(textView.getText().toString() + " " + content);
                    }
                });
            }
        };
        // 获取日历对象，用于设置初始日期
        Date date;
        Calendar calendar = Calendar.getInstance();
        if (dateStr == null) {
            date = new Date(System.currentTimeMillis());
        } else {
            date = DateUtil.parseToDate(dateStr, selectDate);
        }
        calendar.setTime(date);
        // 创建一个DatePickerDialog实例
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, onDateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)) {
            @Override
            protected void onStop() {
            }
        };
        //设置minDate
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    //当前装货时间选择列表
    private ArrayList<String> afterwardsTime(String _selectDate) {
        ArrayList<String> list = new ArrayList<String>();
        ArrayList<String> list2 = new ArrayList<String>();
        String[] planets = context.getResources().getStringArray(R.array.load_time_list);
        // A selected day other than today, earlier or later, gets the whole load_time_list array.
        if (setTime(_selectDate, selectDate) != 0) {
            for (int i = 0; i < planets.length; i++) {
                list2.add(planets[i]);
            }
        } else {
            long time = System.currentTimeMillis();
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(time);
            // For today, an AM_PM value of 0 (morning) offers both half-day labels; in the
            // afternoon only "下午" is offered.
            int apm = mCalendar.get(mCalendar.AM_PM);
            if (apm == 0) {
                //AM
                list2.add("上午");
                list2.add("下午");
            } else {
                list2.add("下午");
            }
            // From index 2 on, each entry is compared with the current time at HH:mm precision and
            // kept only when strictly later. Indices 0 and 1 are not copied in this branch; the
            // labels above take their place. At 10:15, "11:00" is kept while "10:15" and "09:00"
            // are not.
            for (int i = 2; i < planets.length; i++) {
                if (setTime(planets[i], minutes) == 1) {
                    list2.add(planets[i]);
                }
            }
        }
        return list2;
    }

    private int setTime(String sendTime, String tag) {
        // Now is formatted and then parsed back with the same pattern, so fields the pattern lacks
        // (seconds, or the whole date under HH:mm) are equal on both sides. Returns 0 when the two
        // are equal, -1 when sendTime is earlier and 1 when it is later.
        SimpleDateFormat df = new SimpleDateFormat(tag);//设置日期格式
        String d2 = sendTime;//待比较的日期
        String d1 = df.format(new Date(System.currentTimeMillis()));//当前时间
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df.parse(d2));
            c2.setTime(df.parse(d1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int result = c1.compareTo(c2);
        if (result == 0)
            return 0;//"当前时间"
        else if (result < 0)
            return -1;//"当前时间之前"
        else
            return 1;//"当前时间之后"
    }

    private void showListDialog(Context context, ArrayList<String> list, String title, DialogWithList.OnSelectedListener listener) {
        // Logs the list contents, then shows them through setList.
        Log.i("dialog_list", "list: " + list.toString());
        DialogWithList dialogWithList = new DialogWithList(context);
        dialogWithList.setTitle(title);
        dialogWithList.setOnSelectedListener(listener);
        dialogWithList.setList(list, R.layout.item_dialog_list);
        dialogWithList.show();
    }

    public void openDisplayPhotoActivity(Activity activity, String url) {
        ZenlelinUtil.openDisplayPhotoActivity(activity, url, R.drawable.avatar);
    }

    public String getThumbnailUrl(String url) {
        if (!StringUtil.isEmpty(url)) {
            // Prefixes the last '/'-separated segment with "thumbnail-", so "img/a/b.jpg" becomes
            // "img/a/thumbnail-b.jpg". String.replace changes every occurrence of that segment's
            // text in the url.
            String[] str = url.split("/");
            url = url.replace(str[str.length - 1], "thumbnail-" + str[str.length - 1]);
        }
        return url;
    }

    public String subZeroAndDot(double num) {
        // Starts from calculateProfit's two-decimal string and strips trailing zeros, then a
        // trailing dot: 2.5 gives "2.50" and then "2.5", and 7 gives "7.00" and then "7".
        String str = calculateProfit(num);
        if (!StringUtil.isEmpty(str)) {
            if (str.contains(".")) {
                if (str.indexOf(".") > 0) {
                    // The reluctant 0+? still removes the whole trailing run of zeros, because the
                    // leftmost match that can reach $ begins at the run's first zero.
                    str = str.replaceAll("0+?$", "");
                    str = str.replaceAll("[.]$", "");
                }
            }
        }
        return str;
    }

    public static String calculateProfit(double doubleValue) {
        // Rounds to four decimals with DecimalFormat's default HALF_EVEN mode, then cuts to two
        // decimals without rounding again. For example, 3.14159 becomes "3.1416" and then "3.14".
        DecimalFormat df = new DecimalFormat("#.0000");
        String result = df.format(doubleValue);
        String index = result.substring(0, 1);
        // The # integer pattern drops a zero integer part, so 0.5 formats as ".5000"; the added
        // "0" gives "0.5000", which is cut to "0.50".
        if (".".equals(index)) {
            result = "0" + result;
        }
        int inde = firstIndexOf(result, ".");
        // inde + 3 keeps the dot and the two digits after it.
        return result.substring(0, inde + 3);
    }

    public static int firstIndexOf(String str, String pattern) {
        // Naive substring search that returns the first start index, or -1. Candidate starts run
        // from 0 to str.length() - pattern.length() - 1. calculateProfit's dot always has four
        // digits after it, so it falls within that range; for example, "12.3400" with "." returns
        // 2.
        int i, j;
        for (i = 0; i < str.length() - pattern.length(); i++) {
            for (j = 0; j < pattern.length(); j++)
                if (str.charAt(i + j) != pattern.charAt(j))
                    break;
            if (j == pattern.length())
                return i;
        }
        return -1;
    }
}
