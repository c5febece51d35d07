package com.solvidor.datang.model.event;

public class AlreadyReadEvent {
    private String titleList;

    public String getTitleList() {
        return titleList;
    }
}
