package com.solvidor.datang.model.body;

public class HousePrivateCloudBody {
    private int trackId;
    private int saleLeaseId;

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setSaleLeaseId(int saleLeaseId) {
        this.saleLeaseId = saleLeaseId;
    }
}
