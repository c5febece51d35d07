package com.solvidor.datang.model.entity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

public class IMShareListModel {
    private RecentContact recentContact;
    private SessionTypeEnum sessionType;
    private Team team;
    private UsersListModel usersListModel;
    private DeptsListModel deptsListModel;

    public RecentContact getRecentContact() {
        return recentContact;
    }

    public void setRecentContact(RecentContact recentContact) {
        this.recentContact = recentContact;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public UsersListModel getUsersListModel() {
        return usersListModel;
    }

    public void setUsersListModel(UsersListModel usersListModel) {
        this.usersListModel = usersListModel;
    }

    public void setDeptsListModel(DeptsListModel deptsListModel) {
        this.deptsListModel = deptsListModel;
    }
}
