package com.solvidor.datang.model.event;

public class WorkCirclePicDeleteEvent {
    private int index;
    private int removePosition;

    public WorkCirclePicDeleteEvent(int removePosition) {
        this.removePosition = removePosition;
    }

    public int getIndex() {
        return index;
    }
}
