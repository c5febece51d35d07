package com.solvidor.datang.model.entity;

/**
 * 二维码领取优惠券通知
 */

public class QrRecieveEvent {
}
