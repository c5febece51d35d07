/*
 * Priority levels that an ITask reports and can be assigned.
 */
package com.solvidor.datang.ui.module.live.anim;

/**
 * 任务优先级
 */

public enum Priority {
    LOW,
    DEFAULT,
    HIGH
}
