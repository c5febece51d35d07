/*
 * Stand-in for Tencent Bugly's crash reporting as bundled with the WeBank face SDK
 * (com.tencent.bugly.webank), which is not served. There is no crash server here: a no-op.
 */
package com.tencent.bugly.webank.crashreport;

public class CrashReport {
    public static void setUserId(String userId) {
    }

    public static void postCatchedException(Throwable throwable) {
    }
}
