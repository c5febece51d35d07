/*
 * Holds three maps from String keys to RoomInfoListModel, named saleMap, rentMap and rentSaleMap.
 * Each map is set and read whole; nothing here fills or checks them, so each stays null until its
 * setter runs.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import java.util.Map;

public class RoomCacheModel {

    /**
     * saleMap : {}
     * rentMap : {}
     * rentSaleMap : {}
     */

    private Map<String, RoomInfoListModel> saleMap;
    private Map<String, RoomInfoListModel> rentMap;
    private Map<String, RoomInfoListModel> rentSaleMap;

    /**
     * Returns the stored map itself, so changes made through it change this object.
     */
    public Map<String, RoomInfoListModel> getSaleMap() {
        return saleMap;
    }

    public void setSaleMap(Map<String, RoomInfoListModel> saleMap) {
        this.saleMap = saleMap;
    }

    public Map<String, RoomInfoListModel> getRentMap() {
        return rentMap;
    }

    public void setRentMap(Map<String, RoomInfoListModel> rentMap) {
        this.rentMap = rentMap;
    }

    public Map<String, RoomInfoListModel> getRentSaleMap() {
        return rentSaleMap;
    }

    public void setRentSaleMap(Map<String, RoomInfoListModel> rentSaleMap) {
        this.rentSaleMap = rentSaleMap;
    }
}
