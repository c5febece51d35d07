package com.solvidor.datang.ui.module.rent.model;

public class submitDealInfoModel {
}
