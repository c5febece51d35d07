package com.solvidor.datang.model.event;

/**
 * 刷新列表
 */
public class LeagueWorkCircleRefreshDataEvent {
}
