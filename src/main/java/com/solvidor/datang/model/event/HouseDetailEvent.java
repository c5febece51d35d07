package com.solvidor.datang.model.event;

/**
 * 房源详情
 */

public class HouseDetailEvent {
}
