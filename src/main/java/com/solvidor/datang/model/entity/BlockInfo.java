/*
 * Holds one block record that Gson reads from JSON and that travels between Android components as
 * a Parcelable. Gson fills regDescregDesc from the JSON key "regDesc". writeToParcel writes the
 * nine string fields in one fixed order. The Parcel constructor, called by CREATOR, reads them
 * back in that same order. getSeqNoNumber returns the seqNo string as an int for callers that need
 * a number.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.solvidor.datang.ui.module.im.util.Check;

public class BlockInfo implements Parcelable {

    @Check
    private String regName;

    @Check
    private String adminUser;

    @Check
    private String areaName;

    @Check
    private String areaId;


    @Check
    private String seqNo;

    private String regId;

    @Check
    private String regAdmin;

    //电话
    @Check
    private String regTele;

    //街区描述
    @SerializedName(value = "regDesc")
    @Check
    private String regDescregDesc;


    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getSeqNo() {
        return seqNo;
    }

    /**
     * Parses seqNo as a decimal int: null or "" give 0, "12" gives 12, and text that is not an
     * integer makes Integer.valueOf throw NumberFormatException.
     */
    public int getSeqNoNumber() {
        return TextUtils.isEmpty(seqNo) ? 0 : Integer.valueOf(seqNo);

    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getRegAdmin() {
        return regAdmin;
    }

    public void setRegAdmin(String regAdmin) {
        this.regAdmin = regAdmin;
    }

    public String getRegTele() {
        return regTele;
    }

    public void setRegTele(String regTele) {
        this.regTele = regTele;
    }

    public String getRegDescregDesc() {
        return regDescregDesc;
    }

    public void setRegDescregDesc(String regDescregDesc) {
        this.regDescregDesc = regDescregDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format, and the Parcel constructor must read the same
        // nine strings in the same order. If the orders drift apart, each field receives its
        // neighbour's value.
        dest.writeString(this.regName);
        dest.writeString(this.adminUser);
        dest.writeString(this.areaName);
        dest.writeString(this.areaId);
        dest.writeString(this.seqNo);
        dest.writeString(this.regId);
        dest.writeString(this.regAdmin);
        dest.writeString(this.regTele);
        dest.writeString(this.regDescregDesc);
    }

    public BlockInfo() {
    }

    /**
     * Rebuilds an instance by reading the strings back in writeToParcel order, and is reached
     * through CREATOR.createFromParcel.
     */
    protected BlockInfo(Parcel in) {
        this.regName = in.readString();
        this.adminUser = in.readString();
        this.areaName = in.readString();
        this.areaId = in.readString();
        this.seqNo = in.readString();
        this.regId = in.readString();
        this.regAdmin = in.readString();
        this.regTele = in.readString();
        this.regDescregDesc = in.readString();

    }

    /**
     * Lets Parcel and Bundle reads rebuild BlockInfo objects and typed arrays of them.
     */
    public static final Creator<BlockInfo> CREATOR = new Creator<BlockInfo>() {
        @Override
        public BlockInfo createFromParcel(Parcel source) {
            return new BlockInfo(source);
        }

        @Override
        public BlockInfo[] newArray(int size) {
            return new BlockInfo[size];
        }
    };
}
