/*
 * Carries a search keyword, a source type and paging values for an order list request, with no
 * logic beyond the accessors.
 */
package com.solvidor.datang.model.body;

/**
 * @描述: 查询订单列表的实体类
 */
public class OrderListBody {
    private String keyWords;
    /**
     * pageOffset is a primitive that starts at 0, and pageRows starts at 20, so a new instance
     * asks for the first page of 20 rows.
     */
    private int pageOffset;
    private int pageRows = 20;
    private String sourceType;

    public OrderListBody() {
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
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

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
