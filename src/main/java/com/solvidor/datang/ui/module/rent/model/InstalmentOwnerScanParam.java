/*
 * A Serializable parameter object holding only a rent stage id string, which is null until
 * setRentStageId is called.
 */
package com.solvidor.datang.ui.module.rent.model;

import java.io.Serializable;

public class InstalmentOwnerScanParam implements Serializable {

    private String rentStageId;

    public String getRentStageId() {
        return rentStageId;
    }

    public void setRentStageId(String rentStageId) {
        this.rentStageId = rentStageId;
    }
}
