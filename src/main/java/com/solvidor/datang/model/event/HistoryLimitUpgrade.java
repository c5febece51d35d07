package com.solvidor.datang.model.event;

/**
 * 刷新马上升级标签
 */

public class HistoryLimitUpgrade {
}
