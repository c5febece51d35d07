package com.solvidor.datang.model.annotation;

/**
 * @description 门牌号组成规则
 */
public enum BuildingGroupRuleEnum {
    FOOLR_NUM_RULE(1, "楼层+数字（101）"),
    FOOLR_WITH_0_NUM_RULE(2, "楼层+0+数字（1001）"),
    FLOOT_EN_RULE(3, "楼层+字母（1A）"),
    FLOOT_EN_WITH_0_RULE(4, "楼层+0+字母（10A）"),
    NUM_RULE(5, "数字（1）"),
    EN_RULE(6, "字母（A）");

    private final int id;
    private final String text;

    BuildingGroupRuleEnum(int id, String text) {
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
