/*
 * Carries a store's company and department names plus its property authentication values between
 * Android components through a Parcel. The only declared constructor is the protected one that
 * reads a Parcel, so code outside this class and its subclasses gets instances from CREATOR.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreAuthenticationModel implements Parcelable {

    private String compName;
    private String deptName;
    private int propertyAuthentication;
    private String propertyFlag;


    /**
     * Reads fields in the exact order writeToParcel writes them: two strings, an int, then a
     * string. Adding or reordering a field must change both methods together, or values land in
     * the wrong fields.
     */
    protected StoreAuthenticationModel(Parcel in) {
        compName = in.readString();
        deptName = in.readString();
        propertyAuthentication = in.readInt();
        propertyFlag = in.readString();
    }

    public static final Creator<StoreAuthenticationModel> CREATOR = new Creator<StoreAuthenticationModel>() {
        @Override
        public StoreAuthenticationModel createFromParcel(Parcel in) {
            return new StoreAuthenticationModel(in);
        }

        @Override
        public StoreAuthenticationModel[] newArray(int size) {
            // Returns an array of nulls sized for the framework to fill.
            return new StoreAuthenticationModel[size];
        }
    };



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(compName);
        dest.writeString(deptName);
        dest.writeInt(propertyAuthentication);
        dest.writeString(propertyFlag);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getPropertyAuthentication() {
        return propertyAuthentication;
    }

    public void setPropertyAuthentication(int propertyAuthentication) {
        this.propertyAuthentication = propertyAuthentication;
    }

    public String getPropertyFlag() {
        return propertyFlag;
    }

    public void setPropertyFlag(String propertyFlag) {
        this.propertyFlag = propertyFlag;
    }
}
