package com.solvidor.datang.model.event;

public class PersionRedEven {
    private boolean clearWorkCricelUnread;
    private int arg0;

    public PersionRedEven(int arg0) {
        this.arg0 = arg0;
    }

    public boolean isClearWorkCricelUnread() {
        return clearWorkCricelUnread;
    }
}
