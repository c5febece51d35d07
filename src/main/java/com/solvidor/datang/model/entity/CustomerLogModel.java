/*
 * Carries one customer-log entry as strings only: a building, the recording user and department,
 * several visit counts, the selected customers and a detail type. It moves between Android
 * components as a Parcelable; the Parcel constructor and writeToParcel handle all twelve fields in
 * declaration order, buildId through detailType, so the two must change together.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerLogModel implements Parcelable {

    /**
     * The only constructor in the class, so instances come from a Parcel through CREATOR, or from
     * same-package or subclass code that supplies one.
     */
    protected CustomerLogModel(Parcel in) {
        buildId = in.readString();
        buildName = in.readString();
        recordUserId = in.readString();
        recordUserName = in.readString();
        deptId = in.readString();
        deptName = in.readString();
        totalCount = in.readString();
        aloneCount = in.readString();
        withManagerCount = in.readString();
        withTelCount = in.readString();
        vistorUsers = in.readString();
        detailType = in.readString();
    }

    /**
     * Writes in the same order the constructor reads; writeString accepts null, so unset fields
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(buildId);
        dest.writeString(buildName);
        dest.writeString(recordUserId);
        dest.writeString(recordUserName);
        dest.writeString(deptId);
        dest.writeString(deptName);
        dest.writeString(totalCount);
        dest.writeString(aloneCount);
        dest.writeString(withManagerCount);
        dest.writeString(withTelCount);
        dest.writeString(vistorUsers);
        dest.writeString(detailType);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray returns a typed
     * array of nulls.
     */
    public static final Creator<CustomerLogModel> CREATOR = new Creator<CustomerLogModel>() {
        @Override
        public CustomerLogModel createFromParcel(Parcel in) {
            return new CustomerLogModel(in);
        }

        @Override
        public CustomerLogModel[] newArray(int size) {
            return new CustomerLogModel[size];
        }
    };

    /**
     * 楼盘ID
     */
    private String buildId;
    /**
     * 楼盘名称
     */
    private String buildName;
    /**
     * 带客用户ID
     */
    private String recordUserId;
    /**
     * 带客用户名
     */
    private String recordUserName;
    /**
     * 带客用户所在公司
     */
    private String deptId;
    /**
     * 带客用户所在公司名
     */
    private String deptName;
    /**
     * 带客总组数
     */
    private String totalCount;
    /**
     * 单独带客组数
     */
    private String aloneCount;
    /**
     * 陪客带客组数
     */
    private String withManagerCount;
    /**
     * 电话带客组数
     */
    private String withTelCount;
    /**
     * 勾选客户
     */
    private String vistorUsers;
    /**
     * 详情类型:0单独;1陪客;2电话
     */
    private String detailType;

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public String getRecordUserName() {
        return recordUserName;
    }

    public void setRecordUserName(String recordUserName) {
        this.recordUserName = recordUserName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * A string, so a caller needing the number must parse it and handle null or non-numeric text;
     * nothing here checks that it equals aloneCount plus withManagerCount plus withTelCount.
     */
    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getAloneCount() {
        return aloneCount;
    }

    public void setAloneCount(String aloneCount) {
        this.aloneCount = aloneCount;
    }

    public String getWithManagerCount() {
        return withManagerCount;
    }

    public void setWithManagerCount(String withManagerCount) {
        this.withManagerCount = withManagerCount;
    }

    public String getWithTelCount() {
        return withTelCount;
    }

    public void setWithTelCount(String withTelCount) {
        this.withTelCount = withTelCount;
    }

    /**
     * Kept as a single string; any splitting into separate customers is left to callers.
     */
    public String getVistorUsers() {
        return vistorUsers;
    }

    public void setVistorUsers(String vistorUsers) {
        this.vistorUsers = vistorUsers;
    }

    /**
     * A string, so compare it with "0", "1" or "2" as text, not as an int.
     */
    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

}
