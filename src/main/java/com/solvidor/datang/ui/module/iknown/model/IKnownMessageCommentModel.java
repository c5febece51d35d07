/*
 * Data holder for one comment message: the sender's id, name and picture, the comment text, the
 * parent comment's text, and the linked answer, question and comment ids. Pictures are held as Uri
 * values. It has no parcelling and no logic beyond getters and setters.
 */
package com.solvidor.datang.ui.module.iknown.model;

import android.net.Uri;

public class IKnownMessageCommentModel {

    /**
     * Stored and returned unchanged; no code here reads its values.
     */
    private int flag;
    private Uri headPic;
    private int ownerArchiveId;
    private String ownerName;
    private String title;
    private String body;
    private String creationTime;
    private int answerId;
    private String questionBody;
    private int questionId;
    /**
     * Holds the text of the comment this one replies to, kept apart from body.
     */
    private String parentBody;
    /**
     * 问题配图
     */
    private Uri questionPic;

    public String getQuestionBody() {
        return questionBody;
    }

    public void setQuestionBody(String questionBody) {
        this.questionBody = questionBody;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Uri getHeadPic() {
        return headPic;
    }

    public void setHeadPic(Uri headPic) {
        this.headPic = headPic;
    }

    public int getOwnerArchiveId() {
        return ownerArchiveId;
    }

    public void setOwnerArchiveId(int ownerArchiveId) {
        this.ownerArchiveId = ownerArchiveId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getParentBody() {
        return parentBody;
    }

    public void setParentBody(String parentBody) {
        this.parentBody = parentBody;
    }

    public Uri getQuestionPic() {
        return questionPic;
    }

    public void setQuestionPic(Uri questionPic) {
        this.questionPic = questionPic;
    }

    /**
     * Returns 0 when the id was never set, the int default.
     */
    public int getCommentsId() {
        return commentsId;
    }

    public void setCommentsId(int commentsId) {
        this.commentsId = commentsId;
    }

    /**
     * Declared after its accessors. Java allows any field order, so this still works.
     */
    private int commentsId; // 评论id

}
