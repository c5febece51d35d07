package com.solvidor.datang.ui.module.iknown.model;

import java.util.List;

public class CommentModel {
    private boolean like;
    private int likes;
    private String nickName;
    private int ownerId;
    private int commentsId;
    private String bbsPhoto;
    private List<CommentModel> commentModels;
    private String body;
    private String creationTime;
    private String answerId;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getCommentsId() {
        return commentsId;
    }

    public String getBbsPhoto() {
        return bbsPhoto;
    }

    public List<CommentModel> getCommentModels() {
        return commentModels;
    }

    public String getBody() {
        return body;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getAnswerId() {
        return answerId;
    }
}
