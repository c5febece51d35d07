/*
 * Holds building totals and a list of per-roof name entries. Gson fills the model from JSON, and
 * the model also travels between Android components as a Parcelable. Each SerializedName alternate
 * lets one field be filled from either a "unit" key or a "roof" key, and Gson writes the field
 * back out under the value name. The nested BuildRoofNamesModel list is written inside the outer
 * parcel and read back through its own CREATOR, so the field order of both classes must stay the
 * same on the write side and the read side. The nested getters turn null or empty text into "".
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildRoofModel implements Parcelable {

    private int leaseCount;
    /**
     * Filled from JSON key "unitCount" or "roofCount"; when the object is turned into JSON, Gson
     * writes it as "unitCount".
     */
    @SerializedName(value = "unitCount", alternate = {"roofCount"})
    private int roofCount;
    private int roomCount;
    private int saleAndLeaseCount;
    private int saleCount;

    /**
     * Filled from "buildRoofNames" or "buildUnitNames". If neither key is present the field stays
     * null, and no code here swaps that for an empty list.
     */
    @SerializedName(value = "buildRoofNames", alternate = {"buildUnitNames"})
    private List<BuildRoofNamesModel> buildRoofNames;

    /**
     * Reads the five counts and the name list in exactly the order writeToParcel writes them. Adding or moving a
     * field on one side without the other shifts every later value.
     */
    protected BuildRoofModel(Parcel in) {
        leaseCount = in.readInt();
        roofCount = in.readInt();
        roomCount = in.readInt();
        saleAndLeaseCount = in.readInt();
        saleCount = in.readInt();
        // writeTypedList stores a null list as a length marker, so a null list comes back here as
        // null, not as an empty list.
        buildRoofNames = in.createTypedArrayList(BuildRoofNamesModel.CREATOR);
    }

    public int getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        this.leaseCount = leaseCount;
    }

    public int getRoofCount() {
        return roofCount;
    }

    public void setRoofCount(int roofCount) {
        this.roofCount = roofCount;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getSaleAndLeaseCount() {
        return saleAndLeaseCount;
    }

    public void setSaleAndLeaseCount(int saleAndLeaseCount) {
        this.saleAndLeaseCount = saleAndLeaseCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * May return null; see the note on the field.
     */
    public List<BuildRoofNamesModel> getBuildRoofNames() {
        return buildRoofNames;
    }

    public void setBuildRoofNames(List<BuildRoofNamesModel> buildRoofNames) {
        this.buildRoofNames = buildRoofNames;
    }

    @Override
    public int describeContents() {
        // 0 means nothing in this object or its entries is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(leaseCount);
        dest.writeInt(roofCount);
        dest.writeInt(roomCount);
        dest.writeInt(saleAndLeaseCount);
        dest.writeInt(saleCount);
        // Writes the element count and then calls each entry's own writeToParcel, so the nested
        // layout is part of this parcel.
        dest.writeTypedList(buildRoofNames);
    }

    /**
     * Android finds this public static CREATOR by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<BuildRoofModel> CREATOR = new Creator<BuildRoofModel>() {
        @Override
        public BuildRoofModel createFromParcel(Parcel in) {
            return new BuildRoofModel(in);
        }

        @Override
        public BuildRoofModel[] newArray(int size) {
            return new BuildRoofModel[size];
        }
    };

    /**
     * One named entry, matched to JSON keys of either the "unit" form or the "roof" form.
     */
    public static class BuildRoofNamesModel implements Parcelable {
        @SerializedName(value = "buildUnit", alternate = {"buildRoof"})
        private String buildRoof;
        @SerializedName(value = "buildUnitName", alternate = {"buildRoofName"})
        private String buildRoofName;
        @SerializedName(value = "buildingSetUnitId", alternate = {"buildingSetRoofId"})
        private int buildingSetRoofId;

        /**
         * Reads two strings and then an int, the same order writeToParcel uses.
         */
        protected BuildRoofNamesModel(Parcel in) {
            buildRoof = in.readString();
            buildRoofName = in.readString();
            buildingSetRoofId = in.readInt();
        }

        /**
         * Lets callers build an entry by hand with the setters.
         */
        public BuildRoofNamesModel() {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(buildRoof);
            dest.writeString(buildRoofName);
            dest.writeInt(buildingSetRoofId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BuildRoofNamesModel> CREATOR = new Creator<BuildRoofNamesModel>() {
            @Override
            public BuildRoofNamesModel createFromParcel(Parcel in) {
                return new BuildRoofNamesModel(in);
            }

            @Override
            public BuildRoofNamesModel[] newArray(int size) {
                return new BuildRoofNamesModel[size];
            }
        };

        public String getBuildRoof() {
            // Only the getter normalises; the setter stores the raw value, so the field itself may
            // still be null. For example, null gives "", "" gives "", and "A" gives "A".
            return TextUtils.isEmpty(buildRoof) ? "" : buildRoof;
        }

        public void setBuildRoof(String buildRoof) {
            this.buildRoof = buildRoof;
        }

        public String getBuildRoofName() {
            // Same normalisation as getBuildRoof, so a display can use the result without a null
            // check.
            return TextUtils.isEmpty(buildRoofName) ? "" : buildRoofName;
        }

        public void setBuildRoofName(String buildRoofName) {
            this.buildRoofName = buildRoofName;
        }

        public int getBuildingSetRoofId() {
            return buildingSetRoofId;
        }

        public void setBuildingSetRoofId(int buildingSetRoofId) {
            this.buildingSetRoofId = buildingSetRoofId;
        }
    }
}
