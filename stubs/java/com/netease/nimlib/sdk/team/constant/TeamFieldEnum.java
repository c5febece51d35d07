/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.team.constant;

/** Team fields that updateTeam can change. */
public enum TeamFieldEnum {
    Name, ICON, Introduce, Announcement, Extension
}
