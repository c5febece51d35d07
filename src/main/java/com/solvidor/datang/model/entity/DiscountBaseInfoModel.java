package com.solvidor.datang.model.entity;

import com.solvidor.datang.model.body.DiscountInfoBody;

public class DiscountBaseInfoModel {
    private DiscountInfoBody buyBaseInfo;
    private DiscountInfoBody rentBaseInfo;
    private String[] teamList;

    public DiscountInfoBody getBuyBaseInfo() {
        return buyBaseInfo;
    }

    public DiscountInfoBody getRentBaseInfo() {
        return rentBaseInfo;
    }

    public String[] getTeamList() {
        return teamList;
    }
}
