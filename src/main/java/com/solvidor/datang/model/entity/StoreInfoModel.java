/*
 * Describes a store for both Gson and Android Parcel transport. The JSON names let the same fields
 * come from dept-style or organization-style keys. The Parcel constructor and writeToParcel must
 * agree on field order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoreInfoModel implements Parcelable{

    /**
     * Written as deptId and read from deptId or organizationId; as an int it is 0 when neither key
     * is present.
     */
    @SerializedName(value = "deptId",alternate = "organizationId")
    private int storeId;
    /**
     * Written as deptName and read from deptName or organizationName.
     */
    @SerializedName(value = "deptName",alternate = "organizationName")
    private String storeName;
    @SerializedName("deptCname")
    private String deptCname;
    /**
     * Written as deptTele and read from deptTele or organizationTele.
     */
    @SerializedName(value = "deptTele",alternate = "organizationTele")
    private String deptTele;
    @SerializedName("compName")
    private String compName;

    /**
     * Reads storeId, storeName, deptCname, deptTele and compName in that order, matching
     * writeToParcel, so the two methods must change together.
     */
    protected StoreInfoModel(Parcel in) {
        storeId = in.readInt();
        storeName = in.readString();
        deptCname = in.readString();
        deptTele = in.readString();
        compName = in.readString();
    }


    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getDeptCname() {
        return deptCname;
    }

    public void setDeptCname(String deptCname) {
        this.deptCname = deptCname;
    }

    public String getDeptTele() {
        return deptTele;
    }

    public void setDeptTele(String deptTele) {
        this.deptTele = deptTele;
    }

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    /**
     * Public no-argument constructor for building an instance in code, since the Parcel
     * constructor is protected.
     */
    public StoreInfoModel() {

    }

    public static final Creator<StoreInfoModel> CREATOR = new Creator<StoreInfoModel>() {
        @Override
        public StoreInfoModel createFromParcel(Parcel in) {
            return new StoreInfoModel(in);
        }

        @Override
        public StoreInfoModel[] newArray(int size) {
            return new StoreInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(storeId);
        dest.writeString(storeName);
        dest.writeString(deptCname);
        dest.writeString(deptTele);
        dest.writeString(compName);
    }


}
