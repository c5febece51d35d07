package com.solvidor.datang.model.event;

/**
 * 分佣通知
 */

public class DistributionEvent {
}
