package com.solvidor.datang.ui.module.attendance.model;

/**
 * 饼图的一块：数值与颜色
 */
public class RecordEntity implements IPieElement {
    private String value;
    private String color;

    public RecordEntity(String value, String color) {
        this.value = value;
        this.color = color;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getColor() {
        return color;
    }
}
