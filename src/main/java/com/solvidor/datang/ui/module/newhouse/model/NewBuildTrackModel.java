package com.solvidor.datang.ui.module.newhouse.model;

public class NewBuildTrackModel {
    private String intent_params_cust_id;
    private String content;

    public NewBuildTrackModel(String intent_params_cust_id, String content) {
        this.intent_params_cust_id = intent_params_cust_id;
        this.content = content;
    }
}
