package com.solvidor.datang.model.entity;

/**
 * The sort orders of the house list, in the order the sort dialog lists them.
 */
public enum HouseListSortTypeEnum {
    DEFAULT("默认排序"),
    NEWEST("最新发布"),
    PRICE_ASC("总价从低到高"),
    PRICE_DESC("总价从高到低"),
    AREA_ASC("面积从小到大"),
    AREA_DESC("面积从大到小");

    private final String name;

    HouseListSortTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
