package com.solvidor.datang.ui.module.work_circle.model.body;

public class MessageBody {
    private int pageOffset;
    private String msgType;

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
