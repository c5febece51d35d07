/*
 * Masks and splits customer phone numbers and ID card numbers for display, and checks numbers
 * against patterns. Stored numbers may carry a three-character type prefix ("手机:", "座机:" or
 * "境外:"). hidePhone, getPhoneNumber and getPhoneType strip or read that prefix, while
 * hideCallPhone and hideIdCard work on bare strings. checkPhone accepts a number only if both
 * StringUtil.isMobile and the class's own mobile pattern accept it.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 隐藏号码中间四位 and checkPhone
 */
public class PhoneNumberUtil {
    /**
     * Matches exactly 11 digits, where the first is 1 and the second is 3 to 9, e.g. 13812345678.
     */
    private static String checkParten = "^1[3-9]\\d{9}$";//验证手机号正则表达式
    /**
     * 记录客户手机号
     */
    public static String hidePhone(String phone){
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        } else if (phone.startsWith("手机:") && phone.length() == 14) {
            phone = phone.substring(3, 6) + "****" + phone.substring(10, phone.length());
        } else if (phone.startsWith("座机:") && phone.length() >= 7) {
            // For a landline, the prefix is dropped and the last four characters are replaced,
            // e.g. "座机:02812345678" becomes "0281234****".
            phone = phone.substring(3, phone.length() - 4) + "****";
        } else if(phone.startsWith("境外:") && phone.length() >= 3){
            // For an overseas number, only the prefix is removed and nothing is masked; a string
            // with no recognised prefix is returned as it is.
            phone = phone.substring(3,phone.length());
        }
        return phone;
    }
    /**
     * 用于打电话
     */
    public static String hideCallPhone(String phone) {
        // Empty input gives null here, whereas hidePhone gives an empty string. Only strings of
        // exactly 11 characters are masked, e.g. "13812345678" becomes "138****5678".
        if (TextUtils.isEmpty(phone)) {
            phone = null;
        } else if (phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        return phone;
    }

    /**
     * 用于换证件号
     */
    public static String hideIdCard(String card){
        if (TextUtils.isEmpty(card)){
            card=null;
        }else if (card.length()>3){
            // Keeps the first three characters and appends a fixed run of asterisks, so the masked
            // length does not depend on the input length. Strings of three characters or fewer are
            // returned unchanged.
            card=card.substring(0,3)+"***************";
        }
        return card;

    }
    /**
     * 获取带号码类型的客户号码
     */
    public static String getPhoneNumber(String phone){
        if (TextUtils.isEmpty(phone)) {
            phone = "";
        } else if (phone.startsWith("手机:")
                || phone.startsWith("座机:")
                || phone.startsWith("境外:")) {
            // Removes the prefix and keeps the number; a number without a prefix is returned
            // unchanged.
            phone = phone.substring(3, phone.length());
        }
        return phone;
    }

    /**
     * Returns the two-character type label of a prefixed number, and "手机" for empty input. A
     * number without a prefix is returned as it is, not as a type.
     */
    public static String getPhoneType(String phone){
        if (TextUtils.isEmpty(phone)) {
            phone = "手机";
        } else if (phone.startsWith("手机:")
                || phone.startsWith("座机:")
                || phone.startsWith("境外:")) {
            // The first two characters are the label without its colon, e.g. "座机:02812345678"
            // gives "座机".
            phone = phone.substring(0, 2);
        }
        return phone ;
    }

    /**
     * 是否是手机号
     * @param mobiles 号码
     * @param reg 正则
     */
    public static boolean isMobileNO(String mobiles,String reg) {
        // The pattern is compiled again on every call. A null mobiles argument makes matcher
        // throw.
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * 是否是固定电话
     */
    public static boolean isTelephone(String mobiles) {
        Pattern p = Pattern
                .compile("^(0\\d{2,3})?[2-9]\\d{6,7}(\\-\\d{1,4})?$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static boolean checkPhone(String phone){
        if (!StringUtil.isMobile(phone)) {
            // 手机号码无效
            return false;
        }
        // This runs only once StringUtil.isMobile has accepted the number, so a number must pass
        // both checks.
        boolean isMatch=Pattern.matches(checkParten,phone);
        return isMatch;
    }
}
