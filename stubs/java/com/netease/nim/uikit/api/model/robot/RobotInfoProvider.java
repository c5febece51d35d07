/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

/** Robot accounts (the stand-in knows none). */
public interface RobotInfoProvider {
    NimRobotInfo getRobotByAccount(String account);
}
