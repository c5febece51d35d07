/*
 * Pairs one customer record with its list of match results. Gson can fill each field from either
 * of two JSON key names. The pair can be passed between Android components as a Parcelable, with
 * each list item parceled through MatchListModel.CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchModel implements Parcelable {

    /**
     * Gson reads buyCustomer or rentCustomer into this field and writes it back as buyCustomer.
     */
    @SerializedName(value = "buyCustomer", alternate = "rentCustomer")
    private CustomerInfoModel customerInfoModel;

    /**
     * Gson fills this list from matchSaleVOS or matchLeaseVOS.
     */
    @SerializedName(alternate = "matchLeaseVOS", value = "matchSaleVOS")
    private List<MatchListModel> matchListModel;

    /**
     * Reads the customer first and the list second, matching writeToParcel. A null customer or a
     * null list that was written comes back as null.
     */
    protected MatchModel(Parcel in) {
        customerInfoModel = in.readParcelable(CustomerInfoModel.class.getClassLoader());
        matchListModel = in.createTypedArrayList(MatchListModel.CREATOR);
    }

    public CustomerInfoModel getCustomerInfoModel() {
        return customerInfoModel;
    }

    public void setCustomerInfoModel(CustomerInfoModel customerInfoModel) {
        this.customerInfoModel = customerInfoModel;
    }

    public List<MatchListModel> getMatchListModel() {
        return matchListModel;
    }

    public void setMatchListModel(List<MatchListModel> matchListModel) {
        this.matchListModel = matchListModel;
    }

    public static final Creator<MatchModel> CREATOR = new Creator<MatchModel>() {
        @Override
        public MatchModel createFromParcel(Parcel in) {
            return new MatchModel(in);
        }

        @Override
        public MatchModel[] newArray(int size) {
            return new MatchModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(customerInfoModel, flags);
        dest.writeTypedList(matchListModel);
    }
}
