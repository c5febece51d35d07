/*
 * Wraps a single requireValidate string so it can travel in a Parcel. The class declares only the
 * Parcel constructor, and writeToParcel and that constructor move just this one string.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RequireValidateModel implements Parcelable {

    private String requireValidate;

    protected RequireValidateModel(Parcel in) {
        requireValidate = in.readString();
    }

    public static final Creator<RequireValidateModel> CREATOR = new Creator<RequireValidateModel>() {
        @Override
        public RequireValidateModel createFromParcel(Parcel in) {
            return new RequireValidateModel(in);
        }

        @Override
        public RequireValidateModel[] newArray(int size) {
            return new RequireValidateModel[size];
        }
    };

    public String getRequireValidate() {
        return requireValidate;
    }

    public void setRequireValidate(String requireValidate) {
        this.requireValidate = requireValidate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null value is written as null and read back as null by writeString and readString.
        dest.writeString(requireValidate);
    }
}
