/*
 * Extends CaseSeekBody with two extra string criteria, regIds and bound, each stored and returned
 * unchanged by plain accessors.
 */
package com.solvidor.datang.model.body;

public class CustomerSeekHouseBody extends CaseSeekBody {

    private String regIds;
    private String bound;

    public String getRegIds() {
        return regIds;
    }

    public void setRegIds(String regIds) {
        this.regIds = regIds;
    }


    public String getBound() {
        return bound;
    }

    public void setBound(String bound) {
        this.bound = bound;
    }
}
