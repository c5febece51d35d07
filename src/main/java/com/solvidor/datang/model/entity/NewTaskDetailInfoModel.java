package com.solvidor.datang.model.entity;

import java.util.List;

public class NewTaskDetailInfoModel {
    private Attachment attachment;
    private List<AduitCommentModel> auditCommentList;
    private AuditDealDetailModel auditDealDetailModel;
    private List<AuditTrackModel> auditTrack;
    private TaskBrokerModel custBroker;
    private CustomerHouseInfoModel custHouseInfo;
    private TaskBrokerModel houseBroker;
    private TaskDetailInfoModel.HouseInfoBean houseInfo;
    private KeyInfoModel keyInfo;
    private TaskDetailInfoModel.HouseInfoBean lookHouseInfo;
    private PlatformHouseDownAuditModel platformHouseDownAuditModel;
    private List<SignRecordModel> signInList;
    private TaskInfoModel taskInfo;
    private boolean hasReviewPermissions;
    private boolean own;

    public Attachment getAttachment() {
        return attachment;
    }

    public List<AduitCommentModel> getAuditCommentList() {
        return auditCommentList;
    }

    public AuditDealDetailModel getAuditDealDetailModel() {
        return auditDealDetailModel;
    }

    public List<AuditTrackModel> getAuditTrack() {
        return auditTrack;
    }

    public TaskBrokerModel getCustBroker() {
        return custBroker;
    }

    public CustomerHouseInfoModel getCustHouseInfo() {
        return custHouseInfo;
    }

    public TaskBrokerModel getHouseBroker() {
        return houseBroker;
    }

    public TaskDetailInfoModel.HouseInfoBean getHouseInfo() {
        return houseInfo;
    }

    public KeyInfoModel getKeyInfo() {
        return keyInfo;
    }

    public void setKeyInfo(KeyInfoModel keyInfo) {
        this.keyInfo = keyInfo;
    }

    public TaskDetailInfoModel.HouseInfoBean getLookHouseInfo() {
        return lookHouseInfo;
    }

    public PlatformHouseDownAuditModel getPlatformHouseDownAuditModel() {
        return platformHouseDownAuditModel;
    }

    public List<SignRecordModel> getSignInList() {
        return signInList;
    }

    public TaskInfoModel getTaskInfo() {
        return taskInfo;
    }

    public boolean isHasReviewPermissions() {
        return hasReviewPermissions;
    }

    public void setHasReviewPermissions(boolean hasReviewPermissions) {
        this.hasReviewPermissions = hasReviewPermissions;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }
}
