/*
 * Carries one consultant's bidding summary across Android components as a Parcel. writeToParcel
 * writes the seven fields in declaration order, and the Parcel constructor reads them back in that
 * same order. CREATOR delegates to that constructor. The String fields may be null; the two int
 * fields have no null state and default to 0.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class EnteredConsultantModel implements Parcelable {

    private String bidEndTime;
    private String bidStatus;
    private String hasBidding;
    /**
     * Primitive: an unknown price and a price of 0 look the same after parceling.
     */
    private int lastBidPrice;
    private int lastBidRank;
    private String userName;
    private String userPhoto;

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

    public String getHasBidding() {
        return hasBidding;
    }

    public void setHasBidding(String hasBidding) {
        this.hasBidding = hasBidding;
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
        return 0;
    }

    /**
     * The order here, three Strings, two ints, then two Strings, must match the reads in the
     * Parcel constructor position for position, since no field tags are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bidEndTime);
        dest.writeString(this.bidStatus);
        dest.writeString(this.hasBidding);
        dest.writeInt(this.lastBidPrice);
        dest.writeInt(this.lastBidRank);
        dest.writeString(this.userName);
        dest.writeString(this.userPhoto);
    }

    /**
     * Builds an empty instance with null Strings and zero ints, to be filled through the setters.
     */
    public EnteredConsultantModel() {
    }

    protected EnteredConsultantModel(Parcel in) {
        this.bidEndTime = in.readString();
        this.bidStatus = in.readString();
        this.hasBidding = in.readString();
        this.lastBidPrice = in.readInt();
        this.lastBidRank = in.readInt();
        this.userName = in.readString();
        this.userPhoto = in.readString();
    }

    /**
     * Android finds this public static field to rebuild instances; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<EnteredConsultantModel> CREATOR = new Creator<EnteredConsultantModel>() {
        @Override
        public EnteredConsultantModel createFromParcel(Parcel source) {
            return new EnteredConsultantModel(source);
        }

        @Override
        public EnteredConsultantModel[] newArray(int size) {
            return new EnteredConsultantModel[size];
        }
    };
}
