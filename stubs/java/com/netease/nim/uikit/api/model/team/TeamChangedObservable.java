/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Registry of TeamDataChangedObservers (fed by TeamDataCache.addOrUpdateTeam). */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerTeamDataChangedObserver(TeamDataChangedObserver observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notifyTeamDataUpdate(List<Team> teams) {
        for (TeamDataChangedObserver o : observers) {
            o.onUpdateTeams(teams);
        }
    }

    public void notifyTeamDataRemove(Team team) {
        for (TeamDataChangedObserver o : observers) {
            o.onRemoveTeam(team);
        }
    }
}
