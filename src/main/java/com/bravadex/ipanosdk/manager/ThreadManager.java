package com.bravadex.ipanosdk.manager;

/**
 * Hands out the shared thread pool for long-running work (the camera socket task and the Wi-Fi
 * polls of ScanManager). Every caller gets the same pool.
 */
public class ThreadManager {
    private static ThreadPoolProxy mLongPool = null;
    private static final Object mLongLock = new Object();

    public static ThreadPoolProxy getLongRunPool() {
        synchronized (mLongLock) {
            if (mLongPool == null) {
                mLongPool = new ThreadPoolProxy(5, 5, 5000L);
            }
            return mLongPool;
        }
    }
}
