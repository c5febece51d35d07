/*
 * Describes one item of a VR photo album: its scene name, id and broad type, the item kind, the
 * attached panorama and captured photo, the floor, the device number, and whether the image was
 * saved. itemType is the kind the item has now, while initItemType keeps the kind it was created
 * with. The whole object, including the nested PanoramaModel and Photo, travels between components
 * as a Parcelable.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.utils.theta.model.Photo;

public class VrAlbumItemModel implements Parcelable {
    private String scene;
    private String sceneId;
    private String sceneBigType;//如果是客厅、卧室
    /**
     * Changed by setItemType alone. The five-argument constructor copies it into initItemType,
     * which setItemType leaves untouched, so the two can differ later.
     */
    private int itemType;//0主图 1横屏全景，2横屏区域，3竖屏，4照片，5模型, 6合成图
    private PanoramaModel mPanoramaModel;
    private Photo currentPhoto;
    private int floor;
    private String deviceNum;
    private int initItemType;//0主图 1横屏全景，2横屏区域，3竖屏，4照片，5模型, 6合成图
    private boolean ifSave;//是否完成保存图片

    public String getScene() {
        return scene;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Leaves itemType and initItemType at 0, which the field notes list as the main image, and
     * every reference field null.
     */
    public VrAlbumItemModel() {
    }

    /**
     * Sets itemType and initItemType to the same value; floor, deviceNum, currentPhoto and ifSave
     * keep their defaults until their setters run.
     */
    public VrAlbumItemModel(int itemType, String scene, String sceneId, String sceneBigType, PanoramaModel panoramaModel) {
        this.itemType = itemType;
        this.initItemType = itemType;
        this.sceneId = sceneId;
        this.scene = scene;
        this.mPanoramaModel = panoramaModel;
        this.sceneBigType = sceneBigType;
    }

    protected VrAlbumItemModel(Parcel in) {
        itemType = in.readInt();
        scene = in.readString();
        sceneId = in.readString();
        sceneBigType = in.readString();
        // Nested Parcelables are read with their own class loaders, and a null written by
        // writeParcelable comes back as null.
        mPanoramaModel = in.readParcelable(PanoramaModel.class.getClassLoader());
        currentPhoto = in.readParcelable(Photo.class.getClassLoader());
        floor = in.readInt();
        deviceNum = in.readString();
        initItemType = in.readInt();
        ifSave = in.readByte() != 0;
    }

    public static final Creator<VrAlbumItemModel> CREATOR = new Creator<VrAlbumItemModel>() {
        @Override
        public VrAlbumItemModel createFromParcel(Parcel in) {
            return new VrAlbumItemModel(in);
        }

        @Override
        public VrAlbumItemModel[] newArray(int size) {
            return new VrAlbumItemModel[size];
        }
    };

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSceneBigType() {
        return sceneBigType;
    }

    public void setSceneBigType(String sceneBigType) {
        this.sceneBigType = sceneBigType;
    }

    public PanoramaModel getmPanoramaModel() {
        return mPanoramaModel;
    }

    public void setmPanoramaModel(PanoramaModel mPanoramaModel) {
        this.mPanoramaModel = mPanoramaModel;
    }

    public Photo getCurrentPhoto() {
        return currentPhoto;
    }

    public void setCurrentPhoto(Photo currentPhoto) {
        this.currentPhoto = currentPhoto;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getInitItemType() {
        return initItemType;
    }

    public void setInitItemType(int initItemType) {
        this.initItemType = initItemType;
    }

    public boolean isIfSave() {
        return ifSave;
    }

    public void setIfSave(boolean ifSave) {
        this.ifSave = ifSave;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly: itemType, three strings, the two
        // nested Parcelables, floor, deviceNum, initItemType, then ifSave as one byte.
        dest.writeInt(itemType);
        dest.writeString(scene);
        dest.writeString(sceneId);
        dest.writeString(sceneBigType);
        dest.writeParcelable(mPanoramaModel, flags);
        dest.writeParcelable(currentPhoto, flags);
        dest.writeInt(floor);
        dest.writeString(deviceNum);
        dest.writeInt(initItemType);
        dest.writeByte((byte) (ifSave ? 1 : 0));
    }
}
