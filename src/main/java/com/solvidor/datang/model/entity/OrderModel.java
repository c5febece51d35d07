package com.solvidor.datang.model.entity;

import java.util.List;

public class OrderModel {
    private List<OrderItemModel> orderItemModelList;

    public List<OrderItemModel> getOrderItemModelList() {
        return orderItemModelList;
    }
}
