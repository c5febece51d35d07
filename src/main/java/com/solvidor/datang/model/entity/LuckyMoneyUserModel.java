/*
 * Holds one receiver's record for a lucky-money packet as ten strings. These cover the group id,
 * redNum, source and money type, receiver id, receiver money, luckKining, receive time, name and
 * photo. It is Parcelable so LuckyMoneyDetailModel can carry a list of these records through
 * writeTypedList and this CREATOR. The Parcel constructor and writeToParcel use the same field
 * order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LuckyMoneyUserModel implements Parcelable {

    private String groupId;
    private String redNum;
    private String sourceType;
    private String moneyType;
    private String receiverId;
    private String receiverMoney;
    private String luckKining;
    private String receiverIdTime;
    private String receiverName;
    private String receiverPhoto;

    /**
     * The only constructor. It reads the ten strings in the order writeToParcel writes them.
     */
    protected LuckyMoneyUserModel(Parcel in) {
        groupId = in.readString();
        redNum = in.readString();
        sourceType = in.readString();
        moneyType = in.readString();
        receiverId = in.readString();
        receiverMoney = in.readString();
        luckKining = in.readString();
        receiverIdTime = in.readString();
        receiverName = in.readString();
        receiverPhoto = in.readString();
    }

    /**
     * Used by LuckyMoneyDetailModel's createTypedArrayList to rebuild each list entry, and by
     * Android for single records.
     */
    public static final Creator<LuckyMoneyUserModel> CREATOR = new Creator<LuckyMoneyUserModel>() {
        @Override
        public LuckyMoneyUserModel createFromParcel(Parcel in) {
            return new LuckyMoneyUserModel(in);
        }

        @Override
        public LuckyMoneyUserModel[] newArray(int size) {
            return new LuckyMoneyUserModel[size];
        }
    };

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverMoney() {
        return receiverMoney;
    }

    public void setReceiverMoney(String receiverMoney) {
        this.receiverMoney = receiverMoney;
    }

    public String getLuckKining() {
        return luckKining;
    }

    public void setLuckKining(String luckKining) {
        this.luckKining = luckKining;
    }

    public String getReceiverIdTime() {
        return receiverIdTime;
    }

    public void setReceiverIdTime(String receiverIdTime) {
        this.receiverIdTime = receiverIdTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhoto() {
        return receiverPhoto;
    }

    public void setReceiverPhoto(String receiverPhoto) {
        this.receiverPhoto = receiverPhoto;
    }

    /**
     * Returns 0 because every field is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order defines the layout nested inside LuckyMoneyDetailModel's Parcel. It must
     * stay in step with the constructor above, or every later receiver field and entry is misread.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(groupId);
        parcel.writeString(redNum);
        parcel.writeString(sourceType);
        parcel.writeString(moneyType);
        parcel.writeString(receiverId);
        parcel.writeString(receiverMoney);
        parcel.writeString(luckKining);
        parcel.writeString(receiverIdTime);
        parcel.writeString(receiverName);
        parcel.writeString(receiverPhoto);
    }
}
