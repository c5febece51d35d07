package com.solvidor.datang.model.event;

public class BtnEvent {
    private boolean loadMore;

    public BtnEvent(boolean loadMore) {
        this.loadMore = loadMore;
    }
}
