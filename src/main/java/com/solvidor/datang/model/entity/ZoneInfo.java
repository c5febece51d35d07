/*
 * Carries an editable zone record whose fields are tagged for validation. @ValueCheck makes
 * areaName required (EMPTY, index 0) and requires areaTele to be a phone number (PHONE, index 1),
 * and @Check marks every field except areaId. It is Parcelable, writing and reading the same seven
 * strings in field order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.model.annotation.ValueCheck;
import com.solvidor.datang.ui.module.im.util.Check;

public class ZoneInfo implements Parcelable{
    public String areaId;
    @ValueCheck(checkType= ValueCheck.CheckType.EMPTY, errorMsg = "大区名不能为空", index = 0)
    @Check
    private String areaName;
    @Check
    private String seqNo;
    @Check
    private String areaAdmin;
    @Check
    private String adminUser;
    @ValueCheck(checkType= ValueCheck.CheckType.PHONE, errorMsg = "请输入正确的联系电话", index = 1)
    @Check
    private String areaTele;
    @Check
    private String areaDesc;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getAreaAdmin() {
        return areaAdmin;
    }

    public void setAreaAdmin(String areaAdmin) {
        this.areaAdmin = areaAdmin;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }

    public String getAreaTele() {
        return areaTele;
    }

    public void setAreaTele(String areaTele) {
        this.areaTele = areaTele;
    }

    public String getAreaDesc() {
        return areaDesc;
    }

    public void setAreaDesc(String areaDesc) {
        this.areaDesc = areaDesc;
    }

    /**
     * An explicit no-arg constructor is needed because declaring the Parcel constructor removes
     * Java's default one.
     */
    public ZoneInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings in field order. The Parcel constructor must read them back in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.seqNo);
        dest.writeString(this.areaAdmin);
        dest.writeString(this.adminUser);
        dest.writeString(this.areaTele);
        dest.writeString(this.areaDesc);
    }

    /**
     * Reads areaId first and areaDesc last, matching writeToParcel. Fields not present in the
     * parcel stay null.
     */
    protected ZoneInfo(Parcel in) {
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.seqNo = in.readString();
        this.areaAdmin = in.readString();
        this.adminUser = in.readString();
        this.areaTele = in.readString();
        this.areaDesc = in.readString();
    }

    /**
     * The static CREATOR field that Android uses to rebuild ZoneInfo objects from a Parcel.
     */
    public static final Parcelable.Creator<ZoneInfo> CREATOR = new Parcelable.Creator<ZoneInfo>() {
        @Override
        public ZoneInfo createFromParcel(Parcel source) {
            return new ZoneInfo(source);
        }

        @Override
        public ZoneInfo[] newArray(int size) {
            return new ZoneInfo[size];
        }
    };
}
