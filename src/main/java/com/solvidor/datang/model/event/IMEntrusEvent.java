/*
 * Wraps one GetuiPushModel, exposed both as a public field and through a getter and setter, so
 * either path reads or replaces the same reference.
 */
package com.solvidor.datang.model.event;

import com.solvidor.datang.model.entity.GetuiPushModel;

public class IMEntrusEvent {
    public GetuiPushModel pushModel;

    public IMEntrusEvent(GetuiPushModel model) {
        this.pushModel = model;
    }

    public GetuiPushModel getPushModel() {
        return pushModel;
    }

    public void setPushModel(GetuiPushModel pushModel) {
        this.pushModel = pushModel;
    }
}
