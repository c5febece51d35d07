package com.solvidor.datang.model.body;

import java.util.List;

public class CreateComfiBokkBody {
    private String custPhone;
    private String phoneId;
    private int caseId;
    private int caseType;
    private String custIdCardNo;
    private String custName;
    private int idCardChange;
    private String lookSource;
    private String houseInfo;
    private List<CreateComfiBokkBody.HouseInfoListBean> houseInfoList;

    public void setCustPhone(String custPhone) {
        this.custPhone = custPhone;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setCustIdCardNo(String custIdCardNo) {
        this.custIdCardNo = custIdCardNo;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public void setIdCardChange(int idCardChange) {
        this.idCardChange = idCardChange;
    }

    public void setLookSource(String lookSource) {
        this.lookSource = lookSource;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public void setHouseInfoList(List<CreateComfiBokkBody.HouseInfoListBean> houseInfoList) {
        this.houseInfoList = houseInfoList;
    }

    public static class HouseInfoListBean {
        private int caseId;
        private int chooseType;
        private int houseId;
        private String address;

        public HouseInfoListBean(int caseId, int chooseType) {
            this.caseId = caseId;
            this.chooseType = chooseType;
        }

        public HouseInfoListBean(int houseId, int chooseType, String address) {
            this.houseId = houseId;
            this.chooseType = chooseType;
            this.address = address;
        }
    }
}
