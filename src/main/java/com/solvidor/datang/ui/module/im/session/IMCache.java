package com.solvidor.datang.ui.module.im.session;

import android.content.Context;

import com.solvidor.datang.App;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * The IM account of the signed-in user, set after the NIM login succeeds (MemberRepository) and
 * cleared on logout (LogoutHelper). An empty account means no IM session.
 */
public class IMCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        IMCache.account = account;
    }

    /**
     * The NIM profile of the current account, or null while it is unknown.
     */
    public static NimUserInfo getUserInfo() {
        if (account == null) {
            return null;
        }
        return NimUserInfoCache.getInstance().getUserInfo(account);
    }

    public static Context getContext() {
        return App.getInstance();
    }

    public static void clear() {
        account = null;
    }
}
