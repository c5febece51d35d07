package com.solvidor.datang.model.entity;

import java.util.List;

public class AiServicePictureModel {
    private int position;
    private List<String> urlList;

    public int getPosition() {
        return position;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
