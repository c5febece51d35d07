/*
 * Represents a tax calculation result as a tree. Each node carries a colored name and value line,
 * and may also carry a house total price, a tax rate total and a list of child results of the same
 * type. The Parcel constructor and writeToParcel move the six fields in one order. The child list
 * is rebuilt through this class's own CREATOR, so nested results are written and read recursively.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaxHouseResultModel implements Parcelable {
    // 结果描述
    private List<TaxHouseResultModel> resultModels;
    // 文字颜色
    private int moneyColor;
    // 描述
    private String moneyName;
    // 计算结果
    private String moneyValue;
    private String houseTotalPrice;
    private String taxRateTotal;
    
    /**
     * Order must match writeToParcel: the two totals, then the child list, then color, name and
     * value.
     */
    protected TaxHouseResultModel(Parcel in) {
        houseTotalPrice = in.readString();
        taxRateTotal = in.readString();
        // Passing this class's CREATOR calls this constructor again for each child, so every
        // nested result restores its own children before the outer read continues with moneyColor.
        resultModels = in.createTypedArrayList(CREATOR);
        moneyColor = in.readInt();
        moneyName = in.readString();
        moneyValue = in.readString();
    }
    
    public String getHouseTotalPrice() {
        return houseTotalPrice;
    }
    
    public void setHouseTotalPrice(String houseTotalPrice) {
        this.houseTotalPrice = houseTotalPrice;
    }
    
    public String getTaxRateTotal() {
        return taxRateTotal;
    }
    
    public void setTaxRateTotal(String taxRateTotal) {
        this.taxRateTotal = taxRateTotal;
    }
    
    public List<TaxHouseResultModel> getResultModels() {
        return resultModels;
    }
    
    public void setResultModels(List<TaxHouseResultModel> resultModels) {
        this.resultModels = resultModels;
    }
    
    public int getMoneyColor() {
        return moneyColor;
    }
    
    public void setMoneyColor(int moneyColor) {
        this.moneyColor = moneyColor;
    }
    
    public String getMoneyName() {
        return moneyName;
    }
    
    public void setMoneyName(String moneyName) {
        this.moneyName = moneyName;
    }
    
    public String getMoneyValue() {
        return moneyValue;
    }
    
    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }
    
    /**
     * Delegates to Object.equals, so two results are equal only when they are the same instance;
     * List.contains or indexOf on resultModels match by identity, not by field values.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
    
    /**
     * No-arg constructor for building results through the setters; every field starts null or 0,
     * including resultModels.
     */
    public TaxHouseResultModel() {
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(houseTotalPrice);
        dest.writeString(taxRateTotal);
        dest.writeTypedList(resultModels);
        dest.writeInt(moneyColor);
        dest.writeString(moneyName);
        dest.writeString(moneyValue);
    }
    
    public static final Creator<TaxHouseResultModel> CREATOR = new Creator<TaxHouseResultModel>() {
        @Override
        public TaxHouseResultModel createFromParcel(Parcel in) {
            return new TaxHouseResultModel(in);
        }
        
        @Override
        public TaxHouseResultModel[] newArray(int size) {
            return new TaxHouseResultModel[size];
        }
    };
}
