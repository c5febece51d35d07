/*
 * Wraps the single IM message that was clicked; the reference is kept as passed, and the setter
 * can replace it.
 */
package com.solvidor.datang.model.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Im消息点击事件
 */

public class ImMessageClickEvent {

    private IMMessage message;

    public ImMessageClickEvent(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
