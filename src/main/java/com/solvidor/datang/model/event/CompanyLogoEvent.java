package com.solvidor.datang.model.event;

public class CompanyLogoEvent {
    public String logoUrl;

    public CompanyLogoEvent(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
