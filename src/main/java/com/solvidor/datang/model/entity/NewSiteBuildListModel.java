/*
 * Describes one site-build item: a nested bid-info model, a numeric id, a name, and latitude and
 * longitude as strings. It is the element type of the list that NewDishConsultantListModel maps
 * from "list". It is parcelable, and the nested bid model is written with writeParcelable and read
 * back with that model's class loader. equals and hashCode use only buildId, so items with the
 * same id count as the same entry in sets, map keys and list lookups.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
* 项目列表相关model
* */
public class NewSiteBuildListModel implements Parcelable {
    /**
     * bidInfo : {"bidEndTime":"2018-07-23","bidStatus":"0","lastBidPrice":8000,"lastBidRank":0}
     * buildId : 38819704
     * buildName : 乾重果Studio
     * latitude : 40.363645
     * longitude : 116.107186
     */

    private NewSiteBuildBiddingInfoModel bidInfo;
    /**
     * buildId is the identity used by equals and hashCode. Changing it on an object already stored
     * in a HashSet or used as a HashMap key leaves the object in the wrong bucket.
     */
    private int buildId;
    private String buildName;
    /**
     * Coordinates stay as text, such as "40.363645". Nothing in this class parses them.
     */
    private String latitude;
    private String longitude;

    public NewSiteBuildListModel() {
    }

    public NewSiteBuildBiddingInfoModel getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(NewSiteBuildBiddingInfoModel bidInfo) {
        this.bidInfo = bidInfo;
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five fields here must be read back in this same order.
        dest.writeParcelable(this.bidInfo, flags);
        dest.writeInt(this.buildId);
        dest.writeString(this.buildName);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
    }

    protected NewSiteBuildListModel(Parcel in) {
        // The bid model's class loader lets readParcelable instantiate the nested class. A bidInfo
        // written as null is read back as null.
        this.bidInfo = in.readParcelable(NewSiteBuildBiddingInfoModel.class.getClassLoader());
        this.buildId = in.readInt();
        this.buildName = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
    }

    public static final Creator<NewSiteBuildListModel> CREATOR = new Creator<NewSiteBuildListModel>() {
        @Override
        public NewSiteBuildListModel createFromParcel(Parcel source) {
            return new NewSiteBuildListModel(source);
        }

        @Override
        public NewSiteBuildListModel[] newArray(int size) {
            return new NewSiteBuildListModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // base instance, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        NewSiteBuildListModel that = (NewSiteBuildListModel) o;

        // Only the id is compared. For example, two items with buildId 38819704 but names "A" and
        // "B", or different bids, are equal.
        return buildId == that.buildId;

    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals: equal ids always give
        // equal hashes.
        return buildId;
    }
}
