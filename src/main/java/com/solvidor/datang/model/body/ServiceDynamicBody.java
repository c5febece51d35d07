/*
 * Request body for a list filtered by case id and case type, with paging values.
 */
package com.solvidor.datang.model.body;

/**
 * @描述: 服务动态列表
 */

public class ServiceDynamicBody {
    private int caseId;//房源/客源ERP ID
    private int caseType;//	案源类别,0-全部、1-出售、2-出租、3-求购、4-求租、5-商铺出售、6-商铺出租、7-商铺求购、8-商铺求租
    private int pageOffset;//分页参数
    /**
     * pageOffset starts at 0 and pageRows at 20, so a new instance asks for the first page of 20
     * unless changed.
     */
    private int pageRows = 20;//分页参数

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public int getPageRows() {
        return pageRows;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }
}
