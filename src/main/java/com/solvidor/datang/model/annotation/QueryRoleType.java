package com.solvidor.datang.model.annotation;

/**
 * @description 房源关系（房源列表按人员查询时的角色）
 */
public enum QueryRoleType {
    ACCENDANT("1", "维护人"),
    REGISTER_USER("2", "登记人"),
    ENTRUST_USER("3", "委托人"),
    EXCLUSIVE_ENTRUST("4", "独家委托人");

    private final String queryRoleType;
    private String name;

    QueryRoleType(String queryRoleType, String name) {
        this.queryRoleType = queryRoleType;
        this.name = name;
    }

    public String getQueryRoleType() {
        return queryRoleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static QueryRoleType getCheckQueryRoleModel(String queryRoleType) {
        for (QueryRoleType type : values()) {
            if (type.queryRoleType.equals(queryRoleType)) {
                return type;
            }
        }
        return null;
    }
}
