/*
 * Holds one building entry: its name, id, sale and rent counts, rank, status, timing value, an
 * image URL, a head-image URL, a self-inclusion flag and a list of BidUserModel entries. It is
 * Parcelable, so it can be passed between Android components. Fields are parceled in a fixed order
 * that differs from their declaration order. That order is shared by writeToParcel and the Parcel
 * constructor.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ManageMyPlotModel implements Parcelable {
    private String archiveId;
    private int buildId;
    private String buildName;
    private int currentRank;
    private int rentNumber;
    private int saleNumber;
    private int status;
    private boolean isContainsSelf;
    /**
     * Gson fills this field from the JSON key buildPicUrl, not from the field's own name.
     */
    @SerializedName("buildPicUrl")
    private String housePhotoUr;
    private List<BidUserModel> bidUserList;
    private long showTime;
    private String brokerHeadUrl;

    /**
     * Reads in the same order writeToParcel writes, not in declaration order: buildName first,
     * bidUserList last. Reordering one side alone would misassign later values, for example
     * putting saleNumber into buildId.
     */
    protected ManageMyPlotModel(Parcel in) {
        buildName = in.readString();
        buildId = in.readInt();
        saleNumber = in.readInt();
        rentNumber = in.readInt();
        brokerHeadUrl = in.readString();
        archiveId = in.readString();
        status = in.readInt();
        currentRank = in.readInt();
        showTime = in.readLong();
        // Parcel has no boolean call, so the flag travels as a byte. Any nonzero byte reads as
        // true, matching the 1 or 0 written below.
        isContainsSelf = in.readByte() != 0;
        housePhotoUr = in.readString();
        // Depends on BidUserModel.CREATOR to rebuild each element. A list written as null comes
        // back null.
        bidUserList = in.createTypedArrayList(BidUserModel.CREATOR);
    }

    public static final Creator<ManageMyPlotModel> CREATOR = new Creator<ManageMyPlotModel>() {
        @Override
        public ManageMyPlotModel createFromParcel(Parcel in) {
            return new ManageMyPlotModel(in);
        }

        @Override
        public ManageMyPlotModel[] newArray(int size) {
            return new ManageMyPlotModel[size];
        }
    };

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public int getRentNumber() {
        return rentNumber;
    }

    public void setRentNumber(int rentNumber) {
        this.rentNumber = rentNumber;
    }

    public String getBrokerHeadUrl() {
        return brokerHeadUrl;
    }

    public void setBrokerHeadUrl(String brokerHeadUrl) {
        this.brokerHeadUrl = brokerHeadUrl;
    }

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    /**
     * Getter and setter drop the field's "is" prefix, so the property pair is isContainsSelf and
     * setContainsSelf.
     */
    public boolean isContainsSelf() {
        return isContainsSelf;
    }

    public void setContainsSelf(boolean containsSelf) {
        isContainsSelf = containsSelf;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getHousePhotoUr() {
        return housePhotoUr;
    }

    public void setHousePhotoUr(String housePhotoUr) {
        this.housePhotoUr = housePhotoUr;
    }

    public List<BidUserModel> getBidUserList() {
        return bidUserList;
    }

    public void setBidUserList(List<BidUserModel> bidUserList) {
        this.bidUserList = bidUserList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildName);
        dest.writeInt(buildId);
        dest.writeInt(saleNumber);
        dest.writeInt(rentNumber);
        dest.writeString(brokerHeadUrl);
        dest.writeString(archiveId);
        dest.writeInt(status);
        dest.writeInt(currentRank);
        dest.writeLong(showTime);
        // Writes 1 for true and 0 for false. The constructor turns any nonzero byte back into
        // true.
        dest.writeByte((byte) (isContainsSelf ? 1 : 0));
        dest.writeString(housePhotoUr);
        dest.writeTypedList(bidUserList);
    }
}
