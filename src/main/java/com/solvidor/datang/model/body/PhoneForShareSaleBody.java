/*
 * Carries two string values and implements Parcelable so it can travel between Android components.
 * The Parcel constructor reads caseType and then unionId, in the same order writeToParcel writes
 * them.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneForShareSaleBody implements Parcelable {
    private String caseType;
    private String unionId;

    /**
     * Reads strings in the order writeToParcel writes them; swapping either side would swap the
     * two values.
     */
    protected PhoneForShareSaleBody(Parcel in) {
        caseType = in.readString();
        unionId = in.readString();
    }

    public PhoneForShareSaleBody() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(unionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Returns the same static CREATOR instance. It is already set at class initialization, before
     * any static method can run.
     */
    public static Creator<PhoneForShareSaleBody> getCREATOR() {
        return CREATOR;
    }

    /**
     * The platform looks up this static field to rebuild instances; newArray returns an array of
     * nulls.
     */
    public static final Parcelable.Creator<PhoneForShareSaleBody> CREATOR = new Parcelable.Creator<PhoneForShareSaleBody>() {
        @Override
        public PhoneForShareSaleBody createFromParcel(Parcel in) {
            return new PhoneForShareSaleBody(in);
        }

        @Override
        public PhoneForShareSaleBody[] newArray(int size) {
            return new PhoneForShareSaleBody[size];
        }
    };
}
