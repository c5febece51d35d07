/*
 * Receives the start and the finish of an animation task, as AnimTask reports them.
 */
package com.solvidor.datang.ui.module.live.anim;

public interface CallBack {
    void startAnim();

    void finishAnim();
}
