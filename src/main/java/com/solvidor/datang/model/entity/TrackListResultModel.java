/*
 * Wraps one page of track-list results: a query offset, two counts, a Meta object, and lists of
 * TrackListModel and TrackDicModel entries, filled by Gson or through setters. As a Parcelable it
 * carries only queryOffset, so in an instance rebuilt from a parcel the counts are 0 and meta and
 * both lists are null.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TrackListResultModel implements Parcelable{
    private int queryOffset;
    private int countOne;
    private int countTwo;
    private Meta mMeta;
    private List<TrackListModel> trackList;
    private List<TrackDicModel> trackDicModels;

    /**
     * Reads back the single int that writeToParcel writes; if either method gains a field, the
     * other must gain it at the same position.
     */
    protected TrackListResultModel(Parcel in) {
        queryOffset = in.readInt();

    }

    public List<TrackDicModel> getTrackDicModels() {
        return trackDicModels;
    }

    public void setTrackDicModels(List<TrackDicModel> trackDicModels) {
        this.trackDicModels = trackDicModels;
    }

    public int getQueryOffset() {
        return queryOffset;
    }

    public void setQueryOffset(int queryOffset) {
        this.queryOffset = queryOffset;
    }

    public List<TrackListModel> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackListModel> trackList) {
        this.trackList = trackList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(queryOffset);
    }

    public int getCountOne() {
        return countOne;
    }

    public void setCountOne(int countOne) {
        this.countOne = countOne;
    }

    public int getCountTwo() {
        return countTwo;
    }

    public void setCountTwo(int countTwo) {
        this.countTwo = countTwo;
    }

    public static final Creator<TrackListResultModel> CREATOR = new Creator<TrackListResultModel>() {
        @Override
        public TrackListResultModel createFromParcel(Parcel in) {
            return new TrackListResultModel(in);
        }

        @Override
        public TrackListResultModel[] newArray(int size) {
            return new TrackListResultModel[size];
        }
    };

    public Meta getMeta() {
        return mMeta;
    }

    public void setMeta(Meta meta) {
        mMeta = meta;
    }
}
