/*
 * Holds a profit figure as text and a list of ProFianclistModel entries, and moves both through a
 * Parcel. writeToParcel writes the string and then the list, and the protected constructor reads
 * them back in that order.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompactFinancModel implements Parcelable {

    private String realProfit;
    /**
     * Entries are parcelled through ProFianclistModel.CREATOR, so that type must stay Parcelable.
     */
    private List<ProFianclistModel> proFianclist;

    /**
     * Reads the string and the list that writeToParcel writes. A null realProfit comes back as
     * null. Anything added to the parcel must be read here in the same order.
     */
    protected CompactFinancModel(Parcel in) {
        realProfit = in.readString();
        proFianclist = in.createTypedArrayList(ProFianclistModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realProfit);
        // A null list is written as a marker, and createTypedArrayList then returns null, so null
        // survives the round trip instead of becoming an empty list.
        dest.writeTypedList(proFianclist);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The only way outside the package to build an instance, since the sole constructor is
     * protected.
     */
    public static final Creator<CompactFinancModel> CREATOR = new Creator<CompactFinancModel>() {
        @Override
        public CompactFinancModel createFromParcel(Parcel in) {
            return new CompactFinancModel(in);
        }

        @Override
        public CompactFinancModel[] newArray(int size) {
            return new CompactFinancModel[size];
        }
    };

    public String getRealProfit() {
        return realProfit;
    }

    public void setRealProfit(String realProfit) {
        this.realProfit = realProfit;
    }

    public List<ProFianclistModel> getProFianclist() {
        return proFianclist;
    }

    public void setProFianclist(List<ProFianclistModel> proFianclist) {
        this.proFianclist = proFianclist;
    }
}
