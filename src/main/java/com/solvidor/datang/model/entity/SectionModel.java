package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class SectionModel implements Serializable {
    private Integer regionId;
    private String regionName;
    private int sectionId;
    private String sectionName;
    private boolean checked;
    private boolean vertifyFlag;

    public SectionModel() {
    }

    public SectionModel(int sectionId, String sectionName, Integer regionId) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.regionId = regionId;
    }

    public SectionModel(int sectionId, String sectionName, Integer regionId, boolean vertifyFlag) {
        this.sectionId = sectionId;
        this.sectionName = sectionName;
        this.regionId = regionId;
        this.vertifyFlag = vertifyFlag;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isVertifyFlag() {
        return vertifyFlag;
    }
}
