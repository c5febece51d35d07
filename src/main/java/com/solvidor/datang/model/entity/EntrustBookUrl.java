package com.solvidor.datang.model.entity;

public class EntrustBookUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
