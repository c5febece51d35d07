package com.solvidor.datang.model.event;

/**
 * 删除跟进通知
 */

public class FollowUpDeleteEvent {
}
