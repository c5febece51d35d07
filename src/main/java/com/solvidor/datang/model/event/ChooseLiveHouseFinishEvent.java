package com.solvidor.datang.model.event;

/**
 * 直播中选择房源完成事件，用于关闭界面
 */
public class ChooseLiveHouseFinishEvent {
}
