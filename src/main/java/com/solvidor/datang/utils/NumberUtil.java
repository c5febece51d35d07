/*
 * Formats numbers for display: one helper trims trailing zeros from a numeric string, and the
 * others format amounts to at most two or one decimal places through DecimalFormat. The shared
 * formatters round half-even and drop trailing zeros, so whole values print without a decimal
 * point.
 */
package com.solvidor.datang.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtil {
private static DecimalFormat mDecimalFormat=new DecimalFormat("##.##");
private static DecimalFormat sDecimalFormat=new DecimalFormat("##.#");
    /**
     * <p>说明：<font color=red>去除整数后面无效的0，去除字符串小数点后面的0</font></p>
     * <p>参数：s数字字符串</p>
     * <p>返回值：去除0的数字字符串 </p>
     */
    public static String rvZeroAndDot(String s) {

        if(s==null||s.isEmpty()){
            return null;
        }
        // Only strings with a dot after the first character are trimmed: "100" keeps its zeros,
        // "12.500" becomes "12.5", and "12.000" becomes "12." and then "12".
        if (s.indexOf(".") > 0) {
            //去掉多余的0
            s = s.replaceAll("0+?$", "");
            //如最后一位是.则去掉
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
    /**
     * <p>说明：<font color=red>格式化金额</font></p>
     * <p>参数：value 金额 int或double</p>
     * <p>返回值：格式化后的字符串 </p>
     */
    public static String formatData(Object value) {
        try{
        // Input goes through its text form, so 3.14159 and "3.14159" both give "3.14" and 5.0
        // gives "5"; unparseable text is returned unchanged.
        return value==null?"":mDecimalFormat.format(Double.parseDouble(String.valueOf(value)));
        }catch (Exception e){
            return String.valueOf(value);
        }
    }
    /**
     * <p>说明：<font color=red>格式化金额 保留小数点后一位</font></p>
     * <p>参数：value 金额 int或double</p>
     * <p>返回值：格式化后的字符串 </p>
     */
    public static String formatDataForOne(Object value){
        try{
            // Rounds to one place: 2.04 gives "2"; any failure gives an empty string.
            return value==null?"":sDecimalFormat.format(Double.parseDouble(String.valueOf(value)));
        }catch (Exception e){
            return "";
        }
    }
    /**
     * <p>说明：<font color=red>格式化金额向下取整</font></p>
     * <p>参数：value 金额 int或double</p>
     * <p>返回值：格式化后的字符串 </p>
     */
    public static String formatDataDown(Object value){
        // DOWN rounding truncates, so 2.789 gives "2.78"; the value must be a Number, since it
        // reaches format without parsing.
        DecimalFormat df   =new DecimalFormat("##.##");
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(value);
    }
    /**
     * <p>说明：<font color=red>格式化金额</font></p>
     * <p>参数：value 金额 int或double</p>
     * <p>返回值：格式化后的字符串 </p>
     */
    public static String formatDataWithOne(Object value){
        try{
            // A null value is parsed as the text "null", fails, and yields an empty string.
            return mDecimalFormat.format(Double.parseDouble(String.valueOf(value)));
        }catch (Exception e){
            return "";
        }
    }
}
