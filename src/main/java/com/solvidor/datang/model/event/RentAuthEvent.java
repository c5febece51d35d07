package com.solvidor.datang.model.event;

public class RentAuthEvent {
    private String rentStageId;
    private String reson;
    private String status;
    private String action;

    public RentAuthEvent(String action) {
        this.action = action;
    }

    public String getRentStageId() {
        return rentStageId;
    }

    public void setRentStageId(String rentStageId) {
        this.rentStageId = rentStageId;
    }

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAction() {
        return action;
    }
}
