/*
 * Step-counting callbacks: a no-argument trigger plus a nested listener that receives the step
 * value.
 */
package com.solvidor.datang.ui.module.attendance.callback;

/**
 * @Description 步行计数接口回调
 *
 */

public interface StepCountListener {

    void countStep();

    interface StepValuePassListener {
        //用于当计步的步数值传递时监听传递的步数值。
        void stepChanged(int steps);
    }
}
