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

        public String getCustomerId() {
            return customerId;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
