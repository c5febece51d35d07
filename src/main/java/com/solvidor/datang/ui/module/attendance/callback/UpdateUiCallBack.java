/*
 * Single callback that hands a step number to the UI.
 */
package com.solvidor.datang.ui.module.attendance.callback;

/**
 * @Description 计步界面更新回调接口
 *
 */
public interface UpdateUiCallBack {

    void updateUi(int stepNumber);   //步数变化时回调，用于更新界面
}
