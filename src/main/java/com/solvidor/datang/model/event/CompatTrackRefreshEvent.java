package com.solvidor.datang.model.event;

/**
 * 刷新合作跟进记录列表
 */

public class CompatTrackRefreshEvent {
}
