/*
 * Carries an account opening status code and an account id, and parcels them as an int followed by
 * a string.
 */
package com.solvidor.datang.ui.module.workbench.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OpenAccountStatusResultModel implements Parcelable {

    private int openAccountStatus;
    private String accountId;

    /**
     * Reads openAccountStatus and then accountId, the same order writeToParcel writes them;
     * reversing either side would misread both values.
     */
    protected OpenAccountStatusResultModel(Parcel in) {
        openAccountStatus = in.readInt();
        accountId = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild the model from a Parcel; newArray returns an
     * array of nulls.
     */
    public static final Creator<OpenAccountStatusResultModel> CREATOR = new Creator<OpenAccountStatusResultModel>() {
        @Override
        public OpenAccountStatusResultModel createFromParcel(Parcel in) {
            return new OpenAccountStatusResultModel(in);
        }

        @Override
        public OpenAccountStatusResultModel[] newArray(int size) {
            return new OpenAccountStatusResultModel[size];
        }
    };

    public int getOpenAccountStatus() {
        return openAccountStatus;
    }

    public void setOpenAccountStatus(int openAccountStatus) {
        this.openAccountStatus = openAccountStatus;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(openAccountStatus);
        dest.writeString(accountId);
    }
}
