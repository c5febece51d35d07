/*
 * Pairs a roof name and a unit name with lists of roof and unit entries, and implements Parcelable
 * for the whole set. Both lists go through the generic writeList and readArrayList calls. Each
 * read is given the class loader of its element type so the elements can be rebuilt.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BuildLockRoofAndUnitModel implements Parcelable {
    private String buildRoofName;
    private String buildUnitName;
    private ArrayList<BuildLockRoofModel> buildingSetRoofList;
    private ArrayList<BuildLockUnitModel> buildingSetUnitList;

    public String getBuildRoofName() {
        return buildRoofName;
    }

    public void setBuildRoofName(String buildRoofName) {
        this.buildRoofName = buildRoofName;
    }

    public String getBuildUnitName() {
        return buildUnitName;
    }

    public void setBuildUnitName(String buildUnitName) {
        this.buildUnitName = buildUnitName;
    }

    /**
     * Used when the object is built by hand and filled through the setters. A new instance holds
     * null names and null lists.
     */
    public BuildLockRoofAndUnitModel() {
    }

    public ArrayList<BuildLockRoofModel> getBuildingSetRoofList() {
        return buildingSetRoofList;
    }

    public void setBuildingSetRoofList(ArrayList<BuildLockRoofModel> buildingSetRoofList) {
        this.buildingSetRoofList = buildingSetRoofList;
    }

    public ArrayList<BuildLockUnitModel> getBuildingSetUnitList() {
        return buildingSetUnitList;
    }

    public void setBuildingSetUnitList(ArrayList<BuildLockUnitModel> buildingSetUnitList) {
        this.buildingSetUnitList = buildingSetUnitList;
    }

    /**
     * Reads the two names and the two lists in the order writeToParcel writes them, roof then unit.
     */
    protected BuildLockRoofAndUnitModel(Parcel in) {
        buildRoofName = in.readString();
        buildUnitName = in.readString();
        // Each readArrayList must run in the same slot as its writeList. Reading the unit list
        // first would give unit entries to the roof field, and because the assignment is
        // unchecked, the mismatch would only surface when an element is used.
        buildingSetRoofList = in.readArrayList(BuildLockRoofModel.class.getClassLoader());
        buildingSetUnitList = in.readArrayList(BuildLockUnitModel.class.getClassLoader());

    }

    public static final Creator<BuildLockRoofAndUnitModel> CREATOR = new Creator<BuildLockRoofAndUnitModel>() {
        @Override
        public BuildLockRoofAndUnitModel createFromParcel(Parcel in) {
            return new BuildLockRoofAndUnitModel(in);
        }

        @Override
        public BuildLockRoofAndUnitModel[] newArray(int size) {
            return new BuildLockRoofAndUnitModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two strings are written before the two lists. A null list is written as null and comes
     * back null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(buildRoofName);
        parcel.writeString(buildUnitName);
        parcel.writeList(buildingSetRoofList);
        parcel.writeList(buildingSetUnitList);

    }
}
