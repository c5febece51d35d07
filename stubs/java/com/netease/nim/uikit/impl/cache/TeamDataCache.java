/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Teams and members as the UI last saw them; misses are read from the SDK's team service. */
public class TeamDataCache {
    private static final TeamDataCache INSTANCE = new TeamDataCache();

    private final Map<String, Team> teams = new LinkedHashMap<>();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    private static TeamService service() {
        return NIMClient.getService(TeamService.class);
    }

    public synchronized Team getTeamById(String teamId) {
        Team t = teams.get(teamId);
        if (t == null) {
            t = service().queryTeamBlock(teamId);
            if (t != null) {
                teams.put(teamId, t);
            }
        }
        return t;
    }

    public List<Team> getAllTeams() {
        return service().queryTeamListBlock();
    }

    public void addOrUpdateTeam(Team team) {
        if (team == null) {
            return;
        }
        synchronized (this) {
            teams.put(team.getId(), team);
        }
        NimUIKitImpl.getTeamChangedObservable().notifyTeamDataUpdate(Collections.singletonList(team));
    }

    public void fetchTeamById(final String teamId, final SimpleCallback<Team> callback) {
        service().queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                boolean ok = code == ResponseCode.RES_SUCCESS && result != null;
                if (ok) {
                    addOrUpdateTeam(result);
                }
                if (callback != null) {
                    callback.onResult(ok, result, code);
                }
            }
        });
    }

    public TeamMember getTeamMember(String teamId, String account) {
        return service().queryTeamMemberBlock(teamId, account);
    }

    public List<TeamMember> getTeamMemberList(final String teamId) {
        final List<TeamMember> out = new ArrayList<>();
        service().queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                if (result != null) {
                    out.addAll(result);
                }
            }
        });
        return out;
    }

    public void fetchTeamMemberList(final String teamId, final SimpleCallback<List<TeamMember>> callback) {
        service().queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                if (callback != null) {
                    callback.onResult(code == ResponseCode.RES_SUCCESS, result, code);
                }
            }
        });
    }

    public synchronized void clear() {
        teams.clear();
    }
}
