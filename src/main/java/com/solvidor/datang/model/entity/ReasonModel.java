package com.solvidor.datang.model.entity;

public class ReasonModel {
    private Integer typeId;
    private String typeName;
    private boolean checked;

    public ReasonModel() {
    }

    public ReasonModel(String typeName, Integer typeId) {
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public ReasonModel(String typeName, Integer typeId, boolean checked) {
        this.typeName = typeName;
        this.typeId = typeId;
        this.checked = checked;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
