package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackUserModel implements Parcelable {
    private int trackId;

    public TrackUserModel() {
    }

    protected TrackUserModel(Parcel in) {
        trackId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(trackId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrackUserModel> CREATOR = new Creator<TrackUserModel>() {
        @Override
        public TrackUserModel createFromParcel(Parcel in) {
            return new TrackUserModel(in);
        }

        @Override
        public TrackUserModel[] newArray(int size) {
            return new TrackUserModel[size];
        }
    };

    public int getTrackId() {
        return trackId;
    }
}
