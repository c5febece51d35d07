/*
 * Static helpers for parsing, validating, masking and styling strings used by the app's screens.
 * Most number parsers return zero or a caller default on empty or malformed input. Validators are
 * regular expressions that must cover the whole input, and isIDCard adds a checksum pass in
 * checkIdCard. Display helpers build coloured spans, size text to fit a width, mask ID and phone
 * numbers, and assemble web URLs from preferences and query maps.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.solvidor.datang.data.manager.PrefManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 *
 */
public class StringUtil {

    /**
     * 截取字符串中数字内容
     * @param text
     * @return
     */
    public static String getNum(String text) {
        // Returns the first run of digits, e.g. "ab12cd34" gives "12". With no digits group()
        // throws IllegalStateException, and null text throws in matcher; both are caught and give
        // "".
        String result;
        try {
            Pattern p = Pattern.compile("\\d+");
            Matcher m = p.matcher(text);
            m.find();
            result = m.group();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Maps full-width characters to their ASCII forms: the ideographic space 12288 becomes a plain
     * space, and 65281 to 65374 shift down by 65248 onto 33 to 126, so full-width 'Ａ' (65313)
     * becomes 'A' (65).
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        int l = c.length;
        for (int i = 0; i < l; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * Shortens a timestamp shaped like "yyyy-MM-dd HH:mm:ss": joining the first two colon pieces
     * gives "yyyy-MM-dd HHmm", dashes become dots, the first two characters are dropped and a
     * colon goes back before the last two, giving "yy.MM.dd HH:mm". Input without a colon comes
     * back unchanged; if a later step throws, the already joined string is returned.
     */
    public static String getValueOfEasyTime(String registerTime) {
        try {
            String[] split = registerTime.split(":");
            if (split.length >= 2) {
                registerTime = split[0] + split[1];
                String replaced = registerTime.replaceAll("-", ".");
                String sub = replaced.substring(2, replaced.length());
                StringBuffer b = new StringBuffer(sub);
                b.insert(sub.length() - 2, ":");
                registerTime = b.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return registerTime;
    }

    public static String getHourTime(String time){
        // Takes the part after the whitespace in the shortened form, i.e. "HH:mm"; when there is
        // none the original, unshortened input is returned.
        String[] split = getValueOfEasyTime(time).split("\\s+");
        if(split.length >= 2){
            return split[1];
        }else{
            return time;
        }
    }

    /**
     * 获取int的后两位数
     *
     * @param year
     * @return
     */
    public static String getValueOfLastTwoLen(int year) {
        String substring;
        try {
            String s = String.valueOf(year);
            // A one-digit value makes the start index negative, so the exception branch returns
            // the whole value, e.g. 7 gives "7" while 123 gives "23".
            substring = s.substring(s.length() - 2, s.length());
        } catch (Exception e) {
            substring = String.valueOf(year);
        }
        return substring;
    }

    public static SpannableStringBuilder setDirectColor(String string, String sText, int color) {
        List<Integer> sTextsStartList = new ArrayList<>();
        int sTextLength = sText.length();
        String temp = string;
        int lengthFront = 0;
        int start;
        // Finds non-overlapping occurrences left to right: temp is the text after the last match
        // and lengthFront its offset in string. For "abab" and "ab" the first find is 0,
        // lengthFront becomes 2 and temp "ab"; the next find is 0 + 2 = 2, lengthFront 4, temp
        // empty, and the loop ends with starts 0 and 2.
        do {
            start = temp.indexOf(sText);
            if (start != -1) {
                start = start + lengthFront;
                sTextsStartList.add(start);
                lengthFront = start + sTextLength;
                temp = string.substring(lengthFront);
            }
        } while (start != -1);
        SpannableStringBuilder styledText = new SpannableStringBuilder(string);
        for (Integer i : sTextsStartList) {
            styledText.setSpan(new ForegroundColorSpan(color), i, i + sTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styledText;
    }

    /**
     * 设置部分文字颜色
     * @param text
     * @param targetList
     * @param color
     * @return
     */
    public static SpannableStringBuilder setDirectColor(String text, List<String> targetList, int color) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        for (String target : targetList) {
            // Each target is compiled as a regular expression, so characters such as "." or "+"
            // act as pattern syntax; matches of every target are coloured, and spans from
            // different targets may overlap.
            Pattern p = Pattern.compile(target);
            Matcher m = p.matcher(spannable.toString());
            while (m.find()) {
                CharacterStyle span = new ForegroundColorSpan(color);
                spannable.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * 将数字字符串转换为中文数字
     */
    public static String toChinese(String string) {
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] s2 = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";
        int n = string.length();
        // Each nonzero digit except the last adds its numeral plus the unit s2[n - 2 - i], counted
        // from tens. A zero adds "零" only while a nonzero digit follows, and the last digit gets
        // no unit. For "105": i = 0 adds "一百", i = 1 adds "零" because "05" is not all zeros, i = 2
        // adds "五", giving "一百零五". Input must be 1 to 12 digits, since s2 holds eleven units and
        // any other character indexes outside s1.
        for (int i = 0; i < n; i++) {
            int num = string.charAt(i) - '0';
            if (i != n - 1 && num != 0) {
                result += s1[num] + s2[n - 2 - i];
            } else if (num != 0 || n == 1 || !string.substring(i).matches("0+")) {
                result += s1[num];
            }
            // Each partial result, then the final one, is written to standard output.
            System.out.println("  " + result);
        }
        System.out.println("----------------");
        System.out.println(result);
        return result;
    }

    /**
     * 功能：判断字符串是否为手机号码
     *
     * @param mobile
     * @return 是否为11位数字
     */
    public static boolean isMobile(String mobile) {

        // Only checks for exactly eleven digits; the anchors make isMatch's find act as a
        // whole-string match.
        String regex = "^\\d{11}$";
        return isMatch(regex, mobile);
    }

    private static boolean isMatch(String reg, String text) {
        Pattern p;
        Matcher m;
        // 开启匹配模式
        p = Pattern.compile(reg);
        // 待验证文本
        m = p.matcher(text);
        return m.find();// 进行匹配
    }

    public static boolean checkNum(String str) {
        // The * also accepts the empty string, which is why the number getters below test isEmpty
        // first.
        return str.matches("[0-9]*");
    }

    public static boolean checkDou(String str) {
        // Accepts an optional sign, digits and an optional fraction ("+3", "-2.", "3.14"), or a
        // bare fraction (".5"); exponents such as "1e5" fail. matches() requires the whole input,
        // whatever the ^ and $ bind to.
        return str.matches("^[-\\+]?\\d+(\\.\\d*)?|\\.\\d+$");
    }

    public static boolean checkEmail(String str) {
        return str.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");
    }


    public static double getNumber(String num) {
        return !TextUtils.isEmpty(num) && checkNum(num) ? Double.parseDouble(num) : 0;
    }

    public static int getIntNumber(String Num) {
        // A sign makes checkNum fail and yields 0; a digit string past int range, e.g.
        // "3000000000", makes Integer.valueOf throw NumberFormatException.
        return !TextUtils.isEmpty(Num) && checkNum(Num) ? Integer.valueOf(Num) : 0;
    }

    public static long getLongNumber(String Num) {
        return !TextUtils.isEmpty(Num) && checkNum(Num) ? Long.valueOf(Num) : 0;
    }

    public static double getDoubleNumber(String Num) {
        return !TextUtils.isEmpty(Num) && checkDou(Num) ? Double.valueOf(Num) : 0;
    }

    public static double getDoubleNumber1(String Num) {
        // Unlike getDoubleNumber, any nonempty text goes straight to Double.valueOf, so
        // non-numeric input throws NumberFormatException.
        return TextUtils.isEmpty(Num) ? 0 : Double.valueOf(Num);
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        // Whitespace-only text counts as empty. The "null" test uses String.equals, which is true
        // only when str is a String, not another CharSequence holding the same characters.
        return str == null || str.length() == 0 || str.toString().trim().length() == 0 || "null".equals(str);
    }

    public static boolean isNetworkUrl(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        String regex = "http[s]?:.*";
        // Lowercasing first lets "HTTPS:" prefixes match; only http: and https: prefixes pass.
        url = url.toLowerCase();
        return url.matches(regex);
    }

    /**
     * 是否为同时包含数字和字母的1到5位字符串
     *
     * @param str
     * @return
     */
    public static boolean checkSY(String str) {
        // The two lookaheads reject all-digit and all-letter strings, so "a1" passes while "abc",
        // "123" and the six-character "a1b2c3" fail.
        return str.matches("(?!\\d+$)(?![A-Za-z]+$)[a-zA-Z0-9]{1,5}");
    }

    public static boolean checkZM(String str) {
        // An empty string also matches.
        return str.matches("[a-zA-Z]*");
    }


    /**
     * 检测英文字母
     *
     * @param str
     * @return
     */
    public static boolean checkContainAlphbet(String str) {
        // matches() needs the whole input, so only a string of exactly one letter returns true;
        // "ab" and "a1" return false.
        return str.matches("[a-zA-Z]");
    }


    // 限制输入长度
    public static InputFilter[] lengthNFilter(Context mContext, final String msg, final int num) {
        // Overriding filter replaces LengthFilter's own check, so num rather than 50 is the limit.
        // With dest "abc", num 5 and typed "xyz", res has 6 characters, so source is cut to 5 - 3
        // = 2, "xy". If dest is already longer than num the end index goes negative, the exception
        // is caught and source is kept whole.
        InputFilter[] filters = {new InputFilter.LengthFilter(50) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String des = dest.toString();
                String sou = source.toString();
                String res = des + sou;
                try {
                    if (res.length() > num) {
                        if (msg != null) {
                            ToastUtils.showToast(mContext, msg);
                        }
                        source = source.subSequence(0, num - (dest.toString()).length());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return source;
            }
        }};
        return filters;
    }

    /**
     * 将对象类型转换为int类型
     *
     * @param inputObject
     * @param defaultValue
     * @return
     */
    public static Integer parseInteger(Object inputObject, Integer defaultValue) {
        if (null == inputObject) {
            return defaultValue;
        }
        // Integer, Double, Byte and Float are unboxed and truncated toward zero.
        if (inputObject instanceof Integer) {
            return (Integer) inputObject;
        }
        if (inputObject instanceof Double) {
            return (int) (double) (Double) inputObject;
        }
        if (inputObject instanceof Byte) {
            return (int) (byte) (Byte) inputObject;
        }
        if (inputObject instanceof Float) {
            return (int) (float) (Float) inputObject;
        }
        // Other types such as Long are read from toString and parsed as a double, so "12.9" gives
        // 12 and "abc" gives defaultValue.
        String strTemp = (inputObject instanceof String) ? (String) inputObject : inputObject.toString();
        if (!TextUtils.isEmpty(strTemp)) {
            try {
                // 字符串可能是浮点格式，先按double解析再取整
                return (int) Double.parseDouble(strTemp);
            } catch (Exception e) {
                // ignore
            }
        }
        return defaultValue;
    }

    /**
     * 根据Object获取int类型
     *
     * @param inputObject  byte、int、double、float、string
     * @param defaultValue
     * @return
     */
    public static int parseInt(Object inputObject, int defaultValue) {
        if (null == inputObject) {
            return defaultValue;
        }
        if (inputObject instanceof Integer) {
            return (int) inputObject;
        }
        if (inputObject instanceof Double) {
            return (int) (double) (Double) inputObject;
        }
        if (inputObject instanceof Byte) {
            return (int) (byte) (Byte) inputObject;
        }
        if (inputObject instanceof Float) {
            return (int) (float) (Float) inputObject;
        }
        // Unlike parseInteger, the string path uses Integer.parseInt, so "12.9" or an out-of-range
        // number gives defaultValue instead of a truncated value.
        String strTemp = (inputObject instanceof String) ? (String) inputObject : inputObject.toString();
        if (!TextUtils.isEmpty(strTemp)) {
            try {
                return Integer.parseInt(strTemp);
            } catch (Exception e) {
                // ignore
            }
        }
        return defaultValue;
    }

    /**
     * 返回具有默认值的Integer数字对象
     *
     * @param inputObject
     * @return
     */
    public static Integer parseInteger(Object inputObject) {
        return parseInteger(inputObject, 0);
    }

    /**
     * 返回double内容
     *
     * @param inputObject
     * @param defaultValue
     * @return
     */
    public static Double parseDouble(String inputObject, double defaultValue) {
        if (TextUtils.isEmpty(inputObject)) {
            return defaultValue;
        }
        try {
            // Malformed text such as "1,5" is caught and gives defaultValue.
            return Double.parseDouble(inputObject);
        } catch (Exception e) {
            return defaultValue;
        }
    }


    public static Double parseDouble(String inputObject) {
        return parseDouble(inputObject, 0);
    }

    /**
     * True only when every argument is nonempty; whitespace counts as content since
     * TextUtils.isEmpty does not trim. No arguments gives true, a null array false.
     */
    public static boolean isNotBlank(String... data) {
        if (data != null) {
            boolean notBlank = true;
            for (int i = 0; i < data.length; i++) {
                if (TextUtils.isEmpty(data[i])) {
                    notBlank = false;
                    break;
                }
            }
            return notBlank;
        }
        return false;
    }


    /**
     * 验证身份证号
     */
    public static boolean isIDCard(String code) {

        //身份证格式校验
        String regex = "^([1-9]\\d{5}([1-2]\\d{3})((0[1-9])|(1[0-2]))(([0-2]\\d)|(3[0-1]))\\d{3}[0-9xX])|([A-Z]\\d{6}\\(([0-9]|A)\\))$";
        // The pattern accepts an 18-character form (nonzero first digit, five more, a year
        // starting with 1 or 2, month 01 to 12, day up to 31, three digits, then a digit or X) or
        // a letter, six digits and a parenthesised digit or A. Pattern.matches needs the whole
        // string, whatever ^ and $ bind to; checkIdCard then verifies the check character.
        return Pattern.matches(regex, code) && checkIdCard(code);
    }

    /**
     * 身份证号码验证
     * 不支持15位身份证验证
     *
     * @param strIDNo 身份证号
     * @return boolean 校验成功为true，失败为false
     */
    private static boolean checkIdCard(String strIDNo) {
        // nResult starts true, so a 15-character input passes unchecked; isIDCard's pattern only
        // lets 18- and 10-character inputs through.
        boolean nResult = true;
        int nLen = strIDNo.length();

        if (18 == nLen) {
            int nSum = 0;
            int[] nAr = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            char[] nX = new char[]{'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
            int nEnd = nLen - 1;

            // Weighted sum of the first 17 digits; the sum modulo 11 picks the expected check
            // character from nX, compared case-insensitively with the 18th.
            for (int i = 0; i < nEnd; i++) {
                nSum += (nAr[i] * Integer.parseInt(String.valueOf(strIDNo.charAt(i))));
            }

            nResult = nX[(nSum % 11)] == Character.toUpperCase(strIDNo.charAt(17));
        } else if (15 == nLen) {

        } else if (10 == nLen) {
            int nSum = 0;

            int[] nAr = new int[]{8, 7, 6, 5, 4, 3, 2};

            // The leading letter counts as its alphabet position (charAt - 64, so 'A' is 1) with
            // weight 8, and the next six digits get weights 7 to 2. For "A123456(3)": 8 + 7 + 12 +
            // 15 + 16 + 15 + 12 = 85, 85 % 11 = 8, expected 11 - 8 = 3, which matches the
            // character at index 8.
            for (int i = 0; i < 7; i++) {
                if (i == 0) {
                    nSum += (strIDNo.charAt(i) - 64) * nAr[i];
                } else {
                    nSum += (Integer.parseInt(String.valueOf(strIDNo.charAt(i)))) * nAr[i];
                }
            }

            int nDis = nSum % 11;
            String nRe = null;

            // Remainder 0 expects "0", 1 expects "A", and 2 to 10 expect 11 minus the remainder, a
            // single digit from 9 down to 1.
            switch (nDis) {
                case 0:
                    nRe = "0";
                    break;
                case 1:
                    nRe = "A";
                    break;

                default:
                    nRe = "" + (11 - nDis);
                    break;
            }

            if (!nRe.equals(String.valueOf(strIDNo.charAt(8)))) {
                nResult = false;
            }
        } else {
            nResult = false;
        }

        return nResult;
    }


    /**
     * 描述：网页url拼装。
     *
     * @param mPrefManager mPrefManager
     * @param routeUrl     routeUrl
     * @param param        param
     * @return java.lang.String
     */
    public static String contactWebUrl(PrefManager mPrefManager, String routeUrl, Map<String, String> param) {
        StringBuilder builder = new StringBuilder();
        // Prefixes the base page from preferences and "#/", then appends the parameters in the
        // map's iteration order exactly as given, with no encoding; an empty map adds no "?".
        // Route "detail" with {id=7} gives "<home>#/detail?id=7".
        builder.append(String.format("%s#/", mPrefManager.getappWebBizHomePage())).append(routeUrl);
        boolean isFirst = true;
        for (String key : param.keySet()) {
            if (isFirst) {
                builder.append("?");
                isFirst = false;
            } else {
                builder.append("&");
            }
            builder.append(key).append("=").append(param.get(key));
        }
        return builder.toString();
    }

    public static String contactWebAllUrl(String routeUrl, Map<String, String> param) {
        StringBuilder builder = new StringBuilder();
        // Same query building as contactWebUrl, but routeUrl alone is used as the base.
        builder.append(routeUrl);
        boolean isFirst = true;
        for (String key : param.keySet()) {
            if (isFirst) {
                builder.append("?");
                isFirst = false;
            } else {
                builder.append("&");
            }
            builder.append(key).append("=").append(param.get(key));
        }
        return builder.toString();
    }

    /**
     * 身份证号脱敏
     *
     * @param helpPhone
     * @return
     */
    public static String getPwdIdNumber(String helpPhone) {
        // Keeps the first and last character and masks the rest, e.g. "1234" gives "1**4". Input
        // needs at least two characters, and a non-digit anywhere but a last check letter X or x
        // leaves it unmasked.
        String phone = "";
        if (!TextUtils.isEmpty(helpPhone)) {
            int length = helpPhone.length() - 2;
            for (int i = 0; i < length; i++) {
                phone += "*";
            }
            phone = helpPhone.replaceAll(String.format("(\\d{1})\\d{%s}([\\dXx]{1})", length), String.format("$1%s$2", phone));
        }
        return phone;
    }


    public static String getPwdPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last four digits of each 11-digit run: "12345678901"
            // becomes "123****8901".
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return "";
    }

    public static float adjustTvTextSize(String str, float avaiWidth, int trySize1, Context mcontext) {

        Paint mPaint = new Paint();
        TextPaint textPaintClone = new TextPaint(mPaint);
        //初始字符串画笔尺寸，设置尺寸ts

        float trySize = sp2px(mcontext, Float.valueOf("" + trySize1));
        // The start size is sp converted to pixels; the loop then shrinks it one pixel at a time
        // until the text fits avaiWidth or the size is 15 or less, so a long string can still be
        // wider than avaiWidth. The returned value is in pixels, not sp.
        textPaintClone.setTextSize(trySize);

        while ((textPaintClone.measureText(str)) > avaiWidth && trySize > 15) {
            //从trySize尺寸开始减
            trySize -= 1f;
            textPaintClone.setTextSize(trySize);
        }
        return trySize;
    }


    /**
     * 根据手机的分辨率从 sp(文字单位) 的单位 转成为 像素px
     */
    public static float sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // 14 sp at a scaledDensity of 3 gives 14 * 3 + 0.5 = 42.5; the 0.5 stays because the
        // result is a float.
        return (spValue * fontScale + 0.5f);
    }


    /**
     * 描述：将字符串显示格式化
     *
     * @param data_str data_str
     * @param format   format
     * @return java.lang.String
     */

    public static String formatStringToString(String data_str, String format) {
        if (TextUtils.isEmpty(data_str)) {
            return "";
        }
        Date date = DateTimeHelper.parseToDate(data_str);
        // The parsed date is printed again with a SimpleDateFormat in the default locale using the
        // caller's pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }


    /**
     * 设置持平对应的环比。
     * 只有当对应的环比值  == 0的时候，显示不同颜色的持平。
     *
     * @param comparedToLastMonthPrice comparedToLastMonthPrice
     * @param tv                       tv
     */
    public static void setPercentStringFor0(double comparedToLastMonthPrice, TextView tv, String color, String color_for0) {
        // Only an exact 0 shows "持平"; otherwise the sign is dropped, so -3.5 and 3.5 both show
        // "3.5%". Empty colour strings fall back to the built-in colours, and Color.parseColor
        // throws IllegalArgumentException on an unknown colour.
        if (comparedToLastMonthPrice == 0) {
            tv.setText("持平");
            if (TextUtils.isEmpty(color_for0)) {
                tv.setTextColor(Color.parseColor("#191f25"));
            } else {
                tv.setTextColor(Color.parseColor(color_for0));
            }

        } else {
            tv.setText(Math.abs(comparedToLastMonthPrice) + "%");

            if (TextUtils.isEmpty(color)) {
                tv.setTextColor(Color.parseColor("#00ae39"));
            } else {
                tv.setTextColor(Color.parseColor(color));
            }

        }
    }


    public static String getMatchText(String reg, String page) {
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(page);
        // reg must contain at least one capturing group, since group(1) is read; the first match
        // wins, and no match gives null.
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }


    public static boolean strEquals(String str1, String str2) {
        // Two empty or null strings give false, unlike TextUtils.equals.
        if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
            return false;
        }
        return TextUtils.equals(str1, str2);
    }


    public static boolean strContains(String target, String cs) {
        // An empty cs gives false even though every string contains the empty string.
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(cs)) {
            return false;
        }
        return target.contains(cs);
    }

    public static Integer getInteger(int value){
        return value;
    }

}
