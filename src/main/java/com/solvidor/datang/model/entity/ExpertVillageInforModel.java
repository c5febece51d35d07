/*
 * Holds one broker's bid and ranking details, including price, rank, VIP and authentication flags,
 * account info and the list of bid users. ExpertVillageModel uses it as its bidInfo. Gson fills it
 * from JSON by field name through the public no-arg constructor. The Parcel format is a fixed
 * sequence that differs from declaration order, so the constructor and writeToParcel must always
 * be changed together.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpertVillageInforModel implements Parcelable {
    /**
     * archiveId is a boxed Integer so it can be null, and the Parcel format spends one presence
     * byte on it.
     */
    private Integer archiveId;

    /**
     * 竞价结束时间
     */
    private String bidEndTime;
    /**
     * 竞价首位经纪人姓名
     */
    private String bidFirstUserName;
    /**
     * 竞价状态
     */
    private String bidStatus;
    /**
     * 出价价格
     */
    private int lastBidPrice;
    /**
     * 预约排名
     */
    private int reservationRank;
    /**
     * 经纪人姓名
     */
    private String userName;
    /**
     * 经纪人头像
     */
    private String userPhoto;
    /**
     * VIP 是否开通
     */
    private boolean isOpenVip;

    /**
     * 是否认证
     */
    private boolean isAuthentication;
    /**
     * 经纪人信息
     */
    private UserAccountModel userAccountModel;

    /**
     * VIP 系数
     */
    private float vipCoefficient;
    /**
     * 竞价情况列表
     */
    private List<BidUserModel> bidUserList;

    //列表是否包含自己
    private boolean isContainsSelf;

    /**
     * Reads, in order: presence byte and archiveId, three strings, two ints, two strings, the
     * authentication byte, the VIP byte, the bid user list, the self byte, the float, and finally
     * the account value.
     */
    protected ExpertVillageInforModel(Parcel in) {
        // A zero byte means archiveId was null and no int follows. For example, archiveId 42 is
        // written as byte 1 then int 42, while null is written as byte 0 alone.
        if (in.readByte() == 0) {
            archiveId = null;
        } else {
            archiveId = in.readInt();
        }
        bidEndTime = in.readString();
        bidFirstUserName = in.readString();
        bidStatus = in.readString();
        lastBidPrice = in.readInt();
        reservationRank = in.readInt();
        userName = in.readString();
        userPhoto = in.readString();
        // Authentication is read before VIP even though the fields declare VIP first, because this
        // order follows writeToParcel rather than the field declarations.
        isAuthentication = in.readByte() != 0;
        isOpenVip = in.readByte() != 0;
        // Each bid user is rebuilt through BidUserModel.CREATOR, and a list written as null reads
        // back as null.
        bidUserList = in.createTypedArrayList(BidUserModel.CREATOR);
        isContainsSelf = in.readByte() != 0;
        vipCoefficient = in.readFloat();
        // readValue reads the type tag that writeValue stored, so it returns null for a null
        // account. The cast assumes the stored value is a UserAccountModel.
        userAccountModel = (UserAccountModel) in.readValue(UserAccountModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's presence byte, so the reader knows whether an int follows.
        if (archiveId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(archiveId);
        }
        dest.writeString(bidEndTime);
        dest.writeString(bidFirstUserName);
        dest.writeString(bidStatus);
        dest.writeInt(lastBidPrice);
        dest.writeInt(reservationRank);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeByte((byte) (isAuthentication ? 1 : 0));
        dest.writeByte((byte) (isOpenVip ? 1 : 0));
        // writeTypedList writes the size and then each element's own writeToParcel output, with no
        // class names. The reader must therefore use BidUserModel.CREATOR.
        dest.writeTypedList(bidUserList);
        dest.writeByte((byte) (isContainsSelf ? 1 : 0));
        dest.writeFloat(vipCoefficient);
        // writeValue stores a type tag before the value, so UserAccountModel must be a type
        // writeValue supports, such as Parcelable or Serializable. Any other type makes the call
        // throw at runtime.
        dest.writeValue(userAccountModel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExpertVillageInforModel> CREATOR = new Creator<ExpertVillageInforModel>() {
        @Override
        public ExpertVillageInforModel createFromParcel(Parcel in) {
            return new ExpertVillageInforModel(in);
        }

        @Override
        public ExpertVillageInforModel[] newArray(int size) {
            return new ExpertVillageInforModel[size];
        }
    };

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public boolean isOpenVip() {
        return isOpenVip;
    }

    public void setOpenVip(boolean openVip) {
        isOpenVip = openVip;
    }

    public Integer getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(Integer archiveId) {
        this.archiveId = archiveId;
    }

    public String getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(String bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public String getBidFirstUserName() {
        return bidFirstUserName;
    }

    public void setBidFirstUserName(String bidFirstUserName) {
        this.bidFirstUserName = bidFirstUserName;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public int getLastBidPrice() {
        return lastBidPrice;
    }

    public void setLastBidPrice(int lastBidPrice) {
        this.lastBidPrice = lastBidPrice;
    }

    public int getReservationRank() {
        return reservationRank;
    }

    public void setReservationRank(int reservationRank) {
        this.reservationRank = reservationRank;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * Leaves every field at its default (null, 0, 0f or false) until Gson or the setters fill it.
     */
    public ExpertVillageInforModel() {
    }

    public UserAccountModel getUserAccountModel() {
        return userAccountModel;
    }

    public void setUserAccountModel(UserAccountModel userAccountModel) {
        this.userAccountModel = userAccountModel;
    }

    public float getVipCoefficient() {
        return vipCoefficient;
    }

    public void setVipCoefficient(float vipCoefficient) {
        this.vipCoefficient = vipCoefficient;
    }

    public List<BidUserModel> getBidUserList() {
        return bidUserList;
    }

    public void setBidUserList(List<BidUserModel> bidUserList) {
        this.bidUserList = bidUserList;
    }

    public boolean isContainsSelf() {
        return isContainsSelf;
    }

    public void setContainsSelf(boolean containsSelf) {
        isContainsSelf = containsSelf;
    }

}
