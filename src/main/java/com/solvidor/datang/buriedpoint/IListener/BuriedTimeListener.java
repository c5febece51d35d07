/*
 * Callback pair that starts timing for a named activity and stops it.
 */
package com.solvidor.datang.buriedpoint.IListener;

public interface BuriedTimeListener {

    /**
     * 开始计时
     */
    void startKeepTime(String activityName);

    /**
     * 停止计时
     */
    void stopKeepTime();
}
