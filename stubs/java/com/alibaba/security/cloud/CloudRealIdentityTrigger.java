/*
 * Stand-in for Alibaba Cloud real-person identity verification (com.alibaba.security.cloud), which
 * is not served. A sign-in service: the check is reported as not passed (AUDIT_FAIL) unless a
 * test's own call (CloudRealIdentityTrigger.setResult) sets another result.
 */
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class CloudRealIdentityTrigger {
    private static volatile ALRealIdentityResult result = ALRealIdentityResult.AUDIT_FAIL;

    /** For tests: the result of the following checks. */
    public static void setResult(ALRealIdentityResult next) {
        result = next;
    }

    /** Runs the check for verifyToken; the callback comes on the main thread. */
    public static void start(Context context, String verifyToken, final ALRealIdentityCallback callback) {
        final ALRealIdentityResult r = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.onAuditResult(r, String.valueOf(r.audit)));
    }
}
