package com.solvidor.datang.model.event;

/**
 * im未读变化通知
 */

public class IMUnreadEven {
}
