/*
 * Gson target for a response that carries three lists, of customers, users and stores; each stays
 * null, not empty, when its key is absent. The getters return the stored list itself, so a
 * caller's changes show in this object.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerListModel {
    /**
     * The JSON key custList differs from the field name; keep the annotation when renaming the
     * field.
     */
    @SerializedName("custList")
    private List<CustomerInfoModel> customerList;

    @SerializedName("userList")
    private List<BrokerInfoModel> userList;

    //接口可能返回 deptList 或 orgInfoList，两者都映射到门店列表
    @SerializedName(value = "deptList", alternate = {"orgInfoList"})
    private List<StoreInfoModel> storeList;


    public List<CustomerInfoModel> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerInfoModel> customerList) {
        this.customerList = customerList;
    }

    public List<BrokerInfoModel> getUserList() {
        return userList;
    }

    public void setUserList(List<BrokerInfoModel> userList) {
        this.userList = userList;
    }

    public List<StoreInfoModel> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreInfoModel> storeList) {
        this.storeList = storeList;
    }

}
