package com.solvidor.datang.model.event;

public class NetworkThrowableEvent {
    private Throwable throwable;
    private boolean toast;

    public NetworkThrowableEvent(Throwable throwable) {
        this.throwable = throwable;
    }

    public NetworkThrowableEvent(Throwable throwable, boolean toast) {
        this.throwable = throwable;
        this.toast = toast;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public boolean isToast() {
        return toast;
    }
}
