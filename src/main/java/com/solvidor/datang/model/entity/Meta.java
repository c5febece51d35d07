package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Meta implements Parcelable {
    private int pageOffset;
    private int total;

    public Meta() {
    }

    protected Meta(Parcel in) {
        pageOffset = in.readInt();
        total = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageOffset);
        dest.writeInt(total);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Meta> CREATOR = new Creator<Meta>() {
        @Override
        public Meta createFromParcel(Parcel in) {
            return new Meta(in);
        }

        @Override
        public Meta[] newArray(int size) {
            return new Meta[size];
        }
    };

    public int getPageOffset() {
        return pageOffset;
    }

    public int getTotal() {
        return total;
    }
}
