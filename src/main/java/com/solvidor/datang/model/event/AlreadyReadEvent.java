package com.solvidor.datang.model.event;

import java.util.List;

public class AlreadyReadEvent {
    private List<String> titleList;

    public List<String> getTitleList() {
        return titleList;
    }
}
