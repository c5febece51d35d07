/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

/** A member of a team kept by the in-memory cloud. */
public class TeamMemberImpl implements TeamMember {
    private final String tid;
    private final String account;
    private final TeamMemberType type;
    private final String teamNick;

    public TeamMemberImpl(String tid, String account, TeamMemberType type, String teamNick) {
        this.tid = tid;
        this.account = account;
        this.type = type == null ? TeamMemberType.Normal : type;
        this.teamNick = teamNick;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public boolean isInTeam() {
        return true;
    }
}
