package com.solvidor.datang.ui.module.buildingrule.model;

import java.util.List;

public class BuildListModel {
    private List<BuildModel> builds;

    public List<BuildModel> getBuilds() {
        return builds;
    }
}
