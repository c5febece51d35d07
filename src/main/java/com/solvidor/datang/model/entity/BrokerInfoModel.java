/*
 * Describes a broker: archive and user IDs, name, phone, a store record, a rights value, a display
 * time, two image Uris and an int for a local head image. Gson fills it from JSON, and the
 * annotations let the phone, store and time come from more than one key name. The object crosses
 * component boundaries as a Parcelable, writing and reading its ten values in one shared order.
 */
package com.solvidor.datang.model.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 经纪人信息model
 */
public class BrokerInfoModel implements Parcelable {
    private int archiveId;
    @SerializedName(value = "bbsPhoto")
    private Uri socialImage;//社区头像
    private Uri brokerHeadUrl;//头像URL
    private int localHeadgongUrl;//本地头像
    private int userId;
    private String userName;
    /**
     * Gson accepts either userPhone or userMobile for this field.
     */
    @SerializedName(value = "userPhone", alternate = "userMobile")
    private String userPhone;
    /**
     * Gson fills this from either dept or organizationVO, so both JSON shapes must parse into
     * StoreInfoModel.
     */
    @SerializedName(value = "dept", alternate = "organizationVO")
    private StoreInfoModel storeInfo;
    private int userRight;
    /**
     * Gson accepts showTime, bidEndTime or endTime and stores the value as a long; if no key is
     * present the value stays 0.
     */
    @SerializedName(value = "showTime", alternate = {"bidEndTime", "endTime"})
    private long showTime;

    /**
     * Sets only the name; the IDs and times stay 0 and the other references stay null.
     */
    public BrokerInfoModel(String userName) {
        this.userName = userName;
    }

    public BrokerInfoModel() {

    }


    protected BrokerInfoModel(Parcel in) {
        archiveId = in.readInt();
        // The Uris and storeInfo are read with readParcelable, the counterpart of writeParcelable,
        // which records null. An absent image or store therefore round-trips as null.
        socialImage = in.readParcelable(Uri.class.getClassLoader());
        brokerHeadUrl = in.readParcelable(Uri.class.getClassLoader());
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        storeInfo = in.readParcelable(StoreInfoModel.class.getClassLoader());
        userRight = in.readInt();
        showTime = in.readLong();
        // localHeadgongUrl is read last because writeToParcel writes it last, even though it is
        // declared fourth.
        localHeadgongUrl = in.readInt();

    }

    public static final Creator<BrokerInfoModel> CREATOR = new Creator<BrokerInfoModel>() {
        @Override
        public BrokerInfoModel createFromParcel(Parcel in) {
            return new BrokerInfoModel(in);
        }

        @Override
        public BrokerInfoModel[] newArray(int size) {
            return new BrokerInfoModel[size];
        }
    };

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public Uri getSocialImage() {
        return socialImage;
    }

    public void setSocialImage(Uri socialImage) {
        this.socialImage = socialImage;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public StoreInfoModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoModel storeInfo) {
        this.storeInfo = storeInfo;
    }

    public Uri getBrokerHeadUrl() {
        return brokerHeadUrl;
    }

    public void setBrokerHeadUrl(Uri brokerHeadUrl) {
        this.brokerHeadUrl = brokerHeadUrl;
    }

    public int getUserRight() {
        return userRight;
    }

    public void setUserRight(int userRight) {
        this.userRight = userRight;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public int getLocalHeadgongUrl() {
        return localHeadgongUrl;
    }

    public void setLocalHeadgongUrl(int localHeadgongUrl) {
        this.localHeadgongUrl = localHeadgongUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(archiveId);
        dest.writeParcelable(socialImage, flags);
        dest.writeParcelable(brokerHeadUrl, flags);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        // StoreInfoModel is written through its own writeToParcel with the same flags.
        dest.writeParcelable(storeInfo, flags);
        dest.writeInt(userRight);
        dest.writeLong(showTime);
        dest.writeInt(localHeadgongUrl);
    }
}
