/*
 * Holds one visitor entry of a visit registration: name, ID card number and mobile number come
 * from JSON, while the transient fields hold on-screen state such as auth status, deletability,
 * read flags, the matched cooperation listing and the auth button text. Gson's default settings
 * skip transient fields, so only the three @SerializedName fields map to the keys name, idCard and
 * mobile. Parcelling carries type, the three text fields and the flags isAuth, couldDelete and
 * autoSet, and every other field comes back at its default. Equality and hashing use only the ID
 * card number, so lists and sets treat entries with the same number as one visitor.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 来访登记
 */
public class VisitingEnrollModel implements Parcelable {

    /**
     * 客户姓名
     */
    @SerializedName("name")
    private String name;
    /**
     * 身份证号
     */
    @SerializedName("idCard")
    private String IDNum;
    /**
     * 客户手机号
     */
    @SerializedName("mobile")
    private String phoneNum;
    /**
     * 当前人的类型
     */
    private transient int type;
    /**
     * 是否经过认证
     */
    @Expose
    private transient boolean isAuth;
    /**
     * 是否可删除
     */
    @Expose
    private transient boolean couldDelete = true;
    @Expose
    private transient boolean isLoadName;//是否读取名字
    @Expose
    private transient boolean isLoadIdNum;//是否读取身份证
    @Expose
    private transient boolean isLoadPhone;//是否读取电话
    /**
     * Unlike the other read and match flags, this one is written to and read from the parcel, and
     * it can be set through either isAutoSet(boolean) or setAutoSet(boolean).
     */
    @Expose
    private transient boolean autoSet;//是否已存在标示
    @Expose
    private transient boolean isCheck;//是否匹配
    @Expose
    private transient LatestCooperateModel.CooperateHouseModel mCooperateHouseModel;//合作房源数据
    /**
     * Starts as 立即认证 after every constructor, the Parcel one included, because field initializers
     * run before each constructor body, and the value is not parcelled.
     */
    @Expose
    private transient String authText = "立即认证";//认证按钮文字

    /**
     * 隐藏电话
     */
    private transient boolean hidePhone;
    /**
     *  隐藏身份证
     */
    private transient boolean hideIdCard;

    public VisitingEnrollModel() {
    }

    /**
     * Creates an entry of the given type, with couldDelete replacing its default of true; name, ID
     * number and phone stay null until their setters run.
     */
    public VisitingEnrollModel(int type, boolean couldDelete) {
        this.type = type;
        this.couldDelete = couldDelete;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIDNum() {
        return IDNum;
    }

    public void setIDNum(String IDNum) {
        this.IDNum = IDNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public void setAuth(boolean auth) {
        isAuth = auth;
    }

    public boolean isCouldDelete() {
        return couldDelete;
    }

    public void setCouldDelete(boolean couldDelete) {
        this.couldDelete = couldDelete;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isLoadIdNum() {
        return isLoadIdNum;
    }

    public void setLoadIdNum(boolean loadIdNum) {
        isLoadIdNum = loadIdNum;
    }

    public boolean isLoadPhone() {
        return isLoadPhone;
    }

    public void setLoadPhone(boolean loadPhone) {
        isLoadPhone = loadPhone;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isHidePhone() {
        return hidePhone;
    }

    public void setHidePhone(boolean hidePhone) {
        this.hidePhone = hidePhone;
    }

    public boolean isHideIdCard() {
        return hideIdCard;
    }

    public void setHideIdCard(boolean hideIdCard) {
        this.hideIdCard = hideIdCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is type, name, IDNum, phoneNum, then isAuth, couldDelete and autoSet as
        // single bytes of 1 or 0. The Parcel constructor reads in exactly this order, so a field
        // added here must be added at the same position there.
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.IDNum);
        dest.writeString(this.phoneNum);
        dest.writeByte(this.isAuth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.couldDelete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoSet ? (byte) 1 : (byte) 0);
    }

    protected VisitingEnrollModel(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.IDNum = in.readString();
        this.phoneNum = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.isAuth = in.readByte() != 0;
        this.couldDelete = in.readByte() != 0;
        this.autoSet = in.readByte() != 0;
    }

    public static final Creator<VisitingEnrollModel> CREATOR = new Creator<VisitingEnrollModel>() {
        @Override
        public VisitingEnrollModel createFromParcel(Parcel source) {
            return new VisitingEnrollModel(source);
        }

        @Override
        public VisitingEnrollModel[] newArray(int size) {
            return new VisitingEnrollModel[size];
        }
    };

    /**
     * Despite the is-prefix this is a setter: it writes autoSet exactly as setAutoSet does.
     */
    public void isAutoSet(boolean isAutoSet) {
        this.autoSet = isAutoSet;
    }

    public void setAutoSet(boolean autoSet) {
        this.autoSet = autoSet;
    }

    public String getAuthText() {
        return authText;
    }

    public void setAuthText(String authText) {
        this.authText = authText;
    }

    public boolean isLoadName() {
        return isLoadName;
    }

    public void setLoadName(boolean loadName) {
        isLoadName = loadName;
    }

    public LatestCooperateModel.CooperateHouseModel getCooperateHouseModel() {
        return mCooperateHouseModel;
    }

    public void setCooperateHouseModel(LatestCooperateModel.CooperateHouseModel cooperateHouseModel) {
        mCooperateHouseModel = cooperateHouseModel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VisitingEnrollModel that = (VisitingEnrollModel) o;
        // TextUtils.equals also treats two null ID numbers as equal, so an entry (name A, idCard
        // null) equals an entry (name B, idCard null), and names and phones never take part in the
        // comparison.
        return TextUtils.equals(IDNum, that.IDNum);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares and returns 0 for a null ID number, so
        // entries that are equal always share a hash code.
        return IDNum != null ? IDNum.hashCode() : 0;
    }
}
