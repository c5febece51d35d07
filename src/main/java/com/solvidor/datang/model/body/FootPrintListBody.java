/*
 * Carries the paging and filter values of a footprint list request: an offset starting at 0, 20
 * rows per page by default, a user id string and an isFromOrder value.
 */
package com.solvidor.datang.model.body;

public class FootPrintListBody {

    private int pageOffset;
    private int pageRows = 20;
    private String uuUserId;
    /**
     * isFromOrder is boxed and stays null unless set.
     */
    private Integer isFromOrder;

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

    public String getUuUserId() {
        return uuUserId;
    }

    public void setUuUserId(String uuUserId) {
        this.uuUserId = uuUserId;
    }

    public Integer getIsFromOrder() {
        return isFromOrder;
    }

    public void setIsFromOrder(Integer isFromOrder) {
        this.isFromOrder = isFromOrder;
    }
}
