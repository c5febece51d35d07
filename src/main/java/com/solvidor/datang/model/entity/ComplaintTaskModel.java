/*
 * Holds three independent true/false task flags, consign, funKan and key, each false until set. No
 * method here combines them.
 */
package com.solvidor.datang.model.entity;

public class ComplaintTaskModel {

    private boolean consign;//待发布委托
    private boolean funKan;
    private boolean key;

    public boolean isConsign() {
        return consign;
    }

    public void setConsign(boolean consign) {
        this.consign = consign;
    }

    public boolean isFunKan() {
        return funKan;
    }

    public void setFunKan(boolean funKan) {
        this.funKan = funKan;
    }

    public boolean isKey() {
        return key;
    }

    public void setKey(boolean key) {
        this.key = key;
    }
}
