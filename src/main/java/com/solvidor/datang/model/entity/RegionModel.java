package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class RegionModel implements Serializable {
    private int chooseNumber;
    private String cityId;
    private int regionId;
    private String regionName;
    private List<SectionModel> sectionList;
    private boolean vertifyFlag;

    public int getChooseNumber() {
        return chooseNumber;
    }

    public void setChooseNumber(int chooseNumber) {
        this.chooseNumber = chooseNumber;
    }

    public String getCityId() {
        return cityId;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public List<SectionModel> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionModel> sectionList) {
        this.sectionList = sectionList;
    }

    public boolean isVertifyFlag() {
        return vertifyFlag;
    }
}
