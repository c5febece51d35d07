package com.solvidor.datang.model.event;

public class ShowSignTitleEvent {
    private boolean hide;

    public ShowSignTitleEvent(boolean hide) {
        this.hide = hide;
    }

    public boolean isHide() {
        return hide;
    }
}
