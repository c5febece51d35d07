package com.solvidor.datang.model.entity;

public class NewHousePlanNumListModel {
    private String rooms;
    private int planNum;
    private boolean select;

    public String getRooms() {
        return rooms;
    }

    public int getPlanNum() {
        return planNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
