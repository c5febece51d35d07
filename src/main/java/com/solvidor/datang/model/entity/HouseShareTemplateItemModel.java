package com.solvidor.datang.model.entity;

public class HouseShareTemplateItemModel {
    private String url;
    /** The template's picture (as the poster templates' ShareTemplateModel names it). */
    private String renderingsUrl;

    public String getUrl() {
        return url;
    }

    public String getRenderingsUrl() {
        return renderingsUrl;
    }
}
