package com.solvidor.datang.model.entity;

public class CustomerDetailInfoEditModel {
    private String subtitle;
    private boolean title;
    private DicDefinitionModel dicDefinitionModel;
    private String category;

    public CustomerDetailInfoEditModel(boolean title, DicDefinitionModel dicDefinitionModel, String category) {
        this.title = title;
        this.dicDefinitionModel = dicDefinitionModel;
        this.category = category;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isTitle() {
        return title;
    }

    public DicDefinitionModel getDicDefinitionModel() {
        return dicDefinitionModel;
    }

    public String getCategory() {
        return category;
    }
}
