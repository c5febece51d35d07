/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.standin.NimCloud;

/** Profiles of accounts, read from the SDK's user service (NimUIKit.putUser adds to it). */
public class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public NimUserInfo getUserInfo(String account) {
        if (account == null) {
            return null;
        }
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    public boolean hasUser(String account) {
        return getUserInfo(account) != null;
    }

    public String getUserDisplayName(String account) {
        NimUserInfo info = getUserInfo(account);
        return info != null && info.getName() != null ? info.getName() : account;
    }

    public void putUser(String account, String name, String avatar) {
        NimCloud.putUser(account, name, avatar);
    }

    public void clear() {
    }
}
