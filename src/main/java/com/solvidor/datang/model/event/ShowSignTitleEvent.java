package com.solvidor.datang.model.event;

public class ShowSignTitleEvent {
    private boolean hide;
    private boolean arg0;

    public ShowSignTitleEvent(boolean arg0) {
        this.arg0 = arg0;
    }

    public boolean isHide() {
        return hide;
    }
}
