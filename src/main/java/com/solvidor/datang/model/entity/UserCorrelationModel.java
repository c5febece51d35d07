/*
 * Holds the ids that tie a user to a company, region, department, group and area, plus a position
 * and a few string ids, and passes them between Android components as a Parcelable. Gson's
 * SerializedName renames two fields: groupId is filled from the JSON key grId, and manageScopeIds
 * from manageRangeList. writeToParcel and the Parcel constructor handle all twelve fields, eight
 * ints and four strings, in the same order, and the two must stay matched.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserCorrelationModel implements Parcelable{

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, six ints, then four strings, then two ints, and the
        // Parcel constructor reads that same sequence; reordering only one side hands later values
        // to the wrong fields.
        dest.writeInt(this.userId);
        dest.writeInt(this.compId);
        dest.writeInt(this.regId);
        dest.writeInt(this.deptId);
        dest.writeInt(this.groupId);
        dest.writeInt(this.areaId);
        dest.writeString(this.userPosition);
        dest.writeString(this.fddUserId);
        dest.writeString(this.organizationId);
        dest.writeString(this.manageScopeIds);
        dest.writeInt(this.platformId);
        dest.writeInt(this.warId);
    }

    public UserCorrelationModel() {
    }

    /**
     * Reads back in writeToParcel's order, so platformId and warId come last because they were
     * appended last.
     */
    protected UserCorrelationModel(Parcel in) {
        this.userId = in.readInt();
        this.compId = in.readInt();
        this.regId = in.readInt();
        this.deptId = in.readInt();
        this.groupId = in.readInt();
        this.areaId = in.readInt();
        this.userPosition = in.readString();
        this.fddUserId = in.readString();
        this.organizationId = in.readString();
        this.manageScopeIds = in.readString();
        this.platformId = in.readInt();
        this.warId = in.readInt();
    }

    /**
     * The platform calls createFromParcel, which runs the protected constructor; newArray returns
     * an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserCorrelationModel> CREATOR = new Parcelable.Creator<UserCorrelationModel>() {
        @Override
        public UserCorrelationModel createFromParcel(Parcel source) {
            return new UserCorrelationModel(source);
        }

        @Override
        public UserCorrelationModel[] newArray(int size) {
            return new UserCorrelationModel[size];
        }
    };
    /**
     * 用户ID
     */
    private int userId;
    /**
     * 公司ID
     */
    private int compId;
    /**
     * 大区id
     */
    private int regId;
    /**
     * 部门ID
     */
    private int deptId;
    /**
     * 组ID
     */
    @SerializedName("grId")
    private int groupId;
    /**
     * 区域
     */
    private int areaId;

    /**
     * 职位
     */
    private String userPosition;

    /**
     * 法大大用户ID
     */
    private String fddUserId;

    /**
     * 经纪人加入新组织ID
     */
    private String organizationId;

    /**
     * Filled from the JSON key manageRangeList into a String field, so the value is kept as a
     * single string; nothing here splits it into separate ids.
     */
    @SerializedName("manageRangeList")
    private String manageScopeIds;

    /**
     * Both are primitive ints, so they read 0 when the JSON omits them.
     */
    private int platformId;
    private int warId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getRegId() {
        return regId;
    }

    public void setRegId(int regId) {
        this.regId = regId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getFddUserId() {
        // Turns a null field into an empty string, so callers can call string methods without a
        // null check. The Parcel still carries the raw field, so a null survives a round trip and
        // is again reported as an empty string. The other string getters return null as stored.
        return fddUserId == null ? "" : fddUserId;
    }

    public void setFddUserId(String fddUserId) {
        this.fddUserId = fddUserId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getManageScopeIds() {
        return manageScopeIds;
    }

    public void setManageScopeIds(String manageScopeIds) {
        this.manageScopeIds = manageScopeIds;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getWarId() {
        return warId;
    }

    public void setWarId(int warId) {
        this.warId = warId;
    }
}
