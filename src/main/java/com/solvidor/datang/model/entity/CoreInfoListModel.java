/*
 * Holds the list of core-information records returned for a broker. Each CoreInfoModel carries the
 * raw numbers and codes for one record, plus a priceUnitCn text field tagged for a PRICE_UNIT
 * dictionary lookup based on priceUnit. Nothing in this file fills in or computes any field; every
 * getter returns what was stored.
 */
package com.solvidor.datang.model.entity;

import com.solvidor.datang.frame.DicDefinition;

import java.util.List;

/**
 * 经纪人核心信息列表
 */
public class CoreInfoListModel {
    /**
     * Stays null when the payload has no list, and getCoreInfoList returns it as is. CoreInfoModel
     * is an inner class, so building one in code needs an enclosing CoreInfoListModel.
     */
    private List<CoreInfoModel> coreInfoList;

    public List<CoreInfoModel> getCoreInfoList() {
        return coreInfoList;
    }

    public void setCoreInfoList(List<CoreInfoModel> coreInfoList) {
        this.coreInfoList = coreInfoList;
    }

    /**
     * 核心信息bean
     */
    public class CoreInfoModel {
        //面积
        private double area;
        //记录的id
        private int caseId;
        //类型
        private int caseType;
        //核心信息
        private String num;
        //价格单位
        private int priceUnit;
        //价格单位的中文展示信息
        @DicDefinition(dicType = "PRICE_UNIT", dicValueFiledName = "priceUnit")
        private String priceUnitCn;
        //楼层
        private String roof;
        //房间号
        private String room;
        //总价
        private double totalPrice;
        //单元
        private String unit;
        //单元楼层
        private String unitFloor;
        //房屋用途
        private int useage;
        //交易地址
        private String tradeAddr;

        /**
         * The field is annotated with DicDefinition, naming dictionary type PRICE_UNIT and the
         * priceUnit field as its source value. This class never derives the text itself, so it
         * stays null until something sets it.
         */
        public String getPriceUnitCn() {
            return priceUnitCn;
        }

        public void setPriceUnitCn(String priceUnitCn) {
            this.priceUnitCn = priceUnitCn;
        }

        /**
         * A plain double that defaults to 0.0 when absent, so a missing area cannot be told apart
         * from a real zero.
         */
        public double getArea() {
            return area;
        }

        public void setArea(double area) {
            this.area = area;
        }

        public int getCaseId() {
            return caseId;
        }

        public void setCaseId(int caseId) {
            this.caseId = caseId;
        }

        public int getCaseType() {
            return caseType;
        }

        public void setCaseType(int caseType) {
            this.caseType = caseType;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        /**
         * The numeric unit code that the DicDefinition on priceUnitCn refers to by field name, so
         * renaming this field breaks that link.
         */
        public int getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(int priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getRoof() {
            return roof;
        }

        public void setRoof(String roof) {
            this.roof = roof;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
        }

        /**
         * Also defaults to 0.0 when absent, and is stored without rounding or formatting.
         */
        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitFloor() {
            return unitFloor;
        }

        public void setUnitFloor(String unitFloor) {
            this.unitFloor = unitFloor;
        }

        /**
         * An int code that defaults to 0, with no Chinese counterpart field in this bean.
         */
        public int getUseage() {
            return useage;
        }

        public void setUseage(int useage) {
            this.useage = useage;
        }

        public String getTradeAddr() {
            return tradeAddr;
        }

        public void setTradeAddr(String tradeAddr) {
            this.tradeAddr = tradeAddr;
        }
    }
}
