/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.uinfo.model;

/** A user profile kept by the cloud. */
public interface NimUserInfo extends UserInfo {
    String getSignature();

    String getMobile();

    String getExtension();
}
