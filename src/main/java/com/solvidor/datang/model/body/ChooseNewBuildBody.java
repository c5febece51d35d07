package com.solvidor.datang.model.body;

public class ChooseNewBuildBody {
    private int pageOffset;
    private String buildName;
    private int buildSorce;

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setBuildSorce(int buildSorce) {
        this.buildSorce = buildSorce;
    }

    public void setBuildSorce(String buildSorce) {
        this.buildSorce = Integer.parseInt(buildSorce);
    }
}
