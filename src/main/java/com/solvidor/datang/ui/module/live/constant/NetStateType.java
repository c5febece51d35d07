package com.solvidor.datang.ui.module.live.constant;

/**
 * 描述：网络状态类型
 */

public enum NetStateType {

    /**
     * 流畅
     */
    SMOOTH,
    /**
     * 正常
     */
    COMMON,
    /**
     * 较差
     */
    POOR,

    /**
     * 糟糕
     */
    BAD
}
