package com.solvidor.datang.ui.module.work_circle.model.body;

public class ReplyReviewBody {
    private int cityId;
    private int compId;
    private String content;
    private int replyArchiveId;
    private int replyUserId;
    private int replyType;
    private String workId;
    private String replyedArchiveId;
    private String replyedUserId;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyArchiveId(int replyArchiveId) {
        this.replyArchiveId = replyArchiveId;
    }

    public void setReplyUserId(int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void setReplyedArchiveId(String replyedArchiveId) {
        this.replyedArchiveId = replyedArchiveId;
    }

    public void setReplyedUserId(String replyedUserId) {
        this.replyedUserId = replyedUserId;
    }
}
