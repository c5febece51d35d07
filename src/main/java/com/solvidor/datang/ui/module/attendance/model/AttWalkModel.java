/*
 * Gson-mapped walking track: a total distance string and a list of points whose walkX and walkY
 * values are kept as strings. Serializable, so it can be passed in a Bundle or Intent.
 */
package com.solvidor.datang.ui.module.attendance.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AttWalkModel implements Serializable {

    @SerializedName("walkDistance")
    private String walkDistance;
    @SerializedName("walkXY")
    private List<WalkXYBean> walkXY;

    public String getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(String walkDistance) {
        this.walkDistance = walkDistance;
    }

    /**
     * getList and setList read and write walkXY, whose JSON key is still "walkXY" whatever the
     * accessor names are.
     */
    public List<WalkXYBean> getList() {
        return walkXY;
    }

    public void setList(List<WalkXYBean> list) {
        this.walkXY = list;
    }

    /**
     * Each point keeps its coordinates exactly as received, as text rather than numbers.
     */
    public static class WalkXYBean implements Serializable{
        @SerializedName("walkX")
        private String walkX;
        @SerializedName("walkY")
        private String walkY;

        public String getWalkX() {
            return walkX;
        }

        public void setWalkX(String walkX) {
            this.walkX = walkX;
        }

        public String getWalkY() {
            return walkY;
        }

        public void setWalkY(String walkY) {
            this.walkY = walkY;
        }
    }
}
