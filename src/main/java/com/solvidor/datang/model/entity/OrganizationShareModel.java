package com.solvidor.datang.model.entity;

public class OrganizationShareModel {
    private String content;
    private String inviteLink;
    private String shareIcon;
    private String title;

    public String getContent() {
        return content;
    }

    public String getInviteLink() {
        return inviteLink;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getTitle() {
        return title;
    }
}
