package com.solvidor.datang.model.entity;

import java.util.List;

public class ConfimBookBean {
    private String custName;
    private String idcard;
    private List<PhoneVOListBean> phoneVOList;

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getIdcard() {
        return idcard;
    }

    public List<PhoneVOListBean> getPhoneVOList() {
        return phoneVOList;
    }

    public static class PhoneVOListBean {
        private String phone;
        private String phoneId;

        public String getPhone() {
            return phone;
        }

        public String getPhoneId() {
            return phoneId;
        }
    }
}
