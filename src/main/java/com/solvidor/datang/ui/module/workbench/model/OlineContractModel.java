/*
 * Holds an online contract switch and a company web URL as strings; getCompInfoWebUrl turns null
 * into "", while getOpenOnlineContract returns null when unset.
 */
package com.solvidor.datang.ui.module.workbench.model;

/**
 *
 * 判断线上合同开关
 * */
public class OlineContractModel {

    private String compInfoWebUrl;
    private String openOnlineContract;

    public String getOpenOnlineContract() {
        return openOnlineContract;
    }

    public void setOpenOnlineContract(String openOnlineContract) {
        this.openOnlineContract = openOnlineContract;
    }

    public String getCompInfoWebUrl() {
        return compInfoWebUrl==null?"":compInfoWebUrl;
    }

    public void setCompInfoWebUrl(String compInfoWebUrl) {
        this.compInfoWebUrl = compInfoWebUrl;
    }
}
