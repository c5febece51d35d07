package com.solvidor.datang.model.event;

/**
 * 合同列表通知
 */

public class CompactListRefreshEvent {
}
