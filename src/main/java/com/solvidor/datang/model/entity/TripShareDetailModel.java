package com.solvidor.datang.model.entity;

public class TripShareDetailModel {
    private String share_content;
    private String share_picture;
    private String share_title;
    private String share_url;

    public String getShare_content() {
        return share_content;
    }

    public String getShare_picture() {
        return share_picture;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }
}
