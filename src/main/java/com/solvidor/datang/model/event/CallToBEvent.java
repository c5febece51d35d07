package com.solvidor.datang.model.event;

/**
 * 电话通知
 */

public class CallToBEvent {
}
