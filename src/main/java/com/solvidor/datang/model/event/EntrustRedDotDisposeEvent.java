package com.solvidor.datang.model.event;

public class EntrustRedDotDisposeEvent {
    private String arg0;
    private boolean arg1;

    public EntrustRedDotDisposeEvent(String arg0, boolean arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
