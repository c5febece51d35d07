/*
 * Carries one house layout entry as sixteen string fields, covering area, prices with their unit,
 * room counts, picture, status and type, and moves it through an Android Parcel. The Parcel
 * constructor reads the strings in exactly the order writeToParcel writes them, and CREATOR builds
 * instances through that constructor. halls appears twice in that order, at positions three and
 * fourteen on both sides, so the two sides must be changed together slot for slot.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewHousePlanpHotoListModel implements Parcelable {

    /**
     * layoutId : 37277692
     * layoutNo : A1'- 二期D座
     * layoutPic1 :
     * layoutStatus :
     * price : 8500.00
     * priceUnit : 元/㎡
     * buildArea : 180.00
     */

    private String buildArea;
    private String downPayments;
    private String halls;
    private String layoutId;
    private String layoutNo;
    private String layoutPic1;
    private String layoutStatus;
    /**
     * Prices stay as text, e.g. price "8500.00" with priceUnit "元/㎡". Nothing in this class parses
     * them into numbers.
     */
    private String price;
    private String priceUnit;
    private String rooms;
    private String weis;
    private String yangs;
    private String dec;
    private String fitment;
    private String layoutType;//户型类型

    /**
     * This is the only constructor, and it is protected. Subclasses and same-package code can call
     * it, and other code gets instances through CREATOR.
     */
    protected NewHousePlanpHotoListModel(Parcel in) {
        this.buildArea = in.readString();
        this.downPayments = in.readString();
        this.halls = in.readString();
        this.layoutId = in.readString();
        this.layoutNo = in.readString();
        this.layoutPic1 = in.readString();
        this.layoutStatus = in.readString();
        this.price = in.readString();
        this.priceUnit = in.readString();
        this.rooms = in.readString();
        this.weis = in.readString();
        this.yangs = in.readString();
        this.dec = in.readString();
        // This second read of halls pairs with the second writeString(halls). Removing only one of
        // the two would shift fitment and layoutType by one slot.
        this.halls = in.readString();
        this.fitment = in.readString();
        this.layoutType = in.readString();
    }

    public String getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(String buildArea) {
        this.buildArea = buildArea;
    }

    public String getDownPayments() {
        return downPayments;
    }

    public void setDownPayments(String downPayments) {
        this.downPayments = downPayments;
    }

    public String getHalls() {
        return halls;
    }

    public void setHalls(String halls) {
        this.halls = halls;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getLayoutNo() {
        return layoutNo;
    }

    public void setLayoutNo(String layoutNo) {
        this.layoutNo = layoutNo;
    }

    public String getLayoutPic1() {
        return layoutPic1;
    }

    public void setLayoutPic1(String layoutPic1) {
        this.layoutPic1 = layoutPic1;
    }

    public String getLayoutStatus() {
        return layoutStatus;
    }

    public void setLayoutStatus(String layoutStatus) {
        this.layoutStatus = layoutStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public String getWeis() {
        return weis;
    }

    public void setWeis(String weis) {
        this.weis = weis;
    }

    public String getYangs() {
        return yangs;
    }

    public void setYangs(String yangs) {
        this.yangs = yangs;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    public String getFitment() {
        return fitment;
    }

    public void setFitment(String fitment) {
        this.fitment = fitment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns it as null, so unset fields survive the
        // round trip as null.
        dest.writeString(this.buildArea);
        dest.writeString(this.downPayments);
        dest.writeString(this.halls);
        dest.writeString(this.layoutId);
        dest.writeString(this.layoutNo);
        dest.writeString(this.layoutPic1);
        dest.writeString(this.layoutStatus);
        dest.writeString(this.price);
        dest.writeString(this.priceUnit);
        dest.writeString(this.rooms);
        dest.writeString(this.weis);
        dest.writeString(this.yangs);
        dest.writeString(this.dec);
        // This second write of halls pairs with the second read in the constructor and keeps the
        // following two fields aligned.
        dest.writeString(this.halls);
        dest.writeString(this.fitment);
        dest.writeString(this.layoutType);
    }

    /**
     * Android looks up this static CREATOR by name when unparcelling, for example inside
     * readParcelable or readList.
     */
    public static final Creator<NewHousePlanpHotoListModel> CREATOR = new Creator<NewHousePlanpHotoListModel>() {
        @Override
        public NewHousePlanpHotoListModel createFromParcel(Parcel in) {
            return new NewHousePlanpHotoListModel(in);
        }

        @Override
        public NewHousePlanpHotoListModel[] newArray(int size) {
            return new NewHousePlanpHotoListModel[size];
        }
    };
}
