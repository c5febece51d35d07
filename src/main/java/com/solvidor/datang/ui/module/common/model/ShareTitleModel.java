/*
 * Parcelable pair made of an int classification code and its text label. Both parcel methods
 * handle the int first and the string second.
 */
package com.solvidor.datang.ui.module.common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareTitleModel implements Parcelable {

    private int classifiy;
    private String classifiyCn;

    /**
     * Reads the int and then the string, in the same order that writeToParcel uses.
     */
    protected ShareTitleModel(Parcel in) {
        classifiy = in.readInt();
        classifiyCn = in.readString();
    }

    /**
     * Leaves classifiy at 0 and classifiyCn null until the setters run.
     */
    public ShareTitleModel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(classifiy);
        dest.writeString(classifiyCn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds ShareTitleModel instances, or allocates arrays of them, from a Parcel.
     */
    public static final Creator<ShareTitleModel> CREATOR = new Creator<ShareTitleModel>() {
        @Override
        public ShareTitleModel createFromParcel(Parcel in) {
            return new ShareTitleModel(in);
        }

        @Override
        public ShareTitleModel[] newArray(int size) {
            return new ShareTitleModel[size];
        }
    };

    public int getClassifiy() {
        return classifiy;
    }

    public void setClassifiy(int classifiy) {
        this.classifiy = classifiy;
    }

    public String getClassifiyCn() {
        return classifiyCn;
    }

    public void setClassifiyCn(String classifiyCn) {
        this.classifiyCn = classifiyCn;
    }
}
