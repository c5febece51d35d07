package com.solvidor.datang.model.entity;

import java.io.Serializable;
import java.util.List;

public class HouseFafunInfoModel extends HouseInfoModel implements Serializable {
    private BuildingInfoModel buildingInfo;
    private List<PanoramaPhotoInfoModel> panoramas;
    private List<PhotoInfoModel> photos;
    private List<VideoInfoModel> videos;

    public BuildingInfoModel getBuildingInfo() {
        return buildingInfo;
    }

    public List<PanoramaPhotoInfoModel> getPanoramas() {
        return panoramas;
    }

    public List<PhotoInfoModel> getPhotos() {
        return photos;
    }

    public List<VideoInfoModel> getVideos() {
        return videos;
    }
}
