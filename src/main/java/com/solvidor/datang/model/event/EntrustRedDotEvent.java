/*
 * Holds one flag, passed to the constructor, telling whether unread entrust items exist.
 */
package com.solvidor.datang.model.event;

public class EntrustRedDotEvent {
    private boolean haseUnred;

    public EntrustRedDotEvent(boolean haseUnred){this.haseUnred = haseUnred;}

    public boolean isHaseUnred() {
        return haseUnred;
    }

    public void setHaseUnred(boolean haseUnred) {
        this.haseUnred = haseUnred;
    }
}
