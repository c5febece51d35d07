/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;

/** Teams and their members, as kept by the in-memory cloud. */
public interface TeamService {
    Team queryTeamBlock(String teamId);

    InvocationFuture<Team> queryTeam(String teamId);

    List<Team> queryTeamListBlock();

    InvocationFuture<List<Team>> queryTeamList();

    InvocationFuture<Team> searchTeam(String teamId);

    InvocationFuture<TeamMember> queryTeamMember(String teamId, String account);

    TeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value);

    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);
}
