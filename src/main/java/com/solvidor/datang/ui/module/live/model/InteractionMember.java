package com.solvidor.datang.ui.module.live.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.solvidor.datang.ui.module.live.constant.MicStateEnum;

public class InteractionMember {
    private MicStateEnum micStateEnum;
    private String account;
    private String nickname;
    private String uid;
    private String avatar;
    private AVChatType linkType;

    public InteractionMember(String account, String uid, String nickname, String avatar, AVChatType linkType) {
        this.account = account;
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.linkType = linkType;
    }

    public MicStateEnum getMicStateEnum() {
        return micStateEnum;
    }

    public void setMicStateEnum(MicStateEnum micStateEnum) {
        this.micStateEnum = micStateEnum;
    }

    public String getAccount() {
        return account;
    }

    public String getNickname() {
        return nickname;
    }
}
