/*
 * Holds one tag as two strings, a value and a display message, and parcels them as two strings in
 * that order.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionTagModel implements Parcelable {

    private String dicValue;
    private String dicCnMsg;

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getDicCnMsg() {
        return dicCnMsg;
    }

    public void setDicCnMsg(String dicCnMsg) {
        this.dicCnMsg = dicCnMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dicValue);
        dest.writeString(this.dicCnMsg);
    }

    /**
     * The public no-argument constructor lets an empty tag be built and then filled through the
     * setters.
     */
    public QuestionTagModel() {
    }

    /**
     * Reads dicValue first and then dicCnMsg, mirroring writeToParcel. Swapping the order on
     * either side would silently exchange the two strings.
     */
    protected QuestionTagModel(Parcel in) {
        this.dicValue = in.readString();
        this.dicCnMsg = in.readString();
    }

    public static final Parcelable.Creator<QuestionTagModel> CREATOR = new Parcelable.Creator<QuestionTagModel>() {
        @Override
        public QuestionTagModel createFromParcel(Parcel source) {
            return new QuestionTagModel(source);
        }

        @Override
        public QuestionTagModel[] newArray(int size) {
            return new QuestionTagModel[size];
        }
    };
}
