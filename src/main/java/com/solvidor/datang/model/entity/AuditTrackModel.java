/*
 * Holds one entry of an audit trail as read from JSON by Gson, with each annotated field bound to
 * the key named in its SerializedName. Implementing Serializable lets a whole entry be passed
 * through Java serialization, for example inside an Android Bundle. The accessors store and return
 * values unchanged.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 审核轨迹
 */

public class AuditTrackModel implements Serializable {

    @SerializedName("auditSeq")
    private int auditSeq;//审核序号

    @SerializedName("auditStatus")
    private String auditStatus;//审核状态

    @SerializedName("auditStatusCn")
    private String auditStatusCn;//审核状态中文

    /**
     * The JSON key bbsPhoto fills userPhoto, so the field name and the key differ. Change the
     * annotation together with either side.
     */
    @SerializedName("bbsPhoto")
    private String userPhoto;//用户头像

    /**
     * userId is a String here, while AuditTaskModel keeps its userId as an int.
     */
    @SerializedName("userId")
    private String userId;//用户ID

    @SerializedName("userName")
    private String userName;//用户姓名

    @SerializedName("auditRole")
    private String auditRole;//审核角色

    @SerializedName("trackType")
    private String trackType;

    @SerializedName("auditContent")
    private String auditContent;//审核内容

    @SerializedName("auditTime")
    private String auditTime;//审核时间

    @SerializedName("trackTypeCn")
    private String trackTypeCn;//审核轨迹类型

    @SerializedName("archiveId")
    private int archiveId;//楼盘ID

    /**
     * auditId is an int here but a String in AuditTaskModel, so comparing the two needs a
     * conversion.
     */
    @SerializedName("auditId")
    private int auditId;//审核ID

    /**
     * With no SerializedName, Gson's default naming binds this field to the key
     * mAduitCommentModel. It is read and set through getAduitCommentModel and
     * setAduitCommentModel.
     */
    private AduitCommentModel mAduitCommentModel;


    public int getAuditSeq() {
        return auditSeq;
    }

    public void setAuditSeq(int auditSeq) {
        this.auditSeq = auditSeq;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAuditRole() {
        return auditRole;
    }

    public void setAuditRole(String auditRole) {
        this.auditRole = auditRole;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public void setAuditContent(String auditContent) {
        this.auditContent = auditContent;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getTrackTypeCn() {
        return trackTypeCn;
    }

    public void setTrackTypeCn(String trackTypeCn) {
        this.trackTypeCn = trackTypeCn;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public AduitCommentModel getAduitCommentModel() {
        return mAduitCommentModel;
    }

    public void setAduitCommentModel(AduitCommentModel aduitCommentModel) {
        mAduitCommentModel = aduitCommentModel;
    }
}
