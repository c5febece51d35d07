package com.solvidor.datang.model.entity;

import java.util.List;

public class BuildSearchModel {
    private List<BuildManagerModel> buildManagers;
    private List<BuildingModel> buildModelList;

    public List<BuildManagerModel> getBuildManagers() {
        return buildManagers;
    }

    public List<BuildingModel> getBuildModelList() {
        return buildModelList;
    }

    public static class BuildManagerModel {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
