/*
 * Holds the details of a cash order (arrival date range, order number, cash type, bound-account
 * flag and bind URL, real amount and account nickname) and passes them between Android components
 * as a Parcelable. It can also be built empty and filled through setters. The Parcel constructor
 * and writeToParcel handle the seven fields in one fixed order, with the boolean carried as a byte
 * and the amount as a double.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：申请提现实体类
 */
public class ApplyGetMoneyModel implements Parcelable {

    /**
     * 	预计到账时间
     */
    private String arrivalDateRage;

    /**
     * 提现单号
     */
    private String cashMoneyOrderNo;

    /**
     * 提现方式
     */
    private int cashType;

    /**
     * 是否绑定微信号
     */
    private boolean isWechatBind;

    /**
     * 实际到账金额
     */
    private double realGetMoney;

    /**
     * 绑定微信H5的地址
     */
    private String wechatBindUrl;

    /**
     * 	提现账户昵称
     */
    private String wfNickName;


    public ApplyGetMoneyModel() {

    }

    /**
     * Must mirror writeToParcel field for field. Reading the double before the boolean byte, for
     * instance, would misread the amount and every string after it.
     */
    protected ApplyGetMoneyModel(Parcel in) {
        arrivalDateRage = in.readString();
        cashMoneyOrderNo = in.readString();
        cashType = in.readInt();
        // Any nonzero byte means bound, though writeToParcel writes only 1 or 0.
        isWechatBind = in.readByte() != 0;
        realGetMoney = in.readDouble();
        wechatBindUrl = in.readString();
        wfNickName = in.readString();
    }

    public String getArrivalDateRage() {
        return arrivalDateRage;
    }

    public void setArrivalDateRage(String arrivalDateRage) {
        this.arrivalDateRage = arrivalDateRage;
    }

    public String getCashMoneyOrderNo() {
        return cashMoneyOrderNo;
    }

    public void setCashMoneyOrderNo(String cashMoneyOrderNo) {
        this.cashMoneyOrderNo = cashMoneyOrderNo;
    }

    public int getCashType() {
        return cashType;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

    public boolean isWechatBind() {
        return isWechatBind;
    }

    public void setWechatBind(boolean wechatBind) {
        isWechatBind = wechatBind;
    }

    public double getRealGetMoney() {
        return realGetMoney;
    }

    public void setRealGetMoney(double realGetMoney) {
        this.realGetMoney = realGetMoney;
    }

    public String getWechatBindUrl() {
        return wechatBindUrl;
    }

    public void setWechatBindUrl(String wechatBindUrl) {
        this.wechatBindUrl = wechatBindUrl;
    }

    public String getWfNickName() {
        return wfNickName;
    }

    public void setWfNickName(String wfNickName) {
        this.wfNickName = wfNickName;
    }

    /**
     * Used by the platform to recreate models and typed arrays when unparcelling.
     */
    public static final Creator<ApplyGetMoneyModel> CREATOR = new Creator<ApplyGetMoneyModel>() {
        @Override
        public ApplyGetMoneyModel createFromParcel(Parcel in) {
            return new ApplyGetMoneyModel(in);
        }

        @Override
        public ApplyGetMoneyModel[] newArray(int size) {
            return new ApplyGetMoneyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(arrivalDateRage);
        dest.writeString(cashMoneyOrderNo);
        dest.writeInt(cashType);
        dest.writeByte((byte) (isWechatBind ? 1 : 0));
        // The amount travels as a full double, so a value such as 12.5 comes back bit-for-bit
        // equal.
        dest.writeDouble(realGetMoney);
        dest.writeString(wechatBindUrl);
        dest.writeString(wfNickName);
    }
}
