package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class UploadPanoramaModel implements Serializable {
    private int photoId;

    public int getPhotoId() {
        return photoId;
    }
}
