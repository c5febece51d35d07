/*
 * Carries the bid state of one site-build item: end date and status as strings, last bid price and
 * rank as ints, and a user name and photo path. NewSiteBuildListModel nests it under bidInfo.
 * writeToParcel and the Parcel constructor handle the six fields in one order: two strings, two
 * ints, two strings. CREATOR rebuilds it through that constructor, which lets the outer model nest
 * it with writeParcelable and readParcelable.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 项目列表相关model
* */
public class NewSiteBuildBiddingInfoModel implements Parcelable {

    /**
     * bidEndTime : 2018-07-23
     * bidStatus : 0
     * lastBidPrice : 8000
     * lastBidRank : 0
     * userName : 用户名
     * userPhoto : 用户头像路径
     */

    private String bidEndTime;
    /**
     * The sample gives bidStatus as the string "0", so it is compared as text, not as a number.
     */
    private String bidStatus;
    /**
     * Until set, both int fields hold 0, so a value of 0 also stands for an unset price or rank.
     */
    private int lastBidPrice;
    private int lastBidRank;
    private String userName;
    private String userPhoto;

    public NewSiteBuildBiddingInfoModel() {
    }

    public String getBidEndTime() {
        return bidEndTime;
    }

    public void setBidEndTime(String bidEndTime) {
        this.bidEndTime = bidEndTime;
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

    public int getLastBidRank() {
        return lastBidRank;
    }

    public void setLastBidRank(int lastBidRank) {
        this.lastBidRank = lastBidRank;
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

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bidEndTime);
        dest.writeString(this.bidStatus);
        // The two ints sit between the leading and trailing string pairs. The constructor must
        // read them with readInt at the same positions.
        dest.writeInt(this.lastBidPrice);
        dest.writeInt(this.lastBidRank);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
    }

    /**
     * Mirrors writeToParcel step for step. A mismatch in type or position would make every later
     * read return the wrong field.
     */
    protected NewSiteBuildBiddingInfoModel(Parcel in) {
        this.bidEndTime = in.readString();
        this.bidStatus = in.readString();
        this.lastBidPrice = in.readInt();
        this.lastBidRank = in.readInt();
        this.userName = in.readString();
        this.userPhoto = in.readString();
    }

    public static final Creator<NewSiteBuildBiddingInfoModel> CREATOR = new Creator<NewSiteBuildBiddingInfoModel>() {
        @Override
        public NewSiteBuildBiddingInfoModel createFromParcel(Parcel source) {
            return new NewSiteBuildBiddingInfoModel(source);
        }

        @Override
        public NewSiteBuildBiddingInfoModel[] newArray(int size) {
            return new NewSiteBuildBiddingInfoModel[size];
        }
    };
}
