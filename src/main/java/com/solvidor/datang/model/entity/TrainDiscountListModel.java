package com.solvidor.datang.model.entity;

import java.util.List;

public class TrainDiscountListModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String couponId;

        public String getCouponId() {
            return couponId;
        }
    }
}
