package com.solvidor.datang.model.body;

public class TaskAddDiscussBody {
    private String auditId;
    private String content;

    public TaskAddDiscussBody(String auditId, String content) {
        this.auditId = auditId;
        this.content = content;
    }
}
