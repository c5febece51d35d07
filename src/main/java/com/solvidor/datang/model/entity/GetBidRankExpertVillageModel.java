/*
 * Carries a single int bidRank and implements Parcelable, so it travels through an Android Parcel
 * by writing and reading that one int.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GetBidRankExpertVillageModel implements Parcelable {

    private int bidRank;

    /**
     * Without this constructor, declaring the Parcel constructor would leave no no-argument one.
     * With it, bidRank starts at 0.
     */
    public GetBidRankExpertVillageModel() {
    }

    public int getBidRank() {
        return bidRank;
    }

    public void setBidRank(int bidRank) {
        this.bidRank = bidRank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bidRank);
    }

    /**
     * Reads back the one int that writeToParcel writes; any field added later must be read here in
     * the same order it is written.
     */
    protected GetBidRankExpertVillageModel(Parcel in) {
        this.bidRank = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances, and newArray only
     * allocates a null-filled array.
     */
    public static final Parcelable.Creator<GetBidRankExpertVillageModel> CREATOR = new Parcelable.Creator<GetBidRankExpertVillageModel>() {
        @Override
        public GetBidRankExpertVillageModel createFromParcel(Parcel source) {
            return new GetBidRankExpertVillageModel(source);
        }

        @Override
        public GetBidRankExpertVillageModel[] newArray(int size) {
            return new GetBidRankExpertVillageModel[size];
        }
    };
}
