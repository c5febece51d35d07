/*
 * Holds the parameters of a card deduction and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. That order is four strings, then a presence byte, then the double only when that byte is
 * 1. getPayType returns "" in place of null, while every other getter returns the stored value as
 * it is.
 */
package com.solvidor.datang.model.body;

import android.os.Parcel;
import android.os.Parcelable;

public class DeductCardBody implements Parcelable {
    private String caseType;
    private String unionId;
    private String verifyFlag;
    private String payType;
    private Double payHftCoin;

    public DeductCardBody() {
    }

    protected DeductCardBody(Parcel in) {
        caseType = in.readString();
        unionId = in.readString();
        verifyFlag = in.readString();
        payType = in.readString();
        // A zero byte means payHftCoin was null when written, so no double follows; reading one
        // anyway would shift every later read.
        if (in.readByte() == 0) {
            payHftCoin = null;
        } else {
            payHftCoin = in.readDouble();
        }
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

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPayType() {
        // Null becomes "" only in this getter; the field itself stays null and is written to the
        // parcel as null.
        return payType == null ? "" : payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public Double getPayHftCoin() {
        return payHftCoin;
    }

    public void setPayHftCoin(Double payHftCoin) {
        this.payHftCoin = payHftCoin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(caseType);
        dest.writeString(unionId);
        dest.writeString(verifyFlag);
        dest.writeString(payType);
        // For example, a null value writes only byte 0, and 2.5 writes byte 1 followed by 2.5.
        if (payHftCoin == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(payHftCoin);
        }
    }

    /**
     * Android reads this static CREATOR field to rebuild instances; createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<DeductCardBody> CREATOR = new Creator<DeductCardBody>() {
        @Override
        public DeductCardBody createFromParcel(Parcel in) {
            return new DeductCardBody(in);
        }

        @Override
        public DeductCardBody[] newArray(int size) {
            return new DeductCardBody[size];
        }
    };
}
