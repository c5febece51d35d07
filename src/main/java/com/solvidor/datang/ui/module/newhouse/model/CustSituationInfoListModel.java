package com.solvidor.datang.ui.module.newhouse.model;

public class CustSituationInfoListModel {
    private float count;
    private int allCount;
    private String custStatusDes;
    private String arg0;
    private int arg1;
    private int arg2;

    public CustSituationInfoListModel(String arg0, int arg1, int arg2) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public float getCount() {
        return count;
    }

    public int getAllCount() {
        return allCount;
    }

    public String getCustStatusDes() {
        return custStatusDes;
    }
}
