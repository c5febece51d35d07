/*
 * Carries a user's account balances, deposits and an elite-version flag, and lets them cross
 * Android component boundaries as a Parcelable. Almost every amount is a BigDecimal that is
 * written to and read from the Parcel as a Serializable; uaId is an int and the mobile number a
 * string. A Parcel stores values by position, not by name, so writeToParcel and the Parcel
 * constructor must touch the fields in exactly the same order. CREATOR is the entry point the
 * platform uses to reach that constructor.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * Until they are set or unparcelled, BigDecimal fields are null rather than zero, uaId is 0 and
 * isEliteVersion is false, so arithmetic on amounts needs a null check first.
 */
public class UserAccountModel implements Parcelable{
    /**
     * 交易款
     */
    private BigDecimal amount;
    /**
     * 用户ID
     */
    private int uaId;

    /**
     * Travels through writeString and readString, so a null number comes back as null.
     */
    private String userMobile;
    /**
     * 00好房币（新）
     */
    private BigDecimal haofangAmount;
    /**
     * 00好房币（旧）
     */
    @Deprecated
    private BigDecimal haofangBuy;
    /**
     * 企业00好房币（新）
     */
    private BigDecimal compHaofangAmount;
    /**
     * 企业00好房币（旧）
     */
    @Deprecated
    private BigDecimal compHaofangBuy;
    /**
     * 预存款
     */
    private BigDecimal cashMoney;
    /**
     * 活动款
     */
    private BigDecimal shareMoney;


    /**
     * 经纪人0币结算价值总额
     */
    private BigDecimal salesMoney;

    /**
     * 需缴纳的信息费
     */
    private BigDecimal trueHouseDeposit;

    /**
     * 网约车押金
     */
    private BigDecimal callCarDeposit;

    /**
     * 是否是尖兵
     */
    private boolean isEliteVersion;


    /**
     * 培训券账户余额
     */
    private BigDecimal trainingVouchersAmount;

    /**
     * 培训券数量
     */
    private BigDecimal trainingVouchersCount;

    /**
     * 融资贷款
     */
    private BigDecimal xwAccountAmount;

    /**
     * 累计直播收益
     */
    private BigDecimal liveEarnings;

    public BigDecimal getTrainingVouchersAmount() {
        return trainingVouchersAmount;
    }

    public void setTrainingVouchersAmount(BigDecimal trainingVouchersAmount) {
        this.trainingVouchersAmount = trainingVouchersAmount;
    }

    public BigDecimal getTrainingVouchersCount() {
        return trainingVouchersCount;
    }

    public void setTrainingVouchersCount(BigDecimal trainingVouchersCount) {
        this.trainingVouchersCount = trainingVouchersCount;
    }

    public BigDecimal getXwAccountAmount() {
        return xwAccountAmount;
    }

    public void setXwAccountAmount(BigDecimal xwAccountAmount) {
        this.xwAccountAmount = xwAccountAmount;
    }

    public BigDecimal getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(BigDecimal shareMoney) {
        this.shareMoney = shareMoney;
    }

    public BigDecimal getTrueHouseDeposit() {
        return trueHouseDeposit;
    }

    public void setTrueHouseDeposit(BigDecimal trueHouseDeposit) {
        this.trueHouseDeposit = trueHouseDeposit;
    }

    public int getUaId() {
        return uaId;
    }

    public void setUaId(int uaId) {
        this.uaId = uaId;
    }

    public BigDecimal getHaofangAmount() {
        return haofangAmount;
    }

    public void setHaofangAmount(BigDecimal haofangAmount) {
        this.haofangAmount = haofangAmount;
    }

    public BigDecimal getHaofangBuy() {
        return haofangBuy;
    }

    /**
     * haofangBuy is deprecated but is still written and read in the Parcel, so dropping it means
     * removing its line from both writeToParcel and the Parcel constructor together.
     */
    public void setHaofangBuy(BigDecimal haofangBuy) {
        this.haofangBuy = haofangBuy;
    }

    public BigDecimal getCompHaofangAmount() {
        return compHaofangAmount;
    }

    public void setCompHaofangAmount(BigDecimal compHaofangAmount) {
        this.compHaofangAmount = compHaofangAmount;
    }

    public BigDecimal getCompHaofangBuy() {
        return compHaofangBuy;
    }

    public void setCompHaofangBuy(BigDecimal compHaofangBuy) {
        this.compHaofangBuy = compHaofangBuy;
    }

    public BigDecimal getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(BigDecimal cashMoney) {
        this.cashMoney = cashMoney;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * The accessors expose the property as eliteVersion while the field keeps its is prefix.
     */
    public boolean isEliteVersion() {
        return isEliteVersion;
    }

    public void setEliteVersion(boolean eliteVersion) {
        isEliteVersion = eliteVersion;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getSalesMoney() {
        return salesMoney;
    }

    public void setSalesMoney(BigDecimal salesMoney) {
        this.salesMoney = salesMoney;
    }

    public BigDecimal getCallCarDeposit() {
        return callCarDeposit;
    }

    public void setCallCarDeposit(BigDecimal callCarDeposit) {
        this.callCarDeposit = callCarDeposit;
    }

    /**
     * availableShareMoney is declared below these accessors. What matters for parcelling is that
     * it is written last and read last, not where the field sits in the class.
     */
    public BigDecimal getAvailableShareMoney() {
        return availableShareMoney;
    }

    public void setAvailableShareMoney(BigDecimal availableShareMoney) {
        this.availableShareMoney = availableShareMoney;
    }

    /**
     * 可用活动款
     */
    private BigDecimal availableShareMoney;

    public BigDecimal getLiveEarnings() {
        return liveEarnings;
    }

    public void setLiveEarnings(BigDecimal liveEarnings) {
        this.liveEarnings = liveEarnings;
    }

    /**
     * 可用直播收益
     */
    private BigDecimal availableliveEarnings;

    public BigDecimal getAvailableliveEarnings() {
        return availableliveEarnings;
    }

    public void setAvailableliveEarnings(BigDecimal availableliveEarnings) {
        this.availableliveEarnings = availableliveEarnings;
    }

    /**
     * 犀寻VR账户余额
     */
    private BigDecimal xiXunVrAmount;

    public BigDecimal getXiXunVrAmount() {
        return xiXunVrAmount;
    }

    public void setXiXunVrAmount(BigDecimal xiXunVrAmount) {
        this.xiXunVrAmount = xiXunVrAmount;
    }

    /**
     * Returns 0, declaring that the flattened form carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every value written here is one slot in the wire format. For example, amount=12.50 goes out
     * as a Serializable and uaId=7 then as an int; if two lines were swapped only here, the reader
     * would pull uaId from the wrong slot and every later field would shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.amount);
        dest.writeInt(this.uaId);
        dest.writeString(this.userMobile);
        dest.writeSerializable(this.haofangAmount);
        dest.writeSerializable(this.haofangBuy);
        dest.writeSerializable(this.compHaofangAmount);
        dest.writeSerializable(this.compHaofangBuy);
        dest.writeSerializable(this.cashMoney);
        dest.writeSerializable(this.shareMoney);
        dest.writeSerializable(this.salesMoney);
        dest.writeSerializable(this.trueHouseDeposit);
        dest.writeSerializable(this.callCarDeposit);
        // The boolean is written as one byte, 1 for true and 0 for false, because the reader turns
        // it back into a boolean by testing for non-zero.
        dest.writeByte(this.isEliteVersion ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.trainingVouchersAmount);
        dest.writeSerializable(this.trainingVouchersCount);
        dest.writeSerializable(this.xwAccountAmount);
        dest.writeSerializable(this.liveEarnings);
        dest.writeSerializable(this.availableliveEarnings);
        dest.writeSerializable(this.xiXunVrAmount);
        // Written after xiXunVrAmount to match the final read in the Parcel constructor; any new
        // field must be appended at the same position on both sides.
        dest.writeSerializable(this.availableShareMoney);
    }

    /**
     * Leaves every field at its default, for callers that fill the model through setters.
     */
    public UserAccountModel() {
    }

    /**
     * Rebuilds a model by reading values in the exact sequence writeToParcel wrote them. Each
     * readSerializable result is cast to BigDecimal, so a Parcel that does not come from
     * writeToParcel can fail the cast or misalign later reads.
     */
    protected UserAccountModel(Parcel in) {
        this.amount = (BigDecimal) in.readSerializable();
        this.uaId = in.readInt();
        this.userMobile = in.readString();
        this.haofangAmount = (BigDecimal) in.readSerializable();
        this.haofangBuy = (BigDecimal) in.readSerializable();
        this.compHaofangAmount = (BigDecimal) in.readSerializable();
        this.compHaofangBuy = (BigDecimal) in.readSerializable();
        this.cashMoney = (BigDecimal) in.readSerializable();
        this.shareMoney = (BigDecimal) in.readSerializable();
        this.salesMoney = (BigDecimal) in.readSerializable();
        this.trueHouseDeposit = (BigDecimal) in.readSerializable();
        this.callCarDeposit = (BigDecimal) in.readSerializable();
        // Any non-zero byte counts as true, matching the 1/0 byte written by writeToParcel.
        this.isEliteVersion = in.readByte() != 0;
        this.trainingVouchersAmount = (BigDecimal) in.readSerializable();
        this.trainingVouchersCount = (BigDecimal) in.readSerializable();
        this.xwAccountAmount = (BigDecimal) in.readSerializable();
        this.liveEarnings = (BigDecimal) in.readSerializable();
        this.availableliveEarnings = (BigDecimal) in.readSerializable();
        this.xiXunVrAmount = (BigDecimal) in.readSerializable();
        this.availableShareMoney = (BigDecimal) in.readSerializable();
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor. newArray allocates an array
     * of the requested size whose slots are all null.
     */
    public static final Creator<UserAccountModel> CREATOR = new Creator<UserAccountModel>() {
        @Override
        public UserAccountModel createFromParcel(Parcel source) {
            return new UserAccountModel(source);
        }

        @Override
        public UserAccountModel[] newArray(int size) {
            return new UserAccountModel[size];
        }
    };
}
