package com.solvidor.datang.model.entity;

public class OrganizationalStructureBean {
    private String name;
    private String upLoadKey;
    private int upLoadValue;
    private boolean checked;
    private int hasNext;

    public OrganizationalStructureBean(String name, String upLoadKey, int upLoadValue) {
        this.name = name;
        this.upLoadKey = upLoadKey;
        this.upLoadValue = upLoadValue;
    }

    public OrganizationalStructureBean(String name, String upLoadKey, int upLoadValue, boolean checked) {
        this.name = name;
        this.upLoadKey = upLoadKey;
        this.upLoadValue = upLoadValue;
        this.checked = checked;
    }

    public OrganizationalStructureBean(String name, String upLoadKey, int upLoadValue, int hasNext) {
        this.name = name;
        this.upLoadKey = upLoadKey;
        this.upLoadValue = upLoadValue;
        this.hasNext = hasNext;
    }

    public String getName() {
        return name;
    }

    public String getUpLoadKey() {
        return upLoadKey;
    }

    public void setUpLoadKey(String upLoadKey) {
        this.upLoadKey = upLoadKey;
    }

    public int getUpLoadValue() {
        return upLoadValue;
    }

    public void setUpLoadValue(int upLoadValue) {
        this.upLoadValue = upLoadValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }
}
