/*
 * Wraps a list of MakeLookHouseVOListItemModel records so the whole list can be passed between
 * Android components as one Parcelable. Each item is written and read through that item class's
 * own Parcelable methods.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

//待确认看房单总model
public class MakeLookHouseVOModel implements Parcelable {
    public static final Creator<MakeLookHouseVOModel> CREATOR = new Creator<MakeLookHouseVOModel>() {
        @Override
        public MakeLookHouseVOModel createFromParcel(Parcel in) {
            return new MakeLookHouseVOModel(in);
        }

        @Override
        public MakeLookHouseVOModel[] newArray(int size) {
            return new MakeLookHouseVOModel[size];
        }
    };
    private List<MakeLookHouseVOListItemModel> makeLookHouseVOList;

    protected MakeLookHouseVOModel(Parcel in) {
        // Uses the item CREATOR to rebuild each element. A null list written by writeTypedList
        // reads back as null rather than empty.
        makeLookHouseVOList = in.createTypedArrayList(MakeLookHouseVOListItemModel.CREATOR);
    }

    public List<MakeLookHouseVOListItemModel> getMakeLookHouseVOList() {
        return makeLookHouseVOList;
    }

    public void setMakeLookHouseVOList(List<MakeLookHouseVOListItemModel> makeLookHouseVOList) {
        this.makeLookHouseVOList = makeLookHouseVOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, then each item, which is what
        // createTypedArrayList expects.
        dest.writeTypedList(makeLookHouseVOList);
    }
}
