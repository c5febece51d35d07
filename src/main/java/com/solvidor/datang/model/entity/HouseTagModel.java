/*
 * Pairs a house tag text with an int colour position, both set in the constructor and replaceable
 * through setters.
 */
package com.solvidor.datang.model.entity;

/**
 * 房源标签封装类
 *
 */

public class HouseTagModel {
    private String houseTag;
    /**
     * Stored as given with no range check, so a caller using it as an index must keep it in
     * bounds.
     */
    private int colorPosition;

    public HouseTagModel(String houseTag, int colorPosition) {
        this.houseTag = houseTag;
        this.colorPosition = colorPosition;
    }

    public String getHouseTag() {
        return houseTag;
    }

    public int getColorPosition() {
        return colorPosition;
    }

    public void setHouseTag(String houseTag) {
        this.houseTag = houseTag;
    }

    public void setColorPosition(int colorPosition) {
        this.colorPosition = colorPosition;
    }
}
