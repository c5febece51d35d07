package com.solvidor.datang.ui.module.fafun.model;

public class FaFaOldHouseData {
    private String area;
    private String price;
    private String caseType;

    public String getArea() {
        return area;
    }

    public String getPrice() {
        return price;
    }

    public String getCaseType() {
        return caseType;
    }
}
