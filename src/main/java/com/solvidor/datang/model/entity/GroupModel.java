package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GroupModel implements Parcelable, Serializable {
    private int deptId;
    private String deptName;
    private int groupId;
    private String groupName;
    private String mangeName;
    private String mangeTele;
    private int seqNo;

    public GroupModel() {
    }

    public GroupModel(int groupId, String groupName, int deptId, String deptName, String mangeName, String mangeTele, int seqNo) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.deptId = deptId;
        this.deptName = deptName;
        this.mangeName = mangeName;
        this.mangeTele = mangeTele;
        this.seqNo = seqNo;
    }

    protected GroupModel(Parcel in) {
        deptId = in.readInt();
        deptName = in.readString();
        groupId = in.readInt();
        groupName = in.readString();
        mangeName = in.readString();
        mangeTele = in.readString();
        seqNo = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(deptId);
        dest.writeString(deptName);
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeString(mangeName);
        dest.writeString(mangeTele);
        dest.writeInt(seqNo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupModel> CREATOR = new Creator<GroupModel>() {
        @Override
        public GroupModel createFromParcel(Parcel in) {
            return new GroupModel(in);
        }

        @Override
        public GroupModel[] newArray(int size) {
            return new GroupModel[size];
        }
    };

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

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getMangeName() {
        return mangeName;
    }

    public String getMangeTele() {
        return mangeTele;
    }

    public int getSeqNo() {
        return seqNo;
    }
}
