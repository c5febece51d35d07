/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Gives the UI teams and team members. */
public interface TeamProvider {
    Team getTeamById(String teamId);

    List<Team> getAllTeams();

    TeamMember getTeamMember(String teamId, String account);

    List<TeamMember> getTeamMemberList(String teamId);
}
