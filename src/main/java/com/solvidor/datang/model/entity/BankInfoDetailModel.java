/*
 * Carries one bound bank account's details between Android components as a Parcelable. The
 * protected constructor and writeToParcel handle the same seven strings in the same order, from
 * binding_acct_bank_code to phone, because a Parcel stores values only by position. The accessors
 * keep the snake_case field names and return values unchanged.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfoDetailModel implements Parcelable {
    private String binding_acct_bank_code;
    private String binding_acct_bank_name;
    private String binding_acct_flag;
    private String binding_acct_name;
    private String binding_acct_no;
    private String binding_acct_type;
    private String phone;

    /**
     * Reads the strings back in the order writeToParcel wrote them. Moving one line in either
     * method alone would put each later value into the wrong field. This is the only constructor
     * declared, so there is no no-argument one.
     */
    protected BankInfoDetailModel(Parcel in) {
        binding_acct_bank_code = in.readString();
        binding_acct_bank_name = in.readString();
        binding_acct_flag = in.readString();
        binding_acct_name = in.readString();
        binding_acct_no = in.readString();
        binding_acct_type = in.readString();
        phone = in.readString();
    }

    /**
     * writeString accepts null and the matching readString returns null, so unset fields survive
     * the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(binding_acct_bank_code);
        dest.writeString(binding_acct_bank_name);
        dest.writeString(binding_acct_flag);
        dest.writeString(binding_acct_name);
        dest.writeString(binding_acct_no);
        dest.writeString(binding_acct_type);
        dest.writeString(phone);
    }

    /**
     * 0 means no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances; newArray returns an
     * array of nulls.
     */
    public static final Creator<BankInfoDetailModel> CREATOR = new Creator<BankInfoDetailModel>() {
        @Override
        public BankInfoDetailModel createFromParcel(Parcel in) {
            return new BankInfoDetailModel(in);
        }

        @Override
        public BankInfoDetailModel[] newArray(int size) {
            return new BankInfoDetailModel[size];
        }
    };

    public String getBinding_acct_bank_code() {
        return binding_acct_bank_code;
    }

    public void setBinding_acct_bank_code(String binding_acct_bank_code) {
        this.binding_acct_bank_code = binding_acct_bank_code;
    }

    public String getBinding_acct_bank_name() {
        return binding_acct_bank_name;
    }

    public void setBinding_acct_bank_name(String binding_acct_bank_name) {
        this.binding_acct_bank_name = binding_acct_bank_name;
    }

    public String getBinding_acct_flag() {
        return binding_acct_flag;
    }

    public void setBinding_acct_flag(String binding_acct_flag) {
        this.binding_acct_flag = binding_acct_flag;
    }

    public String getBinding_acct_name() {
        return binding_acct_name;
    }

    public void setBinding_acct_name(String binding_acct_name) {
        this.binding_acct_name = binding_acct_name;
    }

    public String getBinding_acct_no() {
        return binding_acct_no;
    }

    public void setBinding_acct_no(String binding_acct_no) {
        this.binding_acct_no = binding_acct_no;
    }

    public String getBinding_acct_type() {
        return binding_acct_type;
    }

    public void setBinding_acct_type(String binding_acct_type) {
        this.binding_acct_type = binding_acct_type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
