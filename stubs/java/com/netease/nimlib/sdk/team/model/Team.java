/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;

import java.io.Serializable;

/** A team (group chat). The stand-in's teams are put into NimCloud by the code that needs them. */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getAnnouncement();

    String getIntroduce();

    String getCreator();

    int getMemberCount();

    boolean isMyTeam();

    boolean mute();

    TeamMessageNotifyTypeEnum getMessageNotifyType();
}
