package com.solvidor.datang.model.body;

public class CommissionReportRequestBody implements Cloneable {
    private String serchRange;
    private int serchRangeId;
    private String scopeName;
    private String categoryId;
    private String categoryName;
    private String userName;
    private Integer userId;
    private int organizationId;

    public String getSerchRange() {
        return serchRange;
    }

    public void setSerchRange(String serchRange) {
        this.serchRange = serchRange;
    }

    public int getSerchRangeId() {
        return serchRangeId;
    }

    public void setSerchRangeId(int serchRangeId) {
        this.serchRangeId = serchRangeId;
    }

    public String getScopeName() {
        return scopeName;
    }

    public void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * 浅拷贝，调用方用它保存筛选条件的副本
     */
    @Override
    public Object clone() {
        CommissionReportRequestBody body = null;
        try {
            body = (CommissionReportRequestBody) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return body;
    }
}
