package com.solvidor.datang.model.event;

/**
 * 刷新房源地一套
 */

public class EntrustHouseDetailRefresh {
}
