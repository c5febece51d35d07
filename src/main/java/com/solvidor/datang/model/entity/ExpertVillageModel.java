/*
 * Describes one building by id, name and string coordinates, with an optional
 * ExpertVillageInforModel holding its bid details. Instances are compared and hashed by the
 * building id alone. The Parcel format writes the id, name, latitude, longitude and nested bid
 * info in that order, and the constructor reads them back in the same order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpertVillageModel implements Parcelable {

    /**
     * Stored as int but exposed as Integer. The getter boxes the value, and setBuildId unboxes its
     * argument, so passing null throws NullPointerException.
     */
    private int buildId;
    private String buildName;
    private String latitude;
    private String longitude;
    private ExpertVillageInforModel bidInfo;

    public ExpertVillageModel() {
    }

    protected ExpertVillageModel(Parcel in) {
        buildId = in.readInt();
        buildName = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        // readParcelable uses the class name that writeParcelable stored, so bidInfo comes back as
        // null or as an ExpertVillageInforModel.
        bidInfo = in.readParcelable(ExpertVillageInforModel.class.getClassLoader());
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Integer getBuildId() {
        return buildId;
    }

    public void setBuildId(Integer buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public ExpertVillageInforModel getBidInfo() {
        return bidInfo;
    }

    public void setBidInfo(ExpertVillageInforModel bidInfo) {
        this.bidInfo = bidInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buildId);
        dest.writeString(buildName);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeParcelable(bidInfo, flags);
    }

    public static final Creator<ExpertVillageModel> CREATOR = new Creator<ExpertVillageModel>() {
        @Override
        public ExpertVillageModel createFromParcel(Parcel in) {
            return new ExpertVillageModel(in);
        }

        @Override
        public ExpertVillageModel[] newArray(int size) {
            return new ExpertVillageModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass() means an instance of a subclass never equals an ExpertVillageModel,
        // even when the ids match.
        if (o == null || getClass() != o.getClass()) return false;
        ExpertVillageModel that = (ExpertVillageModel) o;
        // Only buildId decides equality. Two entries with id 7 but different names or bid info are
        // equal, and a HashSet keeps only one of them.
        return buildId == that.buildId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals because equal ids give
        // equal hashes.
        return buildId;
    }
}
