/*
 * Carries a company id, the id of the updating user and a set of text settings in one mutable
 * bean, with one getter and one setter per field and no other logic. Nothing is validated or
 * converted, so every value comes back exactly as it was set.
 */
package com.solvidor.datang.model.body;

public class AllocationGoodBody {

    /**
     * Both ids are primitive ints, so an instance whose setters were never called reports 0 for
     * each, and a missing id cannot be told apart from an explicit 0.
     */
    private int updateUid;
    private int compId;
    /**
     * Every other field is a String that stays null until set, and even the count-named fields
     * hold text, so a value such as "5" is kept as a string and never parsed.
     */
    private String houseAdd;
    private String custAdd;
    private String fkCount;
    private String dkCount;
    private String keyCount;
    private String trueHouse;
    private String saleDeal;
    private String rentDeal;
    private String newHouse;
    private String buildBidding;
    private String houseBidding;
    /**
     * isExec is text rather than a boolean, and any string passed to its setter is stored as
     * given.
     */
    private String isExec;

    public int getCompId() {
        return compId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }

    public int getUpdateUid() {
        return updateUid;
    }

    public void setUpdateUid(int updateUid) {
        this.updateUid = updateUid;
    }

    public String getHouseAdd() {
        return houseAdd;
    }

    public void setHouseAdd(String houseAdd) {
        this.houseAdd = houseAdd;
    }

    public String getCustAdd() {
        return custAdd;
    }

    public void setCustAdd(String custAdd) {
        this.custAdd = custAdd;
    }

    public String getFkCount() {
        return fkCount;
    }

    public void setFkCount(String fkCount) {
        this.fkCount = fkCount;
    }

    public String getDkCount() {
        return dkCount;
    }

    public void setDkCount(String dkCount) {
        this.dkCount = dkCount;
    }

    public String getKeyCount() {
        return keyCount;
    }

    public void setKeyCount(String keyCount) {
        this.keyCount = keyCount;
    }

    public String getTrueHouse() {
        return trueHouse;
    }

    public void setTrueHouse(String trueHouse) {
        this.trueHouse = trueHouse;
    }

    public String getSaleDeal() {
        return saleDeal;
    }

    public void setSaleDeal(String saleDeal) {
        this.saleDeal = saleDeal;
    }

    public String getRentDeal() {
        return rentDeal;
    }

    public void setRentDeal(String rentDeal) {
        this.rentDeal = rentDeal;
    }

    public String getNewHouse() {
        return newHouse;
    }

    public void setNewHouse(String newHouse) {
        this.newHouse = newHouse;
    }

    public String getBuildBidding() {
        return buildBidding;
    }

    public void setBuildBidding(String buildBidding) {
        this.buildBidding = buildBidding;
    }

    public String getHouseBidding() {
        return houseBidding;
    }

    public void setHouseBidding(String houseBidding) {
        this.houseBidding = houseBidding;
    }

    public String getIsExec() {
        return isExec;
    }

    public void setIsExec(String isExec) {
        this.isExec = isExec;
    }
}
