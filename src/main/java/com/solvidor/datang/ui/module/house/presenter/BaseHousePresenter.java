/*
 * Supplies shared form checks for house-editing presenters. Most methods show a toast and return
 * true when the input fails, and return false when it passes, so a caller can stop at the first
 * true result. verifyWhetherToChange instead returns true when a value has changed. Several checks
 * depend on the building type, and they skip or relax rules for workshops, warehouses and garages.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.StringUtil;

public class BaseHousePresenter<V extends BaseView> extends BasePresenter<V> implements BaseHouseContract.Presenter<V> {

    /**
     * Requires value only for building types other than workshop, warehouse and garage; for those
     * three it always passes.
     */
    public boolean verificationBuildingType(String buildingType, String value, String emptyText) {
        return (!HouseUsageUtils.isWorkshop(buildingType)
                && !HouseUsageUtils.isWarehouse(buildingType)
                && !HouseUsageUtils.isGarage(buildingType)) &&
                verificationEmptyData(value, emptyText);
    }

    /**
     * An empty value fails with toastOther plus the empty-area text, and an empty building type
     * passes without a size check. For a sale (caseType 1) the minimum is 5 for housing, 40 for
     * villas, 3 for offices and shops, and 10 for workshops, warehouses and garages; other types
     * have none. For a rental (caseType 2) it is 3 for every type. A villa for sale at 35.5 fails,
     * and at 40 it passes.
     */
    public boolean verificationHouseAcreage(String value, String buildingType, int caseType, String toastOther) {
        String emptyData = "面积为空";
        boolean isError = verificationEmptyData(value, toastOther + emptyData);
        if (!isError) {
            if (TextUtils.isEmpty(buildingType)) {
                return false;
            }
            double acreage = StringUtil.parseDouble(value);

            if (caseType == 1) {
                //出售时
                if (HouseUsageUtils.isHousing(buildingType)) {
                    //住宅
                    if (acreage < 5.0) {
                        getView().toast(buildingType + toastOther + "面积不得低于5平米");
                        return true;
                    }
                } else if (HouseUsageUtils.isVilla(buildingType)) {
                    if (acreage < 40.0) {
                        getView().toast(buildingType + toastOther + "面积不得低于40平米");
                        return true;
                    }
                } else if (HouseUsageUtils.isOffice(buildingType) || HouseUsageUtils.isShop(buildingType)) {
                    if (acreage < 3.0) {
                        getView().toast(buildingType + toastOther + "面积不得低于3平米");
                        return true;
                    }
                } else if (HouseUsageUtils.isWorkshop(buildingType)
                        || HouseUsageUtils.isWarehouse(buildingType)
                        || HouseUsageUtils.isGarage(buildingType)) {
                    if (acreage < 10.0) {
                        getView().toast(buildingType + toastOther + "面积不得低于10平米");
                        return true;
                    }
                }
            } else if (caseType == 2) {
                // 出租时
                if (acreage < 3.0) {
                    getView().toast(toastOther + "面积不得低于3平米");
                    return true;
                }
            }
        } else {
            return true;
        }
        return false;
    }

    public boolean verificationEmptyData(String data, String toast) {
        if (TextUtils.isEmpty(data)) {
            getView().toast(toast);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts 10 to 30 UTF-16 chars inclusive, so 9 fails and 30 passes; a null title throws.
     */
    public boolean verificationTitleInputLength(String titleContent, String toast) {
        boolean isMark;
        if (titleContent.toCharArray().length < 10 || titleContent.toCharArray().length > 30) {
            getView().toast(toast);
            isMark = true;
        } else {
            isMark = false;
        }
        return isMark;
    }

    /**
     * Fails when the raw number is empty, or when PhoneNumberUtil.getPhoneNumber leaves nothing of
     * it.
     */
    public boolean verificationPhoneNumberEmpty(String phoneNumber, String toptTip) {
        if (TextUtils.isEmpty(phoneNumber)) {
            getView().toast(toptTip);
            return true;
        } else {
            String number = PhoneNumberUtil.getPhoneNumber(phoneNumber);
            return verificationEmptyData(number, toptTip);
        }
    }

    /**
     * An empty number passes. Otherwise the literal type string selects the landline or the mobile
     * check, and any other type passes. A mobile number must match both the resource pattern and
     * checkPhone. An empty toastTip hides the message but still returns true, and a null phoneType
     * throws once a number is given.
     */
    public boolean verificationPhoneNumber(String phoneType, String phoneNumber, String toastTip) {
        boolean isMark = false;
        if (!TextUtils.isEmpty(phoneNumber)) {
            switch (phoneType) {
                case "座机":
                    if (!PhoneNumberUtil.isTelephone(phoneNumber)) {
                        if (!TextUtils.isEmpty(toastTip)) {
                            getView().toast(toastTip);
                        }
                        isMark = true;
                    }
                    break;
                case "手机":
                    if (!PhoneNumberUtil.isMobileNO(phoneNumber, getApplicationContext().getResources().getString(R.string.reg_phone_number_eleven))
                            || !PhoneNumberUtil.checkPhone(phoneNumber)) {
                        if (!TextUtils.isEmpty(toastTip)) {
                            getView().toast(toastTip);
                        }
                        isMark = true;
                    }
                    break;
            }
        }
        return isMark;
    }

    /**
     * An owner must give the address; otherwise either address or houseAddress is enough.
     */
    public boolean verificationAddress(boolean isHouseOwner, String address, String houseAddress) {
        if (isHouseOwner) {
            if (TextUtils.isEmpty(address)) {
                getView().toast("地址不能为空");
                return true;
            }
        } else {
            if (TextUtils.isEmpty(address) && TextUtils.isEmpty(houseAddress)) {
                getView().toast("地址或号位请任填其一");
                return true;
            }
        }
        return false;
    }

    /**
     * Skipped for warehouses, workshops and garages, and also when addFloors is false and either
     * floor field is empty. Otherwise floor may not exceed floors, floor must be a non-zero
     * integer with no leading zero between -10 and 200, and floors must be digits only. Floor 12
     * of 30 passes, while floor -11 fails the range and floor 5 of 3 fails the comparison.
     */
    public boolean verificationFloorsData(boolean addFloors, String buildingType, String floor, String floors) {
        boolean isError = false;
        if (!HouseUsageUtils.isWarehouse(buildingType)
                && !HouseUsageUtils.isWorkshop(buildingType)
                && !HouseUsageUtils.isGarage(buildingType)
                && (addFloors || (!TextUtils.isEmpty(floor) && !TextUtils.isEmpty(floors)))) {
            if (verificationEmptyData(floor, "所在楼层为空")) {
                isError = true;
            } else if (verificationEmptyData(floors, "总层数为空")) {
                isError = true;
            } else if (!TextUtils.isEmpty(floor) && TextUtils.isEmpty(floors)) {
                getView().toast("请输入总楼层");
                isError = true;
            } else {
                try {
                    // Both fields are parsed as integers here, so a non-numeric value in either
                    // fails with the number toast.
                    if (Integer.parseInt(floor) > Integer.parseInt(floors)) {
                        getView().toast("总楼层低于您房子所在的楼层");
                        return true;
                    }
                } catch (Exception ex) {
                    getView().toast("楼层请输入数字");
                    return true;
                }
                if (!floor.matches("^-?[1-9]\\d*$")) {
                    getView().toast("请输入合理的楼层数");
                    isError = true;
                } else {
                    try {
                        if (Double.parseDouble(floor) > 200.0 || Double.parseDouble(floor) < -10.0) {
                            getView().toast("请输入合理的楼层数");
                            return true;
                        }
                    } catch (Exception ex) {
                        getView().toast("楼层请输入数字");
                        return true;
                    }

                    if (!floors.matches("[0-9]*")) {
                        getView().toast("请输入合理的楼层数");
                        isError = true;
                    }
                }
            }
        }
        return isError;
    }

    /**
     * Checks only housing and villas. An empty num passes; otherwise the value must be above 0 and
     * at most state, so with state 9 both 0 and 10 fail.
     */
    public boolean verificationLadderAndFamily(String buildingType, String num, int state, String toast) {
        if (HouseUsageUtils.isHousing(buildingType)
                || HouseUsageUtils.isVilla(buildingType)) {
            if (!TextUtils.isEmpty(num)) {
                if (StringUtil.parseDouble(num) <= 0 || StringUtil.parseDouble(num) > state) {
                    getView().toast(toast);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike verificationLadderAndFamily, an empty num fails here and 0 is allowed. A non-numeric
     * num is not caught, so NumberFormatException reaches the caller.
     */
    public boolean verificationHouseTypeInputCorrect(String buildingType, String num, int state, String emptyToast, String errorToast) {
        if (HouseUsageUtils.isHousing(buildingType) || HouseUsageUtils.isVilla(buildingType)) {
            if (verificationEmptyData(num, emptyToast)) {
                return true;
            } else if (Double.parseDouble(num) < 0 || Double.parseDouble(num) > state) {
                getView().toast(errorToast);
                return true;
            }
        }
        return false;
    }

    /**
     * Fails only when both prices are given and the base price is strictly higher, so equal prices
     * pass. caseType 2 picks the rent message; any other value picks the sale message.
     */
    public boolean verificationBasePrice(int caseType, String housePrice, String houseBasePrice) {
        boolean isMark = false;
        if (!TextUtils.isEmpty(housePrice) && !TextUtils.isEmpty(houseBasePrice)) {
            if (Double.parseDouble(houseBasePrice) > Double.parseDouble(housePrice)) {
                if (2 == caseType) {
                    getView().toast("底价需小于租金");
                } else {
                    getView().toast("底价需小于售价");
                }
                isMark = true;
            }
        }
        return isMark;
    }

    /**
     * 判断标记是否为空值
     */
    public boolean verifyRepeatTag(int judgeType, String repeatStr) {
        // The result depends only on judgeType: true for 0, false otherwise.
        if (judgeType == 0) {
            return true;
        }
        return false;
    }

    /**
     * 判断修改之前的字符串与修改后的是否有改变
     */
    public boolean verifyWhetherToChange(String oldStr, String newStr) {
        // Null and empty count as the same, so null to "" is unchanged, while "a" to "" is
        // changed.
        if (TextUtils.isEmpty(oldStr) && TextUtils.isEmpty(newStr)) {
            return false;
        }
        if (!TextUtils.isEmpty(newStr)) {
            if (!newStr.equals(oldStr)) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(oldStr) && !oldStr.equals(newStr)) {
                return true;
            }
        }
        return false;
    }

}
