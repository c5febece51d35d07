package com.solvidor.datang.model.event;

/**
 * 上亮网络推广
 */

public class LightUpNetPromotion {
}
