package com.solvidor.datang.model.event;

import java.util.List;

public class AlreadyReadEvent {
    private List<String> titleList;

    /**
     * @param titleList the read-list tab titles with their counts, e.g. 已读(3), 未读(5)
     */
    public AlreadyReadEvent(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<String> getTitleList() {
        return titleList;
    }
}
