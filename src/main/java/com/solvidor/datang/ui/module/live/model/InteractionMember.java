package com.solvidor.datang.ui.module.live.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.solvidor.datang.ui.module.live.constant.MicStateEnum;

public class InteractionMember {
    private MicStateEnum micStateEnum;
    private String account;
    private String arg0;
    private String arg1;
    private String arg2;
    private String arg3;
    private AVChatType arg4;

    public InteractionMember(String arg0, String arg1, String arg2, String arg3, AVChatType arg4) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public void setMicStateEnum(MicStateEnum micStateEnum) {
        this.micStateEnum = micStateEnum;
    }

    public String getAccount() {
        return account;
    }
}
