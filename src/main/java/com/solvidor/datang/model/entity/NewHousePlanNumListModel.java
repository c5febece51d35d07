package com.solvidor.datang.model.entity;

public class NewHousePlanNumListModel {
    private String rooms;
    private boolean select;

    public String getRooms() {
        return rooms;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
