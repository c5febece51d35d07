package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class PropertyManageBuilding implements Serializable {
    private String buildId;
    private String buildName;
    private List<PropertyStaff> propertyStaffList;

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public List<PropertyStaff> getPropertyStaffList() {
        return propertyStaffList;
    }
}
