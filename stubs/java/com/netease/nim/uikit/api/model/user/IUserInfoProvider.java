/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** Gives the UI the profile of an account. */
public interface IUserInfoProvider<T extends UserInfo> {
    T getUserInfo(String account);
}
