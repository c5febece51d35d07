/*
 * Groups one company's organization data into a single Serializable object filled from JSON by
 * Gson: its company info, areas, regions, groups, departments, users, one department model and
 * property-manage buildings. Only companyInfo has a renamed JSON key; every other field binds to a
 * key equal to its field name. Each list stays null when its key is absent.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyOrganizationModel implements Serializable {

    /**
     * Serializing this object also serializes every non-null nested model and list. Each element
     * type must therefore itself be Serializable, or writeObject throws NotSerializableException.
     */
    private static final long serialVersionUID = 1243L;

    /**
     * 公司数据
     */
    @SerializedName("comp")
    private CompanyInfoModel companyInfo;

    /**
     * 区域
     */
    private List<AreaModel> areaList;

    /**
     * 大区列表
     */
    private List<RegionListModel> regionList;

    /**
     * 小组
     */
    private List<GroupModel> groupList;

    /**
     * 部门集合
     */
    private List<DeptsListModel> deptsList;

    /**
     * 用户集合
     */
    private List<UsersListModel> usersList;

    /**
     * A single department, held apart from the deptsList collection; nothing in this class links
     * the two.
     */
    private DeptsListModel deptModel;

    private List<PropertyManageBuilding> propertyManageBuildingList;

    public List<PropertyManageBuilding> getPropertyManageBuildingList() {
        return propertyManageBuildingList;
    }

    public void setPropertyManageBuildingList(List<PropertyManageBuilding> propertyManageBuildingList) {
        this.propertyManageBuildingList = propertyManageBuildingList;
    }

    public CompanyInfoModel getCompanyInfo() {
        return companyInfo;
    }

    public void setCompanyInfo(CompanyInfoModel companyInfo) {
        this.companyInfo = companyInfo;
    }

    public List<AreaModel> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaModel> areaList) {
        this.areaList = areaList;
    }

    public List<RegionListModel> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<RegionListModel> regionList) {
        this.regionList = regionList;
    }

    public List<GroupModel> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupModel> groupList) {
        this.groupList = groupList;
    }

    public List<DeptsListModel> getDeptsList() {
        return deptsList;
    }

    public void setDeptsList(List<DeptsListModel> deptsList) {
        this.deptsList = deptsList;
    }

    public List<UsersListModel> getUsersList() {
        return usersList;
    }

    public void setUsersList(List<UsersListModel> usersList) {
        this.usersList = usersList;
    }

    public DeptsListModel getDeptModel() {
        return deptModel;
    }

    public void setDeptModel(DeptsListModel deptModel) {
        this.deptModel = deptModel;
    }
}
