package com.solvidor.datang.model.entity;

public class CustomerDetailInfoEditModel {
    private String category;
    private DicDefinitionModel dicDefinitionModel;
    private boolean title;
    private String subtitle;

    public CustomerDetailInfoEditModel(boolean title, DicDefinitionModel dicDefinitionModel, String category) {
        this.title = title;
        this.dicDefinitionModel = dicDefinitionModel;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public DicDefinitionModel getDicDefinitionModel() {
        return dicDefinitionModel;
    }

    public boolean isTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
