/*
 * Holds one listing's building name, case link, layout counts, area and prices, and turns them
 * into a single display line through getHouseInfo. Area and prices are stored as strings and
 * parsed to double only when the summary is built. The price suffix depends on caseType and on the
 * housePriceUnitCn text.
 */
package com.solvidor.datang.model.entity;

import android.text.TextUtils;

import com.solvidor.datang.frame.DicDefinition;
import com.solvidor.datang.utils.NumberUtil;

public class VideoHouseInfoModel {
    private String buildName;//楼盘名字
    private int caseId;//关联案源编号
    private int caseType;//案源类型
    private String houseArea;//面积
    private int houseHall;//房源厅
    private int houseRoom;//房源室
    private String houseSubject;//房源名字
    private String houseTotalPrice;//房源总价
    private String houseUnitPrice;//房源单价
    private int houseWei;//房源卫
    private int priceUnit; //	价格单位
    /**
     * Its DicDefinition annotation names PRICE_UNIT as the type and priceUnit as the value field.
     * Within this class only the setter writes it, and getHouseInfo reads it for case types other
     * than 1.
     */
    @DicDefinition(dicType = "PRICE_UNIT",dicValueFiledName = "priceUnit")
    protected String housePriceUnitCn;//	价格单位（中文）

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public int getHouseHall() {
        return houseHall;
    }

    public void setHouseHall(int houseHall) {
        this.houseHall = houseHall;
    }

    public int getHouseRoom() {
        return houseRoom;
    }

    public void setHouseRoom(int houseRoom) {
        this.houseRoom = houseRoom;
    }

    public String getHouseSubject() {
        return houseSubject;
    }

    public void setHouseSubject(String houseSubject) {
        this.houseSubject = houseSubject;
    }

    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }

    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }

    public String getHouseUnitPrice() {
        return houseUnitPrice;
    }

    public void setHouseUnitPrice(String houseUnitPrice) {
        this.houseUnitPrice = houseUnitPrice;
    }

    public int getHouseWei() {
        return houseWei;
    }

    public void setHouseWei(int houseWei) {
        this.houseWei = houseWei;
    }

    public int getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(int priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getHousePriceUnitCn() {
        return housePriceUnitCn;
    }

    public void setHousePriceUnitCn(String housePriceUnitCn) {
        this.housePriceUnitCn = housePriceUnitCn;
    }

    /**
     * Builds a one-line summary. Room count, area and price are each left out unless above zero. A
     * null buildName adds nothing. Example: buildName A, houseRoom 3 and
     * caseType 1 give "A   3室", followed by the formatted area with ㎡ and the formatted price with
     * 万元.
     */
    public String getHouseInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        // The two trailing spaces are appended in every case, so a null or empty name still yields
        // a line that starts with two spaces.
        stringBuilder.append(buildName == null ? "" : buildName).append("  ");
        if (houseRoom > 0) {
            stringBuilder.append(" ").append(String.valueOf(houseRoom)).append("室");
        }
        // isEmpty guards against null and empty text. Text that is not a number, such as "abc",
        // makes parseDouble throw NumberFormatException, and "0" or a negative value is skipped.
        if (!TextUtils.isEmpty(houseArea) && Double.parseDouble(houseArea) > 0) {
            stringBuilder.append(" ").append(NumberUtil.formatData(Double.parseDouble(houseArea))).append("㎡");
        }
        // Same parsing rule as the area: only a total above zero is shown, and invalid text
        // throws.
        if (!TextUtils.isEmpty(houseTotalPrice) && Double.parseDouble(houseTotalPrice) > 0) {
            stringBuilder.append(" ").append(NumberUtil.formatData(Double.parseDouble(houseTotalPrice)));
            // Only caseType 1 gets the fixed 万元 suffix. Any other type appends housePriceUnitCn,
            // or nothing when that is null or empty, so caseType 2 with a blank unit shows the
            // bare number.
            if (caseType == 1)
                stringBuilder.append("万元");
            else
                stringBuilder.append(TextUtils.isEmpty(housePriceUnitCn) ? "" : housePriceUnitCn);
        }
        return stringBuilder.toString();
    }
}
