/*
 * Describes one audit message that is both a Room table row and a Parcelable. Room stores the
 * fields as columns of the "taskExamineModel" table and builds rows through the public no-argument
 * constructor and the setters. The @Ignore-marked Parcel constructor and writeToParcel copy every
 * field, id included, in one fixed order to pass objects between components.
 */
package com.solvidor.datang.model.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The table name is fixed here, so renaming the class does not rename the table or break stored
 * data.
 */
@Entity(tableName = "taskExamineModel")
public class TaskExamineModel implements Parcelable {
    /**
     * With autoGenerate on an int key, Room treats 0 as "not set" and assigns a new id on insert,
     * so a new object should keep id at 0 until it is stored.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * 消息业务Id
     */
    private String messageUuid;
    /**
     * 审核Id
     */
    private String auditId;
    /**
     * 任务Id
     */
    private String auditSeq;
    /**
     * 审核类型（15001=日程报备）
     */
    private String auditType;

    /**
     * 审核类型
     */
    private String auditTypeCn;

    /**
     * 审核标题
     */
    private String auditTitle;
    /**
     * 审核说明
     */
    private String auditExplain;
    /**
     * 创建时间
     */
    private String creationTime;
    /**
     * 审核状态（15011=已通过）
     */
    private String auditStatus;
    /**
     * 审核状态（15011=已通过）
     */
    private String auditStatusCn;

    /**
     * 用户头像
     */
    private String userPhoto;
    /**
     * 部门名称
     */
    private String deptName;
    /**
     * 用户昵称
     */
    private String userName;

    public TaskExamineModel() {
    }

    /**
     * Returns 0 for an object that was neither loaded from the table nor given an id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageUuid() {
        return messageUuid;
    }

    public void setMessageUuid(String messageUuid) {
        this.messageUuid = messageUuid;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getAuditSeq() {
        return auditSeq;
    }

    public void setAuditSeq(String auditSeq) {
        this.auditSeq = auditSeq;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getAuditTypeCn() {
        return auditTypeCn;
    }

    public void setAuditTypeCn(String auditTypeCn) {
        this.auditTypeCn = auditTypeCn;
    }

    public String getAuditTitle() {
        return auditTitle;
    }

    public void setAuditTitle(String auditTitle) {
        this.auditTitle = auditTitle;
    }

    public String getAuditExplain() {
        return auditExplain;
    }

    public void setAuditExplain(String auditExplain) {
        this.auditExplain = auditExplain;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusCn() {
        return auditStatusCn;
    }

    public void setAuditStatusCn(String auditStatusCn) {
        this.auditStatusCn = auditStatusCn;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Ignore
    protected TaskExamineModel(Parcel in) {
        // id travels in the Parcel, so a copy rebuilt on the other side still refers to the same
        // table row.
        id = in.readInt();
        messageUuid = in.readString();
        auditId = in.readString();
        auditSeq = in.readString();
        auditType = in.readString();
        auditTypeCn = in.readString();
        auditTitle = in.readString();
        auditExplain = in.readString();
        creationTime = in.readString();
        auditStatus = in.readString();
        auditStatusCn = in.readString();
        userPhoto = in.readString();
        deptName = in.readString();
        userName = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<TaskExamineModel> CREATOR = new Creator<TaskExamineModel>() {
        @Override
        public TaskExamineModel createFromParcel(Parcel in) {
            return new TaskExamineModel(in);
        }

        @Override
        public TaskExamineModel[] newArray(int size) {
            return new TaskExamineModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags goes unused here because every field is an int or a String.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(messageUuid);
        parcel.writeString(auditId);
        parcel.writeString(auditSeq);
        parcel.writeString(auditType);
        parcel.writeString(auditTypeCn);
        parcel.writeString(auditTitle);
        parcel.writeString(auditExplain);
        parcel.writeString(creationTime);
        parcel.writeString(auditStatus);
        parcel.writeString(auditStatusCn);
        parcel.writeString(userPhoto);
        parcel.writeString(deptName);
        parcel.writeString(userName);
    }
}
