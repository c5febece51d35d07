package com.solvidor.datang.model.event;

public class CompanyLogoEvent {
    public String logoUrl;
    private String url;

    public CompanyLogoEvent(String url) {
        this.url = url;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
