/*
 * Holds one int id and can be passed between Android components as a Parcelable. The whole parcel
 * format is a single int.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MakeOrderModel implements Parcelable {

    private int pushLogId;

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int, which the Parcel constructor reads back. Any field added later must be
        // written and read in the same order.
        dest.writeInt(this.pushLogId);
    }

    protected MakeOrderModel(Parcel in) {
        // An id that was never set arrives as 0, since int cannot be null.
        this.pushLogId = in.readInt();
    }

    public static final Creator<MakeOrderModel> CREATOR = new Creator<MakeOrderModel>() {
        @Override
        public MakeOrderModel createFromParcel(Parcel source) {
            return new MakeOrderModel(source);
        }

        @Override
        public MakeOrderModel[] newArray(int size) {
            return new MakeOrderModel[size];
        }
    };
}
