package com.solvidor.datang.model.entity;

public class MyPrivilegeModel {
    private String iconName;
    private String iconUrl;
    private String webUrl;

    public String getIconName() {
        return iconName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
