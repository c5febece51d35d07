package com.solvidor.datang.ui.module.member.model;

public class NormalRequestBody {
    private int organzationId;
    private int compId;
    private int pageOffset;
    private int organizationId;

    public void setOrganzationId(int organzationId) {
        this.organzationId = organzationId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }
}
