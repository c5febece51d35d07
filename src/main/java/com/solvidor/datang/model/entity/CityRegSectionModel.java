/*
 * Groups a city with its section and region lists as one Serializable object; serializing it
 * succeeds only if CityModel, SectionModel and RegionModel are all Serializable. The regList field
 * is declared after the accessors, at the end of the class.
 */
package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class CityRegSectionModel implements Serializable {
    private CityModel city;
    private List<SectionModel> sectionList;

    public CityModel getCity() {
        return city;
    }

    public void setCity(CityModel city) {
        this.city = city;
    }

    public List<SectionModel> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionModel> sectionList) {
        this.sectionList = sectionList;
    }

    public List<RegionModel> getRegList() {
        return regList;
    }

    public void setRegList(List<RegionModel> regList) {
        this.regList = regList;
    }

    private List<RegionModel> regList;
}
