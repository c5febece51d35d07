/*
 * Holds a few identifiers and links for a rent stage, among them the signing URL, the contract
 * status and the payment QR URL. They are read from JSON keys fixed by @SerializedName and passed
 * between Android components as a Parcelable.
 */
package com.solvidor.datang.ui.module.rent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SingleParameterModel implements Parcelable {

    @SerializedName("rentStageId")
    private String rentStageId;
    @SerializedName("resultStatus")
    private String resultStatus;
    @SerializedName("signUrl")
    private String signUrl;
    //合同状态 0-未生效 1-已生效
    @SerializedName("contractStatus")
    private String contractStatus;
    @SerializedName("payQRUrl")
    private String payQRUrl;

    /**
     * The only constructor needs a Parcel. Outside this package and its subclasses, an instance
     * therefore comes from CREATOR or from reflective creation, never from a plain new call.
     * Fields are read in declaration order, matching writeToParcel.
     */
    protected SingleParameterModel(Parcel in) {
        rentStageId = in.readString();
        resultStatus = in.readString();
        signUrl = in.readString();
        contractStatus = in.readString();
        payQRUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the read order in the Parcel constructor: five
        // strings go out and the same five come back.
        dest.writeString(rentStageId);
        dest.writeString(resultStatus);
        dest.writeString(signUrl);
        dest.writeString(contractStatus);
        dest.writeString(payQRUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SingleParameterModel> CREATOR = new Creator<SingleParameterModel>() {
        @Override
        public SingleParameterModel createFromParcel(Parcel in) {
            return new SingleParameterModel(in);
        }

        @Override
        public SingleParameterModel[] newArray(int size) {
            return new SingleParameterModel[size];
        }
    };

    public String getPayQRUrl() {
        return payQRUrl;
    }

    public void setPayQRUrl(String payQRUrl) {
        this.payQRUrl = payQRUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getRentStageId() {
        return rentStageId;
    }

    public void setRentStageId(String rentStageId) {
        this.rentStageId = rentStageId;
    }
}
