package com.solvidor.datang.ui.module.work_circle.model;

public class ReplyIdModel {
    private String workReplyId;

    public String getWorkReplyId() {
        return workReplyId;
    }
}
