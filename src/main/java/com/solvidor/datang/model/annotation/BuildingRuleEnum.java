package com.solvidor.datang.model.annotation;

/**
 * @description 楼栋房号规则
 */
public enum BuildingRuleEnum {
    FOOLR_RULE(1, "楼层+房号"),
    UNIT_RULE(2, "单元+楼层+房号"),
    FOOLR_CUSTOM_RULE(3, "楼层+自定义房号"),
    UNIT_CUSTOM_RULE(4, "单元+楼层+自定义房号");

    private final int id;
    private final String text;

    BuildingRuleEnum(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
