/*
 * Parcelable record of a customer's name, cell phone, memo, address, WeChat number and a list of
 * FunPhoneBody phones. Gson annotations let the same class read either of two JSON key names for
 * the name and for the phone list. The Parcel constructor and writeToParcel share one fixed order:
 * five strings, then the typed list.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.model.annotation.NotNeedCheckNull;
import com.solvidor.datang.model.body.FunPhoneBody;

import java.util.List;

public class CustomerCoreInfoDetailModel implements Parcelable {
    /**
     * Gson fills this from "buyCustName" or from the alternate "rentCustName", so one class can
     * read both payloads; when serialized it is written as "buyCustName".
     */
    @SerializedName(value = "buyCustName",alternate = "rentCustName")
    private String customerName;
    private String     cellPhone;
    private String     custMemo;
    private String     custAddr;
    private String wechatNumber;

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCustMemo() {
        return custMemo;
    }

    public void setCustMemo(String custMemo) {
        this.custMemo = custMemo;
    }

    public String getCustAddr() {
        return custAddr;
    }

    public void setCustAddr(String custAddr) {
        this.custAddr = custAddr;
    }


    public CustomerCoreInfoDetailModel() {

    }

    /**
     * The read order mirrors writeToParcel; if it is changed in one place only, fields are read
     * into the wrong slots.
     */
    protected CustomerCoreInfoDetailModel(Parcel in) {
        customerName = in.readString();
        cellPhone = in.readString();
        custMemo = in.readString();
        custAddr = in.readString();
        wechatNumber = in.readString();
        // This is read last because it is written last; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        phones = in.createTypedArrayList(FunPhoneBody.CREATOR);
    }

    public static final Creator<CustomerCoreInfoDetailModel> CREATOR = new Creator<CustomerCoreInfoDetailModel>() {
        @Override
        public CustomerCoreInfoDetailModel createFromParcel(Parcel in) {
            return new CustomerCoreInfoDetailModel(in);
        }

        @Override
        public CustomerCoreInfoDetailModel[] newArray(int size) {
            return new CustomerCoreInfoDetailModel[size];
        }
    };

    /**
     * Read from either the "phones" or the "coreList" key, and written back as "phones".
     */
    @SerializedName(value = "phones",alternate = "coreList")
    @NotNeedCheckNull
    private List<FunPhoneBody>                      phones;

    public List<FunPhoneBody> getPhones() {
        return phones;
    }

    public void setPhones(List<FunPhoneBody> phones) {
        this.phones = phones;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerName);
        dest.writeString(cellPhone);
        dest.writeString(custMemo);
        dest.writeString(custAddr);
        dest.writeString(wechatNumber);
        // Each FunPhoneBody is written through its own Parcelable methods, so its layout must stay
        // in step with its CREATOR.
        dest.writeTypedList(phones);
    }
}
