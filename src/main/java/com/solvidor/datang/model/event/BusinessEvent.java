package com.solvidor.datang.model.event;

/**
 * 更新业务通知
 */

public class BusinessEvent {
}
