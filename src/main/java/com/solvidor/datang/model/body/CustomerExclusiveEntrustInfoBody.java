package com.solvidor.datang.model.body;

public class CustomerExclusiveEntrustInfoBody {
    private String houseFitmentId;
    private int regionId;
    private int sectionId;
    private String houseUseage;
    private String priceH;
    private String priceL;
    private String houseType;
    private String level;
    private int vipCaseId;
    private String remark;

    public CustomerExclusiveEntrustInfoBody(String houseFitmentId, int regionId, int sectionId, String houseUseage, String priceH, String priceL, String houseType, String level, int vipCaseId, String remark) {
        this.houseFitmentId = houseFitmentId;
        this.regionId = regionId;
        this.sectionId = sectionId;
        this.houseUseage = houseUseage;
        this.priceH = priceH;
        this.priceL = priceL;
        this.houseType = houseType;
        this.level = level;
        this.vipCaseId = vipCaseId;
        this.remark = remark;
    }
}
