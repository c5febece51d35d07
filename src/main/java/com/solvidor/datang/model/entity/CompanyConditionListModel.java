/*
 * Carries two lists of CompanyConditionModel entries, one in notReachlist and one in reachlist,
 * and moves them between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must handle the two lists in the same order, or the lists swap on the receiving
 * side.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompanyConditionListModel implements Parcelable {

    private List<CompanyConditionModel> notReachlist;
    private List<CompanyConditionModel> reachlist;

    /**
     * The only constructor declared here. It reads notReachlist first and reachlist second,
     * matching writeToParcel, and a list written as null comes back as null.
     */
    protected CompanyConditionListModel(Parcel in) {
        notReachlist = in.createTypedArrayList(CompanyConditionModel.CREATOR);
        reachlist = in.createTypedArrayList(CompanyConditionModel.CREATOR);
    }

    public static final Creator<CompanyConditionListModel> CREATOR = new Creator<CompanyConditionListModel>() {
        @Override
        public CompanyConditionListModel createFromParcel(Parcel in) {
            return new CompanyConditionListModel(in);
        }

        @Override
        public CompanyConditionListModel[] newArray(int size) {
            return new CompanyConditionListModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(notReachlist);
        dest.writeTypedList(reachlist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CompanyConditionModel> getNotReachlist() {
        return notReachlist;
    }

    public void setNotReachlist(List<CompanyConditionModel> notReachlist) {
        this.notReachlist = notReachlist;
    }

    public List<CompanyConditionModel> getReachlist() {
        return reachlist;
    }

    public void setReachlist(List<CompanyConditionModel> reachlist) {
        this.reachlist = reachlist;
    }
}
