/*
 * Carries a list of HouseListBean rows, each one house with its building, area, layout parts,
 * total price, cooperating department and user, and a selected flag. Two fields hold raw codes,
 * housePriceUnit and houseUseage. Each has a display companion marked with @DicDefinition, which
 * names a dictionary type and, by string, the field that holds the code. The getters of those two
 * companions turn null into "", while every other getter returns its field unchanged.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

public class CustCooperateHouseModel {

    /**
     * It may be null when never set, and the getter hands out the same list object, so changes a
     * caller makes are seen by this model.
     */
    private List<HouseListBean> houseList;

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(List<HouseListBean> houseList) {
        this.houseList = houseList;
    }

    /**
     * Static nested, so rows can be created on their own and placed into houseList.
     */
    public static class HouseListBean {

        private String buildName;
        private String caseId;
        private String caseType;
        private String cooperateDeptName;
        private String cooperateUserName;
        /**
         * A primitive double, so an unset area reads as 0.0 and cannot be told apart from a real
         * zero; houseTotalPrice behaves the same.
         */
        private double houseArea;
        private String houseHall;
        private String housePriceUnit;
        /**
         * dicValueFiledName must match the field name housePriceUnit exactly, so renaming that
         * field without changing this string breaks the link.
         */
        @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "housePriceUnit")
        protected String housePriceUnitCn;
        private String houseRoom;
        private double houseTotalPrice;
        protected String houseUseage;
        /**
         * The same string link holds here, to houseUseage.
         */
        @DicDefinition(dicType = "HOUSE_USEAGE", dicValueFiledName = "houseUseage")
        protected String houseUseageCn;
        private String houseWei;

        /**
         * A row reads as selected unless setSelected(false) was called, because the field starts
         * as true.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Declared after its accessors, yet Java still gives every new instance true before any
         * setter runs.
         */
        private boolean selected = true;

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getCaseType() {
            return caseType;
        }

        public void setCaseType(String caseType) {
            this.caseType = caseType;
        }

        public String getCooperateDeptName() {
            return cooperateDeptName;
        }

        public void setCooperateDeptName(String cooperateDeptName) {
            this.cooperateDeptName = cooperateDeptName;
        }

        public String getCooperateUserName() {
            return cooperateUserName;
        }

        public void setCooperateUserName(String cooperateUserName) {
            this.cooperateUserName = cooperateUserName;
        }

        public double getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(double houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseHall() {
            return houseHall;
        }

        public void setHouseHall(String houseHall) {
            this.houseHall = houseHall;
        }

        public String getHousePriceUnit() {
            return housePriceUnit;
        }

        public void setHousePriceUnit(String housePriceUnit) {
            this.housePriceUnit = housePriceUnit;
        }

        public String getHouseRoom() {
            return houseRoom;
        }

        public void setHouseRoom(String houseRoom) {
            this.houseRoom = houseRoom;
        }

        public double getHouseTotalPrice() {
            return houseTotalPrice;
        }

        public void setHouseTotalPrice(double houseTotalPrice) {
            this.houseTotalPrice = houseTotalPrice;
        }

        public String getHouseUseage() {
            return houseUseage;
        }

        public void setHouseUseage(String houseUseage) {
            this.houseUseage = houseUseage;
        }

        /**
         * Gives "" in place of null, so a display built from it shows nothing instead of the text
         * "null" when no value was filled in.
         */
        public String getHouseUseageCn() {
            return houseUseageCn == null ? "" : houseUseageCn;
        }

        public void setHouseUseageCn(String houseUseageCn) {
            this.houseUseageCn = houseUseageCn;
        }

        public String getHouseWei() {
            return houseWei;
        }

        public void setHouseWei(String houseWei) {
            this.houseWei = houseWei;
        }

        /**
         * The same null-to-empty rule as getHouseUseageCn, applied to the price unit text.
         */
        public String getHousePriceUnitCn() {
            return housePriceUnitCn == null ? "" : housePriceUnitCn;
        }

        public void setHousePriceUnitCn(String housePriceUnitCn) {
            this.housePriceUnitCn = housePriceUnitCn;
        }
    }
}
