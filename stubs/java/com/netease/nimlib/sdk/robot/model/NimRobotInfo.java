/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

/** A robot account (the stand-in knows none). */
public interface NimRobotInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
