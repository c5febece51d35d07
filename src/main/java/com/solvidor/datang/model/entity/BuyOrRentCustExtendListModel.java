/*
 * Holds the customer extension records from either a buy-customer or a rent-customer response in
 * one field.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuyOrRentCustExtendListModel {

    /**
     * Reads "buyCustExtendList" or "rentCustExtendList", and Gson writes the list back out as
     * "buyCustExtendList".
     */
    @SerializedName(alternate = "rentCustExtendList", value = "buyCustExtendList")
    private ArrayList<BuyorRendCustExtendModel> buyCustExtendList;

    public ArrayList<BuyorRendCustExtendModel> getBuyCustExtendList() {
        return buyCustExtendList;
    }

    public void setBuyCustExtendList(ArrayList<BuyorRendCustExtendModel> buyCustExtendList) {
        this.buyCustExtendList = buyCustExtendList;
    }
}
