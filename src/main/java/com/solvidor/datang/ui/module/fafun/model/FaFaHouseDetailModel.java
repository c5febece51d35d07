package com.solvidor.datang.ui.module.fafun.model;

import java.io.Serializable;

public class FaFaHouseDetailModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private String houseTitle;

    public String getHouseTitle() {
        return houseTitle;
    }
}
