/*
 * Wraps a single list of broker models so it can be parcelled as one object. The list is written
 * with writeTypedList and rebuilt element by element through BrokerVoModel.CREATOR.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendAgentModel implements Parcelable {
    private List<BrokerVoModel> archiveList;

    public List<BrokerVoModel> getArchiveList() {
        return archiveList;
    }

    public void setArchiveList(List<BrokerVoModel> archiveList) {
        this.archiveList = archiveList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.archiveList);
    }

    public RecommendAgentModel() {
    }

    protected RecommendAgentModel(Parcel in) {
        // Every element is recreated by BrokerVoModel.CREATOR, so that type must implement
        // Parcelable itself. A null list round-trips as null.
        this.archiveList = in.createTypedArrayList(BrokerVoModel.CREATOR);
    }

    public static final Parcelable.Creator<RecommendAgentModel> CREATOR = new Parcelable.Creator<RecommendAgentModel>() {
        @Override
        public RecommendAgentModel createFromParcel(Parcel source) {
            return new RecommendAgentModel(source);
        }

        @Override
        public RecommendAgentModel[] newArray(int size) {
            return new RecommendAgentModel[size];
        }
    };
}
