package com.solvidor.datang.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * description 数字格式化与精确的四则运算
 */
public class NumberHelper {
    /**
     * 除法运算默认精度
     */
    private static final int DEF_DIV_SCALE = 10;

    private NumberHelper() {
    }

    /**
     * 按pattern格式化数字（四舍五入），如 formatNumber(12.345, "##0.##") 为 "12.35"
     */
    public static String formatNumber(double number, String pattern) {
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(number);
    }

    /**
     * 按pattern格式化数字字符串，不是数字时原样返回
     */
    public static String formatNumber(String number, String pattern) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            return formatNumber(new BigDecimal(number.trim()).doubleValue(), pattern);
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 保留两位小数
     */
    public static String formatNumber(double number) {
        return formatNumber(number, "##0.00");
    }

    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    public static double div(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DEF_DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
