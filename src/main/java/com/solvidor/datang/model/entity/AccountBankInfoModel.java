/*
 * Holds a payment account's id, result text, available amount, withdrawal rate and service fee,
 * plus a list of bank-card entries, and is Parcelable. Some fields are public and also have
 * accessors, so they can be changed either way. Its only constructor reads the five Strings and
 * then the list, in the order writeToParcel emits them.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AccountBankInfoModel implements Parcelable {

    public String accountId;
    public String result;
    public String valibleAmt;
    private String withdrawalRate;

    private String serviceFee;

    /**
     * Each element is a BankInfoDetailModel and is parcelled through that class's CREATOR, so the
     * element type must stay Parcelable.
     */
    public ArrayList<BankInfoDetailModel> bankInfo;

    protected AccountBankInfoModel(Parcel in) {
        accountId = in.readString();
        result = in.readString();
        valibleAmt = in.readString();
        withdrawalRate = in.readString();
        serviceFee = in.readString();
        // Pairs with writeTypedList: a null list is written as a -1 length and comes back as null,
        // and an empty list comes back as an empty ArrayList.
        bankInfo = in.createTypedArrayList(BankInfoDetailModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(result);
        dest.writeString(valibleAmt);
        dest.writeString(withdrawalRate);
        dest.writeString(serviceFee);
        dest.writeTypedList(bankInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountBankInfoModel> CREATOR = new Creator<AccountBankInfoModel>() {
        @Override
        public AccountBankInfoModel createFromParcel(Parcel in) {
            return new AccountBankInfoModel(in);
        }

        @Override
        public AccountBankInfoModel[] newArray(int size) {
            return new AccountBankInfoModel[size];
        }
    };

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getValibleAmt() {
        return valibleAmt;
    }

    public void setValibleAmt(String valibleAmt) {
        this.valibleAmt = valibleAmt;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public ArrayList<BankInfoDetailModel> getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(ArrayList<BankInfoDetailModel> bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getWithdrawalRate() {
        return withdrawalRate;
    }

    public void setWithdrawalRate(String withdrawalRate) {
        this.withdrawalRate = withdrawalRate;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }
}
