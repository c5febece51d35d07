/*
 * Holds one selectable option: a display name, an int value and a selected flag, with plain
 * accessors.
 */
package com.solvidor.datang.model.entity;

public class PurchaseModel {

    /**
     * isSelelct : true
     * motiovationName : 升级住房
     */

    private boolean isSelelct;
    private String motiovationName;//规模名称
    /**
     * Defaults to 0 when never set.
     */
    private int motionValue;// 每个规模的对应的值


    public String getMotiovationName() {
        return motiovationName;
    }

    public void setMotiovationName(String motiovationName) {
        this.motiovationName = motiovationName;
    }

    /**
     * Returns false until setSelelct(true) is called.
     */
    public boolean isSelelct() {
        return isSelelct;
    }

    public void setSelelct(boolean selelct) {
        isSelelct = selelct;
    }

    public int getMotionValue() {
        return motionValue;
    }

    public void setMotionValue(int motionValue) {
        this.motionValue = motionValue;
    }


}
