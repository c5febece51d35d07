/*
 * Plain data holder with no logic. It holds an outer list of entries, and each entry pairs a look
 * time, a look type, a text and a numeric id with two nested lists: one of FilterCommonBean values
 * and one of HouseInfoModel values.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class MakeHouseListModel {
    /**
     * Defaults to null. The getter returns the stored list itself, without copying, so changes
     * made through it affect this model.
     */
    private List<MakeHouseListBean> makeHouseList;

    public List<MakeHouseListBean> getMakeHouseList() {
        return makeHouseList;
    }

    public void setMakeHouseList(List<MakeHouseListBean> makeHouseList) {
        this.makeHouseList = makeHouseList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing MakeHouseListModel
     * instance.
     */
    public static class MakeHouseListBean {

        private List<FilterCommonBean> filterCommonBeanList;
        private String houseInfo;
        private String lookTime;
        private String lookType;
        /**
         * Primitive int, so an entry whose id was never set reads as 0 rather than null.
         */
        private int makeLookId;
        private List<HouseInfoModel> houseList;

        public List<FilterCommonBean> getFilterCommonBeanList() {
            return filterCommonBeanList;
        }

        public void setFilterCommonBeanList(List<FilterCommonBean> filterCommonBeanList) {
            this.filterCommonBeanList = filterCommonBeanList;
        }

        public String getHouseInfo() {
            return houseInfo;
        }

        public void setHouseInfo(String houseInfo) {
            this.houseInfo = houseInfo;
        }

        public String getLookTime() {
            return lookTime;
        }

        public void setLookTime(String lookTime) {
            this.lookTime = lookTime;
        }

        public String getLookType() {
            return lookType;
        }

        public void setLookType(String lookType) {
            this.lookType = lookType;
        }

        public int getMakeLookId() {
            return makeLookId;
        }

        public void setMakeLookId(int makeLookId) {
            this.makeLookId = makeLookId;
        }

        public List<HouseInfoModel> getHouseList() {
            return houseList;
        }

        public void setHouseList(List<HouseInfoModel> houseList) {
            this.houseList = houseList;
        }
    }
}
