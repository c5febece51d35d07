package com.solvidor.datang.model.event;

/**
 * 刷新合同列表tab数据
 */

public class ComapctStatusEvent {
}
