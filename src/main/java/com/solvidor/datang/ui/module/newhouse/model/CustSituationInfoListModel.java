package com.solvidor.datang.ui.module.newhouse.model;

public class CustSituationInfoListModel {
    private float count;
    private int allCount;
    private String custStatusDes;
    private int preparedCount;
    private int countAll;

    public CustSituationInfoListModel(String custStatusDes, int preparedCount, int countAll) {
        this.custStatusDes = custStatusDes;
        this.preparedCount = preparedCount;
        this.countAll = countAll;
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
