/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.settings;

import com.netease.nimlib.sdk.InvocationFuture;

/** Push settings (kept, reported successful). */
public interface SettingsService {
    InvocationFuture<Void> updateMultiportPushConfig(boolean pushOnDesktopOnline);
}
