package com.solvidor.datang.model.body;

public class HouseCharactInfoBody {
    private Integer leaseId;
    private Integer saleId;
    private String onlyTextCore;
    private String onlyTextFitment;
    private String onlyTextLayout;
    private String onlyTextRights;
    private String richTextToNullField;
    public String richText;
    public String richTextFitment;
    public String richTexLayout;
    public String richTextRights;

    public void setLeaseId(Integer leaseId) {
        this.leaseId = leaseId;
    }

    public void setSaleId(Integer saleId) {
        this.saleId = saleId;
    }

    public void setOnlyTextCore(String onlyTextCore) {
        this.onlyTextCore = onlyTextCore;
    }

    public void setOnlyTextFitment(String onlyTextFitment) {
        this.onlyTextFitment = onlyTextFitment;
    }

    public void setOnlyTextLayout(String onlyTextLayout) {
        this.onlyTextLayout = onlyTextLayout;
    }

    public void setOnlyTextRights(String onlyTextRights) {
        this.onlyTextRights = onlyTextRights;
    }

    public void setRichTextToNullField(String richTextToNullField) {
        this.richTextToNullField = richTextToNullField;
    }
}
