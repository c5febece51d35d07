/*
 * Bundles a list of floors and a list of rooms so both can pass through one Parcel. The floor list
 * uses the typed-list calls backed by BuildLockFloorModel.CREATOR. The room list uses the generic
 * writeList/readArrayList pair with a class loader.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BuildLockFloorAndRoomModel implements Parcelable {

    /**
     * Null until set. writeTypedList records a null list and createTypedArrayList then returns
     * null, so a missing list stays missing after the round trip.
     */
    private ArrayList<BuildLockFloorModel> buildFloorList;
    private ArrayList<BuildLockRoomModelNew> buildingSetRoomList;

    public BuildLockFloorAndRoomModel() {
    }

    protected BuildLockFloorAndRoomModel(Parcel in) {
        buildFloorList = in.createTypedArrayList(BuildLockFloorModel.CREATOR);
        // readArrayList needs a class loader that can find BuildLockRoomModelNew to rebuild each
        // element. It returns an untyped list, which is assigned to the typed field unchecked.
        buildingSetRoomList = in.readArrayList(BuildLockRoomModelNew.class.getClassLoader());
    }

    public static final Creator<BuildLockFloorAndRoomModel> CREATOR = new Creator<BuildLockFloorAndRoomModel>() {
        @Override
        public BuildLockFloorAndRoomModel createFromParcel(Parcel in) {
            return new BuildLockFloorAndRoomModel(in);
        }

        @Override
        public BuildLockFloorAndRoomModel[] newArray(int size) {
            return new BuildLockFloorAndRoomModel[size];
        }
    };

    public ArrayList<BuildLockFloorModel> getBuildFloorList() {
        return buildFloorList;
    }

    public void setBuildFloorList(ArrayList<BuildLockFloorModel> buildFloorList) {
        this.buildFloorList = buildFloorList;
    }

    public ArrayList<BuildLockRoomModelNew> getBuildingSetRoomList() {
        return buildingSetRoomList;
    }

    public void setBuildingSetRoomList(ArrayList<BuildLockRoomModelNew> buildingSetRoomList) {
        this.buildingSetRoomList = buildingSetRoomList;
    }

    /**
     * Returns 0 because neither list is described as holding file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Floors are written first because the constructor reads them first.
        parcel.writeTypedList(buildFloorList);
        // Paired with readArrayList in the Parcel constructor; must stay in the same order.
        parcel.writeList(buildingSetRoomList);
    }
}
