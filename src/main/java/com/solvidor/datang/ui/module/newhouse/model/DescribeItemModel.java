/*
 * Describes one commission item (description, completion status, item id and expected commission
 * time) as four strings, and implements Parcelable to travel through an Android Parcel. Its only
 * constructor takes a Parcel and is protected. Code outside the package and its subclasses
 * therefore cannot call new on it and gets instances from CREATOR.createFromParcel, after which
 * the setters can adjust the fields.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DescribeItemModel implements Parcelable {
    /**
     * 委托说明
     */
    private String commissionDesc;
    /**
     * 信息完成状态
     */
    private String completeStatus;
    /**
     * 委托明细Id
     */
    private String describeId;
    /**
     * 预计佣金时时间
     */
    private String expectedCommissionTime;

    /**
     * Reads the four strings in the order writeToParcel writes them. Changing either side alone
     * would shift values without any error, for example putting completeStatus into
     * commissionDesc.
     */
    protected DescribeItemModel(Parcel in) {
        commissionDesc = in.readString();
        completeStatus = in.readString();
        describeId = in.readString();
        expectedCommissionTime = in.readString();
    }

    public static final Creator<DescribeItemModel> CREATOR = new Creator<DescribeItemModel>() {
        @Override
        public DescribeItemModel createFromParcel(Parcel in) {
            return new DescribeItemModel(in);
        }

        @Override
        public DescribeItemModel[] newArray(int size) {
            return new DescribeItemModel[size];
        }
    };

    public String getCommissionDesc() {
        return commissionDesc;
    }

    public void setCommissionDesc(String commissionDesc) {
        this.commissionDesc = commissionDesc;
    }

    public String getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(String completeStatus) {
        this.completeStatus = completeStatus;
    }

    public String getDescribeId() {
        return describeId;
    }

    public void setDescribeId(String describeId) {
        this.describeId = describeId;
    }

    public String getExpectedCommissionTime() {
        return expectedCommissionTime;
    }

    public void setExpectedCommissionTime(String expectedCommissionTime) {
        this.expectedCommissionTime = expectedCommissionTime;
    }

    /**
     * Returns 0 since none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commissionDesc);
        dest.writeString(completeStatus);
        dest.writeString(describeId);
        dest.writeString(expectedCommissionTime);
    }
}
