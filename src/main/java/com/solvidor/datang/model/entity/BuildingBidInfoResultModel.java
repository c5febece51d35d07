/*
 * Groups the parts of a building detail response: its photos, the object under "buildingBidInfo",
 * and the building info. It also holds an ExpertVillageInforModel and a city id, which carry no
 * @SerializedName. Gson maps the three annotated keys, and the public no-arg constructor lets code
 * build an instance and set the rest through setters. The Parcelable methods copy all five fields
 * through a Parcel in one fixed order.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuildingBidInfoResultModel implements Parcelable {
    @SerializedName("buildPhotos")
    private List<BuildingPhotoModel> buildingPhotoModels;
    @SerializedName("buildingBidInfo")
    private BuildingExpertModel buildingExpertModel;
    @SerializedName("buildingInfo")
    private BuildingInfoModel buildingInfoModel;
    private ExpertVillageInforModel expertVillageInforModel;

    /**
     * A plain int, so it is 0 when not supplied.
     */
    private int dataCityId;

    public BuildingBidInfoResultModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<BuildingPhotoModel> getBuildingPhotoModels() {
        return buildingPhotoModels;
    }

    public void setBuildingPhotoModels(List<BuildingPhotoModel> buildingPhotoModels) {
        this.buildingPhotoModels = buildingPhotoModels;
    }

    public BuildingExpertModel getBuildingExpertModel() {
        return buildingExpertModel;
    }

    public void setBuildingExpertModel(BuildingExpertModel buildingExpertModel) {
        this.buildingExpertModel = buildingExpertModel;
    }

    public BuildingInfoModel getBuildingInfoModel() {
        return buildingInfoModel;
    }

    public void setBuildingInfoModel(BuildingInfoModel buildingInfoModel) {
        this.buildingInfoModel = buildingInfoModel;
    }

    public ExpertVillageInforModel getExpertVillageInforModel() {
        return expertVillageInforModel;
    }

    public void setExpertVillageInforModel(ExpertVillageInforModel expertVillageInforModel) {
        this.expertVillageInforModel = expertVillageInforModel;
    }

    public int getDataCityId() {
        return dataCityId;
    }

    public void setDataCityId(int dataCityId) {
        this.dataCityId = dataCityId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(buildingPhotoModels);
        // writeParcelable records the concrete class name before the contents and writes a null
        // nested object as null, so each of the three may be absent.
        dest.writeParcelable(buildingExpertModel, flags);
        dest.writeParcelable(buildingInfoModel, flags);
        dest.writeParcelable(expertVillageInforModel, flags);
        dest.writeInt(dataCityId);
    }

    protected BuildingBidInfoResultModel(Parcel in) {
        buildingPhotoModels = in.createTypedArrayList(BuildingPhotoModel.CREATOR);
        // Each nested object is read with its own class's loader so the class name written by
        // writeParcelable can be resolved. The read order must match writeToParcel.
        buildingExpertModel = in.readParcelable(BuildingExpertModel.class.getClassLoader());
        buildingInfoModel = in.readParcelable(BuildingInfoModel.class.getClassLoader());
        expertVillageInforModel = in.readParcelable(ExpertVillageInforModel.class.getClassLoader());
        dataCityId = in.readInt();
    }

    public static final Creator<BuildingBidInfoResultModel> CREATOR = new Creator<BuildingBidInfoResultModel>() {
        @Override
        public BuildingBidInfoResultModel createFromParcel(Parcel in) {
            return new BuildingBidInfoResultModel(in);
        }

        @Override
        public BuildingBidInfoResultModel[] newArray(int size) {
            return new BuildingBidInfoResultModel[size];
        }
    };
}
