package com.solvidor.datang.ui.module.fafun.model;

public class FaFaHouseDetailModel {
}
