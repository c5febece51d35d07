/*
 * Describes a certification result: a status, a flag, a URL, a bank list, and name/ID-card pairs
 * for the house and customer sides. It can be passed between Android components as a Parcel. The
 * parcel constructor and writeToParcel share one field order that differs from declaration order,
 * with certificationStatus first. The bank list travels as a typed list through
 * BankListItemModel.CREATOR, so that class must be Parcelable and must keep its own read and write
 * in step.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @desc 判断经纪人是否认证
 */
public class CertificationIsResponseModel implements Parcelable {

    private int flag;
    private String url;
    private List<BankListItemModel> bankList;
    //认证状态
    private int certificationStatus;

    private String userNameForHouse;

    private String idCardForHouse;

    private String userNameForCust;

    private String idCardForCust;

    /**
     * Reads in the same order that writeToParcel writes, starting with certificationStatus rather
     * than flag. A mismatch would silently put each later value into the wrong field.
     */
    protected CertificationIsResponseModel(Parcel in) {
        certificationStatus = in.readInt();
        flag = in.readInt();
        url = in.readString();
        // createTypedArrayList returns null when a null list was written, so bankList can come
        // back null as well as empty.
        bankList = in.createTypedArrayList(BankListItemModel.CREATOR);
        userNameForHouse = in.readString();
        idCardForHouse = in.readString();
        userNameForCust = in.readString();
        idCardForCust = in.readString();
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<BankListItemModel> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListItemModel> bankList) {
        this.bankList = bankList;
    }

    public String getUserNameForHouse() {
        return userNameForHouse;
    }

    public void setUserNameForHouse(String userNameForHouse) {
        this.userNameForHouse = userNameForHouse;
    }

    public String getIdCardForHouse() {
        return idCardForHouse;
    }

    public void setIdCardForHouse(String idCardForHouse) {
        this.idCardForHouse = idCardForHouse;
    }

    public String getUserNameForCust() {
        return userNameForCust;
    }

    public void setUserNameForCust(String userNameForCust) {
        this.userNameForCust = userNameForCust;
    }

    public String getIdCardForCust() {
        return idCardForCust;
    }

    public void setIdCardForCust(String idCardForCust) {
        this.idCardForCust = idCardForCust;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the parcel constructor step for step. Any new field needs a write here and a
     * read there at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(certificationStatus);
        dest.writeInt(flag);
        dest.writeString(url);
        dest.writeTypedList(bankList);
        dest.writeString(userNameForHouse);
        dest.writeString(idCardForHouse);
        dest.writeString(userNameForCust);
        dest.writeString(idCardForCust);
    }

    public static final Creator<CertificationIsResponseModel> CREATOR = new Creator<CertificationIsResponseModel>() {
        @Override
        public CertificationIsResponseModel createFromParcel(Parcel in) {
            return new CertificationIsResponseModel(in);
        }

        @Override
        public CertificationIsResponseModel[] newArray(int size) {
            return new CertificationIsResponseModel[size];
        }
    };
}
