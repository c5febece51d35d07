package com.solvidor.datang.ui.module.work_circle.model;

public class CommentListItemModel {
    private String content;
    private UserListModel replyUserBean;
    private String replyArchiveId;
    private UserListModel replyedUserBean;
    private String replyId;
    private String replyedArchiveId;
    private String replyUserId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UserListModel getReplyUserBean() {
        return replyUserBean;
    }

    public void setReplyUserBean(UserListModel replyUserBean) {
        this.replyUserBean = replyUserBean;
    }

    public String getReplyArchiveId() {
        return replyArchiveId;
    }

    public void setReplyArchiveId(String replyArchiveId) {
        this.replyArchiveId = replyArchiveId;
    }

    public UserListModel getReplyedUserBean() {
        return replyedUserBean;
    }

    public void setReplyedUserBean(UserListModel replyedUserBean) {
        this.replyedUserBean = replyedUserBean;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyedArchiveId() {
        return replyedArchiveId;
    }

    public String getReplyUserId() {
        return replyUserId;
    }
}
