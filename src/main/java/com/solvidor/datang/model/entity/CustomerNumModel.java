package com.solvidor.datang.model.entity;

import java.util.List;

public class CustomerNumModel {
    private List<CustomerNumModelItem> list;

    public List<CustomerNumModelItem> getList() {
        return list;
    }

    public static class CustomerNumModelItem {
    }
}
