/*
 * Parcelable record of four ints about a house recommendation, so it can pass between Android
 * components. Only a Parcel constructor is declared, so instances come from CREATOR, from
 * subclasses or from same-package code.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RecomModel implements Parcelable {
    /**
     * houseId : 1004
     * isNotSee : 2
     * isRecom : 1
     * recomCount : 2
     */

    private int houseId;
    private int isNotSee;
    private int isRecom;
    private int recomCount;

    /**
     * Reads in the order writeToParcel writes. Reordering either side shifts the values, so
     * houseId would get isNotSee's value.
     */
    protected RecomModel(Parcel in) {
        houseId = in.readInt();
        isNotSee = in.readInt();
        isRecom = in.readInt();
        recomCount = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling.
     */
    public static final Creator<RecomModel> CREATOR = new Creator<RecomModel>() {
        @Override
        public RecomModel createFromParcel(Parcel in) {
            return new RecomModel(in);
        }

        @Override
        public RecomModel[] newArray(int size) {
            return new RecomModel[size];
        }
    };

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public int getIsNotSee() {
        return isNotSee;
    }

    public void setIsNotSee(int isNotSee) {
        this.isNotSee = isNotSee;
    }

    public int getIsRecom() {
        return isRecom;
    }

    public void setIsRecom(int isRecom) {
        this.isRecom = isRecom;
    }

    public int getRecomCount() {
        return recomCount;
    }

    public void setRecomCount(int recomCount) {
        this.recomCount = recomCount;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new field needs a write here and a read at the same position in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(houseId);
        dest.writeInt(isNotSee);
        dest.writeInt(isRecom);
        dest.writeInt(recomCount);
    }
}
