package com.solvidor.datang.ui.module.workbench.model;

// 进件查询模型
public class ReceivedInMobileModel {
}
