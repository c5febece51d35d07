/*
 * Carries one entry of a bank list between Android components as a Parcelable, holding an id, full
 * and short bank names, a bank number and a type, all as strings. The Parcel constructor and
 * writeToParcel use the same five-string order, bankId first and type last, and must change
 * together.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银行列表项
 */

public class BankListItemModel implements Parcelable {

    private String bankId;
    private String bankNameAll;
    private String bankNameSimple;
    private String bankNo;
    private String type;

    /**
     * Reads the fields by position in the order writeToParcel writes them. This is the only
     * constructor declared.
     */
    protected BankListItemModel(Parcel in) {
        bankId = in.readString();
        bankNameAll = in.readString();
        bankNameSimple = in.readString();
        bankNo = in.readString();
        type = in.readString();
    }

    /**
     * Android finds this field under the name CREATOR; createFromParcel delegates to the
     * constructor above.
     */
    public static final Creator<BankListItemModel> CREATOR = new Creator<BankListItemModel>() {
        @Override
        public BankListItemModel createFromParcel(Parcel in) {
            return new BankListItemModel(in);
        }

        @Override
        public BankListItemModel[] newArray(int size) {
            return new BankListItemModel[size];
        }
    };

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankNameAll() {
        return bankNameAll;
    }

    public void setBankNameAll(String bankNameAll) {
        this.bankNameAll = bankNameAll;
    }

    public String getBankNameSimple() {
        return bankNameSimple;
    }

    public void setBankNameSimple(String bankNameSimple) {
        this.bankNameSimple = bankNameSimple;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankId);
        dest.writeString(bankNameAll);
        dest.writeString(bankNameSimple);
        dest.writeString(bankNo);
        dest.writeString(type);
    }

}
