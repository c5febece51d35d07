package com.solvidor.datang.ui.module.fafun.model;

import java.util.List;

public class FaFaSearchResult {
    private String code;
    private String msg;
    private List<FaFaSearchDataModel> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<FaFaSearchDataModel> getData() {
        return data;
    }
}
