/*
 * Tests a house usage against fixed ids 1 to 7: housing, villa, shop, office, workshop, warehouse
 * and garage. Each test accepts either the numeric id or a value that may be the id as text or the
 * Chinese usage label.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import org.apache.commons.lang3.math.NumberUtils;

public class HouseUsageUtils {

    public static boolean isHousing(Integer houseUsageId) {
        // A null id is never a match, so an absent usage fails every test instead of throwing.
        return houseUsageId == null ? false : (1 == houseUsageId);
    }

    public static boolean isHousing(String houseUsage) {
        // An empty string gives false. A non-numeric string is matched against the Chinese label.
        // A numeric string is parsed with Integer.parseInt and checked against the id, so it must
        // be a plain integer; a form such as "1.0" passes isCreatable but makes parseInt throw.
        return TextUtils.isEmpty(houseUsage) ? false : (!NumberUtils.isCreatable(houseUsage) ? "住宅".equals(houseUsage) : isHousing(Integer.parseInt(houseUsage)));
    }

    public static boolean isVilla(Integer houseUsageId) {
        return houseUsageId == null ? false : (2 == houseUsageId);
    }

    public static boolean isVilla(String houseUsage) {
        return TextUtils.isEmpty(houseUsage) ? false : (!NumberUtils.isCreatable(houseUsage) ? "别墅".equals(houseUsage) : isVilla(Integer.parseInt(houseUsage)));
    }

    public static boolean isShop(Integer houseUsageId) {
        return houseUsageId == null ? false : (3 == houseUsageId);
    }

    public static boolean isShop(String houseUsage) {
        return TextUtils.isEmpty(houseUsage) ? false : (!NumberUtils.isCreatable(houseUsage) ? "商铺".equals(houseUsage) : isShop(Integer.parseInt(houseUsage)));
    }

    public static boolean isOffice(Integer houseUsageId) {
        return houseUsageId == null ? false : (4 == houseUsageId);
    }

    public static boolean isOffice(String houseUsage) {
        return TextUtils.isEmpty(houseUsage) ? false : (!NumberUtils.isCreatable(houseUsage) ? "写字楼".equals(houseUsage) : isOffice(Integer.parseInt(houseUsage)));
    }

    public static boolean isWorkshop(Integer houseUsageId) {
        return houseUsageId == null ? false : (5 == houseUsageId);
    }

    public static boolean isWorkshop(String houseUsage) {
        return TextUtils.isEmpty(houseUsage) ? false : (!NumberUtils.isCreatable(houseUsage) ? "厂房".equals(houseUsage) : isWorkshop(Integer.parseInt(houseUsage)));
    }

    public static boolean isWarehouse(Integer houseUsageId) {
        return houseUsageId == null ? false : (6 == houseUsageId);
    }

    public static boolean isWarehouse(String houseUsage) {
        return TextUtils.isEmpty(houseUsage) ? false : (!NumberUtils.isCreatable(houseUsage) ? "仓库".equals(houseUsage) : isWarehouse(Integer.parseInt(houseUsage)));
    }

    public static boolean isGarage(Integer houseUsageId) {
        return houseUsageId == null ? false : (7 == houseUsageId);
    }

    public static boolean isGarage(String houseUsage) {
        return TextUtils.isEmpty(houseUsage) ? false : (!NumberUtils.isCreatable(houseUsage) ? "车库".equals(houseUsage) : isGarage(Integer.parseInt(houseUsage)));
    }

    public static boolean isShopUseHousingCrateType(String houseUsage, CompanyParameterUtils companyParameterUtils) {
        // True only for a shop usage when the company parameter reports a non-default shop create
        // type. Every other usage returns false without consulting the company setting.
        return isShop(houseUsage) && !companyParameterUtils.isShopCreateTypeDefault();
    }

}
