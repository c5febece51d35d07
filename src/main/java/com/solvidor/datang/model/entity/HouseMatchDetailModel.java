package com.solvidor.datang.model.entity;

import java.util.List;

public class HouseMatchDetailModel {
    private List<BrokerInfoModel> brokerInfoModelList;
    private CooperationModel.CooperateVOListBean cooperateDetail;
    private String custCaseType;
    private CustomerInfoModel customerInfoModel;
    private String houseCaseType;
    private HouseInfoModel houseInfoModel;
    private String matchingDegree;
    private List<StoreInfoModel> storeInfoModelList;

    public List<BrokerInfoModel> getBrokerInfoModelList() {
        return brokerInfoModelList;
    }

    public CooperationModel.CooperateVOListBean getCooperateDetail() {
        return cooperateDetail;
    }

    public String getCustCaseType() {
        return custCaseType;
    }

    public void setCustCaseType(String custCaseType) {
        this.custCaseType = custCaseType;
    }

    public CustomerInfoModel getCustomerInfoModel() {
        return customerInfoModel;
    }

    public String getHouseCaseType() {
        return houseCaseType;
    }

    public void setHouseCaseType(String houseCaseType) {
        this.houseCaseType = houseCaseType;
    }

    public HouseInfoModel getHouseInfoModel() {
        return houseInfoModel;
    }

    public String getMatchingDegree() {
        return matchingDegree;
    }

    public List<StoreInfoModel> getStoreInfoModelList() {
        return storeInfoModelList;
    }
}
