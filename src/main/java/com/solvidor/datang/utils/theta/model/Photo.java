package com.solvidor.datang.utils.theta.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张全景照片：图片（或保存的原图、预览图路径）和拍摄时相机的姿态（偏航、俯仰、横滚角和朝向）
 */
public class Photo implements Parcelable {
    /**
     * 图片，不参与序列化
     */
    private transient Bitmap mPhoto;
    private Double yaw;
    /**
     * 俯仰角(pitch)
     */
    private Double elevetionAngle;
    /**
     * 横滚角(roll)
     */
    private Double horizontalAngle;
    private Double heading;
    private String imagePath;
    private String previewImagePath;

    public Photo(Bitmap photo) {
        this(photo, 0.0d, 0.0d, 0.0d, 0.0d);
    }

    public Photo(Bitmap photo, Double yaw, Double pitch, Double roll, Double heading) {
        this.mPhoto = photo;
        this.yaw = yaw;
        this.elevetionAngle = pitch;
        this.horizontalAngle = roll;
        this.heading = heading;
    }

    protected Photo(Parcel in) {
        yaw = (Double) in.readValue(Double.class.getClassLoader());
        elevetionAngle = (Double) in.readValue(Double.class.getClassLoader());
        horizontalAngle = (Double) in.readValue(Double.class.getClassLoader());
        heading = (Double) in.readValue(Double.class.getClassLoader());
        imagePath = in.readString();
        previewImagePath = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(yaw);
        dest.writeValue(elevetionAngle);
        dest.writeValue(horizontalAngle);
        dest.writeValue(heading);
        dest.writeString(imagePath);
        dest.writeString(previewImagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Bitmap getPhoto() {
        return mPhoto;
    }

    public void setmPhoto(Bitmap photo) {
        this.mPhoto = photo;
    }

    public Double getYaw() {
        return yaw;
    }

    public Double getElevetionAngle() {
        return elevetionAngle;
    }

    public Double getHorizontalAngle() {
        return horizontalAngle;
    }

    public Double getHeading() {
        return heading;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPreviewImagePath() {
        return previewImagePath;
    }

    public void setPreviewImagePath(String previewImagePath) {
        this.previewImagePath = previewImagePath;
    }
}
