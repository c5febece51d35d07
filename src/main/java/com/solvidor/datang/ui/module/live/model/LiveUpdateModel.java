package com.solvidor.datang.ui.module.live.model;

public class LiveUpdateModel {
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }
}
