/*
 * Holds one role rank: its id, company id, role id, rank name, sort number and status. It supports
 * Java serialization, pinned by a fixed serialVersionUID, and Parcel transfer, where the
 * constructor reads the six fields in the order writeToParcel writes them. Gson fills levelName
 * from the JSON key roleLevelName.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoleRankModel implements Serializable, Parcelable {

    /**
     * Fixing the id keeps serialized forms readable after compatible edits to the class; changing
     * it makes previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 54343L;

    private int roleLevelId;//角色职级id
    private int compId;//公司id
    private String roleId;
    //角色id
    @SerializedName("roleLevelName")
    private String levelName;
    //职级名称
    private int seqNo;
    //排序
    private int levelStatus;
    //状态

    protected RoleRankModel(Parcel in) {
        // Field types run in the same sequence as in writeToParcel: two ints, two strings, two
        // ints. A type or order mismatch misreads every later field.
        roleLevelId = in.readInt();
        compId = in.readInt();
        roleId = in.readString();
        levelName = in.readString();
        seqNo = in.readInt();
        levelStatus = in.readInt();
    }

    public static final Creator<RoleRankModel> CREATOR = new Creator<RoleRankModel>() {
        @Override
        public RoleRankModel createFromParcel(Parcel in) {
            return new RoleRankModel(in);
        }

        @Override
        public RoleRankModel[] newArray(int size) {
            return new RoleRankModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roleLevelId);
        dest.writeInt(compId);
        dest.writeString(roleId);
        dest.writeString(levelName);
        dest.writeInt(seqNo);
        dest.writeInt(levelStatus);
    }

    public int getRoleLevelId() {
        return roleLevelId;
    }

    public void setRoleLevelId(int roleLevelId) {
        this.roleLevelId = roleLevelId;
    }

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getLevelStatus() {
        return levelStatus;
    }

    public void setLevelStatus(int levelStatus) {
        this.levelStatus = levelStatus;
    }
}
