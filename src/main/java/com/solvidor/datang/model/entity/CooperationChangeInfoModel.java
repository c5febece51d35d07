/*
 * Holds one cooperation change entry, made of a numeric cooperate id and a text description, for
 * JSON binding and parceling. The int is written before the string and read back in the same
 * order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @类描述：合作变动动态
 */
public class CooperationChangeInfoModel implements Parcelable {

    /**
     * cooperateId : 0
     * dynamicDesc : string
     */

    private int cooperateId;
    private String dynamicDesc;

    /**
     * Reads the id first and the description second, the same order writeToParcel uses, so the two
     * must stay in step.
     */
    protected CooperationChangeInfoModel(Parcel in) {
        cooperateId = in.readInt();
        dynamicDesc = in.readString();
    }

    public static final Creator<CooperationChangeInfoModel> CREATOR = new Creator<CooperationChangeInfoModel>() {
        @Override
        public CooperationChangeInfoModel createFromParcel(Parcel in) {
            return new CooperationChangeInfoModel(in);
        }

        @Override
        public CooperationChangeInfoModel[] newArray(int size) {
            return new CooperationChangeInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cooperateId);
        dest.writeString(dynamicDesc);
    }

    /**
     * Returns 0 when the JSON gave no cooperateId, since 0 is the int default.
     */
    public int getCooperateId() {
        return cooperateId;
    }

    public void setCooperateId(int cooperateId) {
        this.cooperateId = cooperateId;
    }

    public String getDynamicDesc() {
        // Returns "" in place of null, for example when the JSON has no dynamicDesc key.
        return dynamicDesc ==null?"":dynamicDesc;
    }

    public void setDynamicDesc(String dynamicDesc) {
        this.dynamicDesc = dynamicDesc;
    }
}
