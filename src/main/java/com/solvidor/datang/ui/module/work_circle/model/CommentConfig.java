package com.solvidor.datang.ui.module.work_circle.model;

public class CommentConfig {
    public CommentConfig.Type commentType;
    public int circlePosition;
    public CommentListItemModel commentListItemModel;
    public int commentPosition;
    public String workId;

    public enum Type {
        PUBLIC, REPLY
    }
}
