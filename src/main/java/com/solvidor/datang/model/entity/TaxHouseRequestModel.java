/*
 * Holds the inputs of a house tax calculation: prices and area as strings; house type, duty way
 * and purchase years as ints; and first-buy and sole-house flags. The object can be passed in an
 * Android Parcel. Callers build it with the public no-arg constructor and the setters. The Parcel
 * constructor and writeToParcel move the eight fields in one fixed order. Prices and area are kept
 * as unparsed strings, with no conversion or validation in this class.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxHouseRequestModel implements Parcelable {
    // 房屋总价
    private String housePrice;
    // 建筑面积
    private String houseArea;
    // 房屋类型 0:商品房 1:二手房
    private int houseType;
    // 是否首次购房 false:否 true:是
    private boolean isFirstBuy;
    // 征收方式
    private int dutyWay;
    // 购房年限
    private int purchaseYear;
    // 是否唯一住房
    private boolean isSoleHouse;
    // 购房总价
    private String buyTotalPrice;
    
    public String getBuyTotalPrice() {
        return buyTotalPrice;
    }
    
    public void setBuyTotalPrice(String buyTotalPrice) {
        this.buyTotalPrice = buyTotalPrice;
    }
    
    /**
     * No range check: any int is stored, including the default 0 when never set.
     */
    public int getDutyWay() {
        return dutyWay;
    }
    
    public void setDutyWay(int dutyWay) {
        this.dutyWay = dutyWay;
    }
    
    public int getPurchaseYear() {
        return purchaseYear;
    }
    
    public void setPurchaseYear(int purchaseYear) {
        this.purchaseYear = purchaseYear;
    }
    
    /**
     * The field is named isSoleHouse, so the JavaBean boolean form gives isSoleHouse() and
     * setSoleHouse(); isFirstBuy follows the same pattern.
     */
    public boolean isSoleHouse() {
        return isSoleHouse;
    }
    
    public void setSoleHouse(boolean soleHouse) {
        isSoleHouse = soleHouse;
    }
    
    public String getHousePrice() {
        return housePrice;
    }
    
    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }
    
    public String getHouseArea() {
        return houseArea;
    }
    
    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }
    
    public int getHouseType() {
        return houseType;
    }
    
    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }
    
    public boolean isFirstBuy() {
        return isFirstBuy;
    }
    
    public void setFirstBuy(boolean firstBuy) {
        isFirstBuy = firstBuy;
    }
    
    public TaxHouseRequestModel() {
    }
    
    /**
     * Reads in exactly the order writeToParcel writes: String, String, int, byte, int, int, byte,
     * String. Any mismatch moves every later value onto the wrong field.
     */
    protected TaxHouseRequestModel(Parcel in) {
        housePrice = in.readString();
        houseArea = in.readString();
        houseType = in.readInt();
        // Booleans travel as one byte: true is written as 1 and read back with != 0. For example,
        // isFirstBuy true becomes 1 and then true again, and any nonzero byte reads as true.
        isFirstBuy = in.readByte() != 0;
        dutyWay = in.readInt();
        purchaseYear = in.readInt();
        isSoleHouse = in.readByte() != 0;
        buyTotalPrice = in.readString();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it, so unset price and area strings come
        // back as null after a round trip.
        dest.writeString(housePrice);
        dest.writeString(houseArea);
        dest.writeInt(houseType);
        dest.writeByte((byte) (isFirstBuy ? 1 : 0));
        dest.writeInt(dutyWay);
        dest.writeInt(purchaseYear);
        dest.writeByte((byte) (isSoleHouse ? 1 : 0));
        dest.writeString(buyTotalPrice);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<TaxHouseRequestModel> CREATOR = new Creator<TaxHouseRequestModel>() {
        @Override
        public TaxHouseRequestModel createFromParcel(Parcel in) {
            return new TaxHouseRequestModel(in);
        }
        
        @Override
        public TaxHouseRequestModel[] newArray(int size) {
            return new TaxHouseRequestModel[size];
        }
    };
}
