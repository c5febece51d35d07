package com.solvidor.datang.model.event;

import java.util.List;

public class AlreadyReadEvent {
    private List<String> titleList;
    private List<String> unReadNum;

    public AlreadyReadEvent(List<String> unReadNum) {
        this.unReadNum = unReadNum;
    }

    public List<String> getTitleList() {
        return titleList;
    }
}
