package com.solvidor.datang.model.event;

/**
 * 刷新委托数
 */

public class DiscountEvent {
}
