/*
 * Chooses which contact name and number to show for a customer, and formats extension numbers for
 * display. getCustomerOrNightPhone prefers the assigned seller's name and mobile. When there is no
 * seller name, it chooses the day or night number by the device's current hour.
 */
package com.solvidor.datang.utils;

import android.util.Pair;

import com.solvidor.datang.model.entity.AdminSellerModel;

import java.util.Calendar;

/**
 * 获取客户电话和名称
 */

public class PhoneUtils {
    public PhoneUtils() {
    }

    /**
     * 处理电话号码显示
     *
     * @return 1234567,8901234 -> 1234567转8901234
     */
    public String getCustomerPhoneFormat(String str) {
        String outStr = "";
        if (StringUtil.isNullOrEmpty(str)) {
            return outStr;
        }
        // replace acts on every comma, so a string with two commas gets two 转 markers.
        if (str.contains(",")) {
            return str.replace(",", "转");
        }
        return str;
    }

    /**
     * Returns a pair of (name, phone). The sellerName argument comes back untouched unless the
     * model has a sell name; in that case the name becomes seller followed by that sell name. A
     * null model gives an empty phone.
     */
    public Pair<String, String> getCustomerOrNightPhone(AdminSellerModel adminSellerModel, String sellerName, String seller) {
        String customerPhone;

        if (adminSellerModel == null) {
            customerPhone = "";
        } else {
            if (!StringUtil.isNullOrEmpty(adminSellerModel.getSellName())) {
                sellerName = seller + adminSellerModel.getSellName();
            }
            if (StringUtil.isNullOrEmpty(adminSellerModel.getSellName())) {
                // 无案场人员时按时段选白天或夜间电话
                int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                // Hours 9 through 17 count as daytime. At 17:59 the customer phone is used, while
                // at 18:00, or at any hour before 09:00, the night mobile is used.
                if (hourOfDay >= 9 && hourOfDay < 18) {
                    customerPhone = adminSellerModel.getCustomerPhone();
                } else {
                    customerPhone = adminSellerModel.getNightSellMobile();
                }
            } else {
                customerPhone = adminSellerModel.getSellMobile();
            }
        }
        return new Pair<>(sellerName, customerPhone);
    }
}
