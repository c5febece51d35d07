/*
 * Parcelable wrapper around a list of nested UnitPhotoModel records, each holding four Strings.
 * The outer writeToParcel passes the whole list to writeTypedList, which writes each element with
 * UnitPhotoModel.writeToParcel. The outer constructor rebuilds the list with createTypedArrayList,
 * using UnitPhotoModel.CREATOR. Nested fields therefore round-trip through the inner class's own
 * matching write and read sequences. A null list is written as a marker and comes back as null,
 * not as an empty list.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BuildLockUnitPhotoListModel implements Parcelable {

    /**
     * This may be null, either when never set or after unpacking a null list. The getter returns
     * this same list object, so a caller that adds or removes items changes this model.
     */
    private ArrayList<UnitPhotoModel> buildingSetRoomLaYouTList;

    protected BuildLockUnitPhotoListModel(Parcel in) {
        // The CREATOR passed here must be the element type's. It is invoked once for each non-null
        // element in the written list.
        buildingSetRoomLaYouTList = in.createTypedArrayList(UnitPhotoModel.CREATOR);
    }

    public ArrayList<UnitPhotoModel> getBuildingSetRoomLaYouTList() {
        return buildingSetRoomLaYouTList;
    }

    public void setBuildingSetRoomLaYouTList(ArrayList<UnitPhotoModel> buildingSetRoomLaYouTList) {
        this.buildingSetRoomLaYouTList = buildingSetRoomLaYouTList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list is the only content of the Parcel, so nothing can follow it without a matching
        // read in the constructor.
        parcel.writeTypedList(buildingSetRoomLaYouTList);
    }

    public static final Creator<BuildLockUnitPhotoListModel> CREATOR = new Creator<BuildLockUnitPhotoListModel>() {
        @Override
        public BuildLockUnitPhotoListModel createFromParcel(Parcel in) {
            return new BuildLockUnitPhotoListModel(in);
        }

        @Override
        public BuildLockUnitPhotoListModel[] newArray(int size) {
            return new BuildLockUnitPhotoListModel[size];
        }
    };

    /**
     * Static nested Parcelable for one layout image entry, holding four Strings written and read
     * in a fixed order.
     */
    public static class UnitPhotoModel implements Parcelable {

        private String buildId;
        private String buildingSetRoomId;
        private String buildingSetRoomLayoutId;
        private String laYouTUrl;

        /**
         * Reads buildId, buildingSetRoomId, buildingSetRoomLayoutId and laYouTUrl, in the same
         * order writeToParcel uses.
         */
        protected UnitPhotoModel(Parcel in) {
            buildId = in.readString();
            buildingSetRoomId = in.readString();
            buildingSetRoomLayoutId = in.readString();
            laYouTUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buildId);
            dest.writeString(buildingSetRoomId);
            dest.writeString(buildingSetRoomLayoutId);
            dest.writeString(laYouTUrl);
        }

        public String getBuildId() {
            return buildId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public String getBuildingSetRoomId() {
            return buildingSetRoomId;
        }

        public void setBuildingSetRoomId(String buildingSetRoomId) {
            this.buildingSetRoomId = buildingSetRoomId;
        }

        public String getBuildingSetRoomLayoutId() {
            return buildingSetRoomLayoutId;
        }

        public void setBuildingSetRoomLayoutId(String buildingSetRoomLayoutId) {
            this.buildingSetRoomLayoutId = buildingSetRoomLayoutId;
        }

        public String getLaYouTUrl() {
            return laYouTUrl;
        }

        public void setLaYouTUrl(String laYouTUrl) {
            this.laYouTUrl = laYouTUrl;
        }

        /**
         * The outer class reads its list through this CREATOR. Renaming it or making it non-static
         * would break that lookup and Android's Parcelable unpacking.
         */
        public static final Creator<UnitPhotoModel> CREATOR = new Creator<UnitPhotoModel>() {
            @Override
            public UnitPhotoModel createFromParcel(Parcel in) {
                return new UnitPhotoModel(in);
            }

            @Override
            public UnitPhotoModel[] newArray(int size) {
                return new UnitPhotoModel[size];
            }
        };
    }
}
