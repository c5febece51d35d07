/*
 * Pairs a range type code with a range id, both ints that default to 0.
 */
package com.solvidor.datang.model.entity;

public class RangeTypeModel {
    /**
     * rangeType : 1
     * rangeId : 61
     */

    private int rangeType;
    /**
     * Nothing links the id to the type; any pair is accepted.
     */
    private int rangeId;

    public int getRangeType() {
        return rangeType;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public int getRangeId() {
        return rangeId;
    }

    public void setRangeId(int rangeId) {
        this.rangeId = rangeId;
    }
}
