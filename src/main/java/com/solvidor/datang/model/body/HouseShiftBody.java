package com.solvidor.datang.model.body;

public class HouseShiftBody {
    private boolean sureTrans;
    private int saleId;
    private int leaseId;

    public void setSureTrans(boolean sureTrans) {
        this.sureTrans = sureTrans;
    }

    public void setSaleId(int saleId) {
        this.saleId = saleId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }
}
