package com.solvidor.datang.model.event;

public class NetworkThrowableEvent {
    private Throwable throwable;
    private boolean toast;
    private Throwable get;
    private Throwable arg0;
    private boolean arg1;

    public NetworkThrowableEvent(Throwable get) {
        this.get = get;
    }

    public NetworkThrowableEvent(Throwable arg0, boolean arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isToast() {
        return toast;
    }
}
