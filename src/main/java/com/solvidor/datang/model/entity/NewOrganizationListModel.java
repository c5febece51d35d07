/*
 * Groups four lists in one object, covering organizations, organization managers, organization
 * definitions and companies, with a getter and setter for each. It has no behaviour and no parcel
 * support. None of the lists is initialised here, so any of them stays null until its setter is
 * called.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class NewOrganizationListModel {


    private List<NewOrganizationModel> organizationList;
    private List<NewOrganizationManagerModel> organizationManagerList;
    private List<OrganizationDefinitionModel> organizationDefinitionList;
    /**
     * compList holds company info entries. Its name does not follow the pattern of the other three
     * lists.
     */
    private List<CompanyInfoModel> compList;



    public List<NewOrganizationModel> getOrganizationList() {
        return organizationList;
    }

    public void setOrganizationList(List<NewOrganizationModel> organizationList) {
        this.organizationList = organizationList;
    }

    public List<NewOrganizationManagerModel> getOrganizationManagerList() {
        return organizationManagerList;
    }

    public void setOrganizationManagerList(List<NewOrganizationManagerModel> organizationManagerList) {
        this.organizationManagerList = organizationManagerList;
    }

    public List<OrganizationDefinitionModel> getOrganizationDefinitionList() {
        return organizationDefinitionList;
    }

    public void setOrganizationDefinitionList(List<OrganizationDefinitionModel> organizationDefinitionList) {
        this.organizationDefinitionList = organizationDefinitionList;
    }

    public List<CompanyInfoModel> getCompList() {
        return compList;
    }

    public void setCompList(List<CompanyInfoModel> compList) {
        this.compList = compList;
    }
}
