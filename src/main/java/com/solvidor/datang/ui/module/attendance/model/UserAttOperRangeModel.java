package com.solvidor.datang.ui.module.attendance.model;

public class UserAttOperRangeModel {
}
