package com.solvidor.datang.model.body;

public class SubOrganizationRequestBody {
    private String pid;
    private Integer organizationId;
    private Integer areaId;
    private Integer regId;
    private Integer definitionId;
    private Integer definitionLevel;
    private Integer bizOrganizationId;
    private String adminUserId;
    private String organizationName;
    private String contactNumber;
    private String organizationAddr;
    private Integer organizationBussinessType;
    private String serviceZoneIds;
    private String serviceReg;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public Integer getRegId() {
        return regId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public Integer getDefinitionId() {
        return definitionId;
    }

    public void setDefinitionId(Integer definitionId) {
        this.definitionId = definitionId;
    }

    public Integer getDefinitionLevel() {
        return definitionLevel;
    }

    public void setDefinitionLevel(Integer definitionLevel) {
        this.definitionLevel = definitionLevel;
    }

    public Integer getBizOrganizationId() {
        return bizOrganizationId;
    }

    public void setBizOrganizationId(Integer bizOrganizationId) {
        this.bizOrganizationId = bizOrganizationId;
    }

    public String getAdminUserId() {
        return adminUserId;
    }

    public void setAdminUserId(String adminUserId) {
        this.adminUserId = adminUserId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getOrganizationAddr() {
        return organizationAddr;
    }

    public void setOrganizationAddr(String organizationAddr) {
        this.organizationAddr = organizationAddr;
    }

    public Integer getOrganizationBussinessType() {
        return organizationBussinessType;
    }

    public void setOrganizationBussinessType(Integer organizationBussinessType) {
        this.organizationBussinessType = organizationBussinessType;
    }

    public String getServiceZoneIds() {
        return serviceZoneIds;
    }

    public void setServiceZoneIds(String serviceZoneIds) {
        this.serviceZoneIds = serviceZoneIds;
    }

    public String getServiceReg() {
        return serviceReg;
    }

    public void setServiceReg(String serviceReg) {
        this.serviceReg = serviceReg;
    }
}
