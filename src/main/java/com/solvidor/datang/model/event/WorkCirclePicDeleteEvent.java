package com.solvidor.datang.model.event;

public class WorkCirclePicDeleteEvent {
    private int index;

    public WorkCirclePicDeleteEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
