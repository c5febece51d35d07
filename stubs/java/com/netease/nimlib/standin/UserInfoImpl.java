/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/** A user profile kept by the in-memory cloud (NimCloud.putUser). */
public class UserInfoImpl implements NimUserInfo {
    private final String account;
    String name;
    String avatar;
    String signature;
    String mobile;
    String extension;

    public UserInfoImpl(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getExtension() {
        return extension;
    }
}
