package com.solvidor.datang.model.entity;

import java.util.List;

public class CustomerNumModel {
    private List<CustomerNumModelItem> list;

    public List<CustomerNumModelItem> getList() {
        return list;
    }

    public static class CustomerNumModelItem {
        private String customerNum;
        private String deptName;
        private String name;

        public String getCustomerNum() {
            return customerNum;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getName() {
            return name;
        }
    }
}
