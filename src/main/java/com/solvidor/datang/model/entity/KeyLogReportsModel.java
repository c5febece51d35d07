/*
 * Holds one row of a key-log report. It carries building, user and department identity together
 * with counts of keys on sale, on lease, added, lent internally or through the App, overdue and
 * returned, plus a deposit total. The CREATOR calls the protected Parcel constructor, which reads
 * twenty values in the exact order and type that writeToParcel writes them: three ints and
 * seventeen strings. Counts are kept as strings, so any sum or comparison needs parsing first and
 * may meet null or non-numeric text.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钥匙日志报表信息model
 *
 */

public class KeyLogReportsModel implements Parcelable {

    private int buildId; //楼盘id

    private String buildName; //楼盘name

    private String saleCount; //在售钥匙

    private String leaseCount; //在租钥匙

    /**
     * The ids are primitive ints, so a row with no user, department or building carries id 0,
     * never null.
     */
    private int userId;

    private String userName;

    private int deptId;

    private String deptName;

    private String totalCount; //钥匙总数

    private String addCount; //新增钥匙数量

    private String inLendCount; //内部借出总数

    private String outLendCount; //App外借总数

    private String inLendOutCount; //内部借出数量

    private String inLendGiveBackCount; //内部借用归还数量

    private String outLendOutCount; //App外借数量

    private String outLendOverTimeCount; //App外借超时数量

    private String outLendGiveBackCount; //App外借归还数量

    private String cashPledgeTotalcount; // 当前押金总数

    private String type; //当前归属

    private String logType;  //钥匙日志类型

    /**
     * Reads int and string values in the interleaved order writeToParcel laid them out. Reading a
     * string where an int was written, or the reverse, corrupts every field after that point, so
     * both methods must change together.
     */
    protected KeyLogReportsModel(Parcel in) {
        buildId = in.readInt();
        buildName = in.readString();
        saleCount = in.readString();
        leaseCount = in.readString();
        userId = in.readInt();
        userName = in.readString();
        deptId = in.readInt();
        deptName = in.readString();
        totalCount = in.readString();
        addCount = in.readString();
        inLendCount = in.readString();
        outLendCount = in.readString();
        inLendOutCount = in.readString();
        inLendGiveBackCount = in.readString();
        outLendOutCount = in.readString();
        outLendOverTimeCount = in.readString();
        outLendGiveBackCount = in.readString();
        cashPledgeTotalcount = in.readString();
        type = in.readString();
        logType = in.readString();
    }

    /**
     * Public static CREATOR field the platform uses to rebuild instances from a Parcel. It
     * delegates to the protected constructor and hands out empty arrays for array unparcelling.
     */
    public static final Creator<KeyLogReportsModel> CREATOR = new Creator<KeyLogReportsModel>() {
        @Override
        public KeyLogReportsModel createFromParcel(Parcel in) {
            return new KeyLogReportsModel(in);
        }

        @Override
        public KeyLogReportsModel[] newArray(int size) {
            return new KeyLogReportsModel[size];
        }
    };

    /**
     * No file descriptors are written among the twenty fields, so 0 is the correct answer.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three ints with writeInt and the rest with writeString, in the same order the
     * constructor reads them. A new field must go into both methods at the same position. Only the
     * string fields can round-trip as null, because ints always carry a value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buildId);
        dest.writeString(buildName);
        dest.writeString(saleCount);
        dest.writeString(leaseCount);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeInt(deptId);
        dest.writeString(deptName);
        dest.writeString(totalCount);
        dest.writeString(addCount);
        dest.writeString(inLendCount);
        dest.writeString(outLendCount);
        dest.writeString(inLendOutCount);
        dest.writeString(inLendGiveBackCount);
        dest.writeString(outLendOutCount);
        dest.writeString(outLendOverTimeCount);
        dest.writeString(outLendGiveBackCount);
        dest.writeString(cashPledgeTotalcount);
        dest.writeString(type);
        dest.writeString(logType);
    }

    public int getBuildId() {
        return buildId;
    }

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getLeaseCount() {
        return leaseCount;
    }

    public void setLeaseCount(String leaseCount) {
        this.leaseCount = leaseCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getAddCount() {
        return addCount;
    }

    public void setAddCount(String addCount) {
        this.addCount = addCount;
    }

    public String getInLendCount() {
        return inLendCount;
    }

    public void setInLendCount(String inLendCount) {
        this.inLendCount = inLendCount;
    }

    public String getOutLendCount() {
        return outLendCount;
    }

    public void setOutLendCount(String outLendCount) {
        this.outLendCount = outLendCount;
    }

    public String getInLendOutCount() {
        return inLendOutCount;
    }

    public void setInLendOutCount(String inLendOutCount) {
        this.inLendOutCount = inLendOutCount;
    }

    public String getInLendGiveBackCount() {
        return inLendGiveBackCount;
    }

    public void setInLendGiveBackCount(String inLendGiveBackCount) {
        this.inLendGiveBackCount = inLendGiveBackCount;
    }

    public String getOutLendOutCount() {
        return outLendOutCount;
    }

    public void setOutLendOutCount(String outLendOutCount) {
        this.outLendOutCount = outLendOutCount;
    }

    public String getOutLendOverTimeCount() {
        return outLendOverTimeCount;
    }

    public void setOutLendOverTimeCount(String outLendOverTimeCount) {
        this.outLendOverTimeCount = outLendOverTimeCount;
    }

    public String getOutLendGiveBackCount() {
        return outLendGiveBackCount;
    }

    public void setOutLendGiveBackCount(String outLendGiveBackCount) {
        this.outLendGiveBackCount = outLendGiveBackCount;
    }

    public String getCashPledgeTotalcount() {
        return cashPledgeTotalcount;
    }

    public void setCashPledgeTotalcount(String cashPledgeTotalcount) {
        this.cashPledgeTotalcount = cashPledgeTotalcount;
    }

    /**
     * No check is made on type or logType. Any string, including null, is accepted and carried
     * through the parcel unchanged.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }
}
