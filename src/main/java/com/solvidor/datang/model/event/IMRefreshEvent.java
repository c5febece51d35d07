/*
 * Holds one constraint flag; the no-argument constructor leaves it false, while the other
 * constructor sets it explicitly.
 */
package com.solvidor.datang.model.event;

/**
 * 刷新im列表
 */

public class IMRefreshEvent {

    private boolean constraint;

    public IMRefreshEvent() {
    }

    public IMRefreshEvent(boolean constraint) {
        this.constraint = constraint;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }
}
