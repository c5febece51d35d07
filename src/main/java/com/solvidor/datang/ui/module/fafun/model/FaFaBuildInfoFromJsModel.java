/*
 * Groups a building's name, a raw data string and a FaFaBuildModel. Each field is set on its own,
 * so the model can be null while the strings are set, and nothing keeps buildName equal to the
 * model's NAME.
 */
package com.solvidor.datang.ui.module.fafun.model;

public class FaFaBuildInfoFromJsModel {

    private String buildName;
    private String buildData;
    private FaFaBuildModel faFaBuildModel;

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildData() {
        return buildData;
    }

    public void setBuildData(String buildData) {
        this.buildData = buildData;
    }

    public FaFaBuildModel getFaFaBuildModel() {
        return faFaBuildModel;
    }

    public void setFaFaBuildModel(FaFaBuildModel faFaBuildModel) {
        this.faFaBuildModel = faFaBuildModel;
    }
}
