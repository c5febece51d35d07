package com.solvidor.datang.model.entity;

import java.util.List;

public class ImChatResultModel {
    private List<ImChatModel> list;

    public List<ImChatModel> getList() {
        return list;
    }
}
