/*
 * Describes whether an operation may go ahead, the tip text to show when it may not, and an int
 * selecting how that tip is displayed, all as a Parcelable. The parcel order is tips, then the
 * flag, then operateTipType; it differs from the field declaration order and only has to match
 * between the constructor and writeToParcel.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 经纪人接单，提示加入好店
 */
public class OperationModel implements Parcelable {

    private boolean isCanOperate;//是否可以继续操作

    private String tips;//不能操作的话，提示语

    /**
     * Starts at 0 for instances made with the no-argument constructor; a parceled instance takes
     * whatever value was written.
     */
    private int operateTipType = 0;// 不能操作位置显示右边原文件中默认

    public OperationModel() {
    }

    /**
     * Reads tips first even though isCanOperate is declared first; this order must match
     * writeToParcel, not the field order.
     */
    protected OperationModel(Parcel in) {
        tips = in.readString();
        // A byte stands in for the boolean; any non-zero value reads as true.
        isCanOperate = in.readByte() != 0;
        operateTipType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tips);
        dest.writeByte((byte) (isCanOperate ? 1 : 0));
        dest.writeInt(operateTipType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OperationModel> CREATOR = new Creator<OperationModel>() {
        @Override
        public OperationModel createFromParcel(Parcel in) {
            return new OperationModel(in);
        }

        @Override
        public OperationModel[] newArray(int size) {
            return new OperationModel[size];
        }
    };

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public boolean isCanOperate() {
        return isCanOperate;
    }

    public void setCanOperate(boolean canOperate) {
        isCanOperate = canOperate;
    }

    public int getOperateTipType() {
        return operateTipType;
    }

    public void setOperateTipType(int operateTipType) {
        this.operateTipType = operateTipType;
    }
}
