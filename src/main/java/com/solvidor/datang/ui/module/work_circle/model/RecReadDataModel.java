package com.solvidor.datang.ui.module.work_circle.model;

import android.util.SparseArray;

import java.util.List;

public class RecReadDataModel {
    private int readNum;
    private List<DzListModel> dzListModel;
    private List<Integer> cancelHotPushArchiveIds;
    private List<CommentListItemModel> commentList;
    private boolean expand;
    private boolean readed;
    private SparseArray<DzListModel> dzMapModel;
    private boolean hideVideo;
    private UserListModel usersListModel;
    private UserDeptGroupListModel userDeptGroupListModel;
    private WorkHouseInfoVOModel workHouseInfoVOModel;
    private int archiveId;
    private List<WorkCirclePhotoInfo> photoListModel;
    private String videoUrl;
    private String workId;
    private String publicAddr;
    private String positionY;
    private String positionX;
    private String createTime;
    private boolean setRole;
    private int fromSharedCircle;
    private String content;
    private int msgType;
    private String otherDesc;
    private String webUrl;
    private String recomReadTime;

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }

    public List<DzListModel> getDzListModel() {
        return dzListModel;
    }

    public void setDzListModel(List<DzListModel> dzListModel) {
        this.dzListModel = dzListModel;
    }

    public List<Integer> getCancelHotPushArchiveIds() {
        return cancelHotPushArchiveIds;
    }

    public void setCancelHotPushArchiveIds(List<Integer> cancelHotPushArchiveIds) {
        this.cancelHotPushArchiveIds = cancelHotPushArchiveIds;
    }

    public List<CommentListItemModel> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListItemModel> commentList) {
        this.commentList = commentList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public void setDzMapModel(SparseArray<DzListModel> dzMapModel) {
        this.dzMapModel = dzMapModel;
    }

    public void setHideVideo(boolean hideVideo) {
        this.hideVideo = hideVideo;
    }

    public UserListModel getUsersListModel() {
        return usersListModel;
    }

    public void setUsersListModel(UserListModel usersListModel) {
        this.usersListModel = usersListModel;
    }

    public UserDeptGroupListModel getUserDeptGroupListModel() {
        return userDeptGroupListModel;
    }

    public void setUserDeptGroupListModel(UserDeptGroupListModel userDeptGroupListModel) {
        this.userDeptGroupListModel = userDeptGroupListModel;
    }

    public WorkHouseInfoVOModel getWorkHouseInfoVOModel() {
        return workHouseInfoVOModel;
    }

    public int getArchiveId() {
        return archiveId;
    }

    public List<WorkCirclePhotoInfo> getPhotoListModel() {
        return photoListModel;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getWorkId() {
        return workId;
    }

    public String getPublicAddr() {
        return publicAddr;
    }

    public String getPositionY() {
        return positionY;
    }

    public String getPositionX() {
        return positionX;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isSetRole() {
        return setRole;
    }

    public int getFromSharedCircle() {
        return fromSharedCircle;
    }

    public String getContent() {
        return content;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getRecomReadTime() {
        return recomReadTime;
    }

    /**
     * 点赞人按档案 id 存放在 dzMapModel 中
     */
    public boolean isHasZan(int archiveId) {
        return dzMapModel != null && dzMapModel.get(archiveId) != null;
    }

    public void addZan(int archiveId, DzListModel dzListModel) {
        if (dzMapModel == null) {
            dzMapModel = new SparseArray<>();
        }
        dzMapModel.put(archiveId, dzListModel);
    }

    public void removeZan(int archiveId) {
        if (dzMapModel != null) {
            dzMapModel.remove(archiveId);
        }
    }
}
