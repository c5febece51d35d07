/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

/** Login: the stand-in accepts any account and reports success with the LoginInfo. */
public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
