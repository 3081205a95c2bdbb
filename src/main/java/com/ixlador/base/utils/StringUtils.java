/*
 * Null-tolerant string helpers: parsers that turn text into numbers, booleans and colours and fall
 * back to a default instead of throwing, plus formatters for phone numbers, dates, thousands
 * grouping and decimals, and a splitter. Several helpers route blank checks through isBlank, whose
 * 50-character cut-off decides what counts as empty; stripPhoneSymbols, trimOrEmpty, parseColorOr
 * and split depend on it, and normalizeNumber builds on stripPhoneSymbols. Errors in the parse
 * helpers are caught and turned into the given default.
 */
package com.ixlador.base.utils;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import com.socks.library.KLog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 将 object 类型转换为字符串
     *
     * @param o 被转换的对象
     * @return 如果转换失败则空字符串
     */
    public static String toStringSafe(Object o) {
        return toStringOr(o, "");
    }

    /**
     * 将字符串解析为数字
     *
     * @param value        字符串
     * @param defaultValue 失败时的默认值
     * @return
     */
    public static int parseIntOr(final String value, int defaultValue) {
        // Integer.parseInt does not trim, so " 5" falls back to the default, as do overflowing
        // values such as "3000000000".
        if (value == null) {
            return defaultValue;
        }

        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

        return defaultValue;
    }

    /**
     * 去除 电话号码中的符号
     *
     * @param phone 电话号码
     * @return 格式化后的电话号码
     */
    public static String stripPhoneSymbols(String phone) {
        // Blank input, including null, is returned unchanged.
        if (isNotBlank(phone)) {
            phone = phone.replace(" ", "");
            phone = phone.replace("-", "");
            phone = phone.replace("+", "");
            phone = phone.trim();
        }
        return phone;
    }

    /**
     * @Description: 将手机号码进行加密显示
     */
    public static String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return phone;
        }

        if (phone.length() >= 8) {
            // Each word character with at least three word characters right before it and four
            // right after is masked, e.g. "13812345678" becomes "138****5678"; a separator such as
            // '-' breaks the runs the lookarounds need.
            phone = phone.replaceAll("(?<=\\w{3})\\w(?=\\w{4})", "*");
        }

        return phone;
    }

    public static String formatTenth(String num) {
        // Input must be numeric or Double.parseDouble throws; e.g. "12345" becomes 1234.5 and
        // "1239" becomes 123.9.
        double result = Double.parseDouble(num) / 10d;
        DecimalFormat fnum = new DecimalFormat();
        fnum.setMaximumFractionDigits(2);
        fnum.setGroupingSize(0);
        // FLOOR cuts toward negative infinity after two decimals, so 0.1239 prints as 0.12;
        // grouping size 0 leaves out thousands separators, and the default locale supplies the
        // decimal mark.
        fnum.setRoundingMode(RoundingMode.FLOOR);
        return fnum.format(result);
    }


    //将 yyyy-MM-dd HH:mm:ss 格式的时间转为 yyyy-MM-dd
    public static String formatDate(String longTime) {
        SimpleDateFormat sdf;

        Date date;
        String newTime;

        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // parse reads from the start and ignores trailing text, e.g. "2015-11-20 08:30:00"
            // gives "2015-11-20"; a date-only string fails and returns the fixed message below.
            date = sdf.parse(longTime);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            newTime = sdf.format(date);
        } catch (ParseException e) {
            newTime = "日期获取失败";
            e.printStackTrace();
        }
        return newTime;
    }

    /**
     * 判断字符串是否为空，长度小于50时忽略首尾空白
     *
     * @param value 字符串
     * @return true or false
     */
    public static boolean isBlank(String value) {
        // Strings of 50 or more characters count as blank only when empty, so a 60-space string is
        // not blank while a 10-space one is.
        if (value == null) {
            return true;
        } else if (value.length() < 50) {
            return value.trim().length() == 0;
        }
        return value.length() == 0;
    }

    /**
     * 判断字符串是否不为空
     *
     * @param value 字符串
     * @return true or false
     */
    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * 判断是否为正确的手机号
     *
     * @param phone
     * @return
     */
    public static boolean isPhoneNumber(String phone) {
        String phoneRegex = "^1[3-9][0-9]{9}$";
        Pattern pattern = Pattern.compile(phoneRegex);
        Matcher matcher = pattern.matcher(phone);
        // The pattern is anchored, so find only succeeds when the whole input is 11 digits
        // starting with 1 and then 3 to 9, e.g. "13812345678".
        return matcher.find();
    }

    public static String trimOrEmpty(String string) {
        // A long all-space string passes isBlank and still trims to "".
        return StringUtils.isBlank(string) ? "" : string.trim();
    }

    /**
     * 将 Object 类型转换为字符串
     *
     * @param v            被转换对象
     * @param defaultValue 转换失败的默认值
     * @return
     */
    public static String toStringOr(final Object v, final String defaultValue) {
        // object 判断
        if (v == null) {
            return defaultValue;
        }

        // 转化
        try {
            // String.valueOf calls the object's toString, whose exceptions are caught here.
            return String.valueOf(v);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

        return defaultValue;
    }

    public static boolean getBoolean(final String v) {
        return parseBooleanOr(v, false);
    }

    public static double getDouble(final String v) {
        // 0L widens to 0.0; the float and long variants below default to zero too.
        return parseDoubleOr(v, 0L);
    }

    public static float getFloat(final String v) {
        return parseFloatOr(v, 0L);
    }

    public static int getInt(final String v) {
        return parseIntOr(v, 0);
    }

    public static long getLong(final String v) {
        return parseLongOr(v, 0L);
    }

    //去除字符串中所有空字符(包括空格、回车、换行、制表符)
    public static String removeWhitespace(String str) {
        String dest = "";
        if (null != str) {
            // The \s* alternative already covers tab, CR and LF, and replacing its matches removes
            // every whitespace run, e.g. "a b c" becomes "abc"; null gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    //去除小数点及电话号码中的符号
    public static String normalizeNumber(String number) {
        // Input must be non-null; e.g. "+86 138.1234-5678" loses the dot here and the space, dash
        // and plus in stripPhoneSymbols, giving "8613812345678".
        number = number.replace(".", "");
        KLog.d(number);
        number = StringUtils.stripPhoneSymbols(number);
        return number;
    }

    /**
     * @return 例:2015年11月，失败时返回原字符串
     * @Description: 月份日期格式化
     */
    public static String formatYearMonth(String date) {
        String yearMonth = date;
        try {
            // Assumes the year in characters 0-3 and the month in 5-6, e.g. "2015-11-20" gives
            // "2015年11月"; short or null input throws inside the try and the input comes back
            // unchanged.
            String year = date.substring(0, 4);
            String month = date.substring(5, 7);
            yearMonth = year + "年" + month + "月";
        } catch (Exception e) {
        }
        return yearMonth;
    }

    /**
     * 千分格式化数字，只保留整数部分
     */
    public static String formatThousandsIntegerPart(String num) {
        String formatted = formatThousands(num);
        // Keeps only the text before the first dot of the grouped result.
        return formatted.contains(".") ? formatted.substring(0, formatted.indexOf(".")) : formatted;
    }

    /**
     * 将字符串解析为长整数
     *
     * @param value        字符串
     * @param defaultValue 失败时的默认值
     * @return
     */
    public static long parseLongOr(final String value, long defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

        return defaultValue;
    }

    /**
     * 将字符串解析为单精度浮点数
     *
     * @param value        字符串
     * @param defaultValue 失败时的默认值
     * @return
     */
    public static float parseFloatOr(final String value, float defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

        return defaultValue;
    }

    /**
     * 将字符串解析为双精度浮点数
     *
     * @param value        字符串
     * @param defaultValue 失败时的默认值
     * @return
     */
    public static double parseDoubleOr(final String value, double defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

        return defaultValue;
    }

    /**
     * 将字符串解析为布尔值
     *
     * @param value        字符串
     * @param defaultValue 失败时的默认值
     * @return
     */
    public static boolean parseBooleanOr(final String value, boolean defaultValue) {
        if (value == null) {
            return defaultValue;
        }

        // The default applies only to null: any other value that is not "1" or "true" in any case
        // gives false, so "yes" is false even with a true default.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /**
     * 将色彩字符串解析为RGB色彩
     *
     * @param color        色彩字符串
     * @param defaultColor 失败时的默认色彩
     * @return
     */
    public static int parseColorOr(final String color, int defaultColor) {

        if (isBlank(color)) {
            return defaultColor;
        }

        int result = defaultColor;

        try {
            // Color.parseColor takes forms such as "#RRGGBB", "#AARRGGBB" and colour names and
            // returns an ARGB int; text it rejects keeps the default.
            result = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * @Description: 将毫秒时间格式化为 yyyy-MM
     */
    public static String formatMonth(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String nowTime = "";
        try {
            // DateFormat.format takes the long boxed as a Number of epoch milliseconds and renders
            // it in the default time zone.
            nowTime = sdf.format(mills);
        } catch (Exception e) {
            nowTime = sdf.format(new Date());
        }
        return nowTime;
    }

    public static String[] split(String text, String separator) {
        return split(text, separator, true);
    }

    /**
     * 分割字符串
     *
     * @param text      字符唇
     * @param separator 分割器
     * @param ignore    是否保留空项
     * @return
     */
    public static String[] split(String text, String separator, boolean ignore) {
        // Blank text, under isBlank's rule, returns an empty array.
        if (StringUtils.isBlank(text)) {
            return new String[]{};
        }

        // An empty or null separator returns the whole text as a single item.
        if (separator == null || separator.length() == 0) {
            return new String[]{text};
        }

        int len = text.length();
        int sepLen = separator.length();
        // A first pass counts tokens so the array can be sized exactly; a second pass fills it
        // using the same skip rule.
        int tokenCount = 0;
        int offset = 0;

        int start = text.indexOf(separator, offset);
        while (start != -1 && start < len) {
            // With ignore false, an empty token (a separator at the current offset) is not
            // counted, e.g. "a,,b" gives [a, b], while ignore true gives [a, , b].
            if (!ignore && offset == start) {
                tokenCount = tokenCount + 0;
            } else {
                tokenCount = tokenCount + 1;
            }
            offset = start + (start >= 0 ? sepLen : 0);
            start = text.indexOf(separator, offset);
        }

        // A trailing separator leaves offset at the end; with ignore false that empty last token
        // is dropped, so "a," gives [a].
        if (!ignore && offset == len) {
            tokenCount = tokenCount + 0;
        } else {
            tokenCount = tokenCount + 1;
        }

        int parts = 0;
        String[] result = new String[tokenCount];

        offset = 0;
        start = text.indexOf(separator, offset);
        while (start != -1 && start < len) {
            if (ignore || offset != start) {
                String string = text.substring(offset, start);
                result[parts] = string;
                parts = parts + 1;
            }
            offset = start + (start >= 0 ? sepLen : 0);
            start = text.indexOf(separator, offset);
        }

        if (!ignore && offset == len) {
            // Do Nothing Here
        } else {
            // At this point parts equals tokenCount - 1, so the remainder after the last separator
            // fills the final slot.
            result[tokenCount - 1] = text.substring(offset);
        }

        return result;
    }

    /**
     * @Description: 千分格式化数字
     */
    public static String formatThousands(String num) {
        // Grouping works on the reversed text so groups of three are counted from the last
        // character, then the result is reversed back.
        String temp = new StringBuilder(num).reverse().toString();
        if (temp.equals("0")) {
            return temp;
        }

        int el = 3;
        String str = "";
        for (int i = 0; i < temp.length(); i++) {
            if ((el * (i + 1)) > temp.length()) {
                String d = temp.substring(el * i, temp.length());
                str += d;
                break;
            }
            str += temp.substring(el * i, el * (i + 1)) + ",";
        }

        if (str.endsWith(",")) {
            str = str.substring(0, str.length() - 1);
        }

        String str2 = new StringBuilder(str).reverse().toString();
        return str2.substring(0, str2.lastIndexOf(",")) + str2.substring(str2.lastIndexOf(",") + 1, str2.length());
    }

    /**
     * @Description: 小数格式化两位
     */
    public static String formatDecimal(double num) {
        DecimalFormat df = new DecimalFormat();
        // Like formatTenth without the division: FLOOR rounds toward negative infinity, so 3.14159
        // gives "3.14" and -1.234 gives "-1.24".
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(num);
    }
}
