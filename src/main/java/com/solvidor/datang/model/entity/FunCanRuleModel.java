/*
 * Carries three photo counts as plain ints: indoor, house type and exterior. Each count is read
 * and written through its own getter and setter with no range checks, so zero and negative values
 * pass through unchanged.
 */
package com.solvidor.datang.model.entity;

public class FunCanRuleModel {

    private int indoorPhotoCount;
    private int houseTypePhotoCount;

    public int getIndoorPhotoCount() {
        return indoorPhotoCount;
    }

    public void setIndoorPhotoCount(int indoorPhotoCount) {
        this.indoorPhotoCount = indoorPhotoCount;
    }

    public int getHouseTypePhotoCount() {
        return houseTypePhotoCount;
    }

    public void setHouseTypePhotoCount(int houseTypePhotoCount) {
        this.houseTypePhotoCount = houseTypePhotoCount;
    }

    public int getExteriorPhotoCount() {
        return exteriorPhotoCount;
    }

    public void setExteriorPhotoCount(int exteriorPhotoCount) {
        this.exteriorPhotoCount = exteriorPhotoCount;
    }

    /**
     * Declared after its accessors, which Java allows; like the other two counts it is 0 until
     * set.
     */
    private int exteriorPhotoCount;
}
