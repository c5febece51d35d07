package com.solvidor.datang.model.body;

public class TaskAddDiscussBody {
    private String intent_param_auditid;
    private String content;

    public TaskAddDiscussBody(String intent_param_auditid, String content) {
        this.intent_param_auditid = intent_param_auditid;
        this.content = content;
    }
}
