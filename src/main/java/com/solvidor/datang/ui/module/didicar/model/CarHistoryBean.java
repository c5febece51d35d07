package com.solvidor.datang.ui.module.didicar.model;

import java.util.List;

public class CarHistoryBean {
    private List<CarHistoryBean.ItemBean> DATA;

    public List<CarHistoryBean.ItemBean> getDATA() {
        return DATA;
    }

    public static class ItemBean {
        private String customerId;
        private String orderId;
        private String customerName;
        private String orderStatusCn;
        private String startAddress;
        private String endAddress;
        private String createTime;

        public String getCustomerId() {
            return customerId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getOrderStatusCn() {
            return orderStatusCn;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
