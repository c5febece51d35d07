package com.bravadex.ipanosdk.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool that is created on first use. shutdown() ends it, and the next execute() creates
 * a new one, so ScanManager can shut the pool down after a failure and scan again later.
 */
public class ThreadPoolProxy {
    private ThreadPoolExecutor mPool;
    private final int mCorePoolSize;
    private final int mMaximumPoolSize;
    private final long mKeepAliveTime;

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        mCorePoolSize = corePoolSize;
        mMaximumPoolSize = maximumPoolSize;
        mKeepAliveTime = keepAliveTime;
    }

    public synchronized void execute(Runnable run) {
        if (mPool == null || mPool.isShutdown()) {
            mPool = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }
        mPool.execute(run);
    }

    /**
     * Lets the running tasks finish and takes no new ones.
     */
    public synchronized void shutdown() {
        if (mPool != null) {
            mPool.shutdown();
        }
    }
}
