package com.solvidor.datang.utils.theta.network;

/**
 * 下载的照片数据和照片XMP中记录的相机姿态
 */
public class ImageData {
    private byte[] rawData;
    private Double pitch;
    private Double roll;
    private Double yaw;

    public byte[] getRawData() {
        return rawData;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public Double getPitch() {
        return pitch;
    }

    public void setPitch(Double pitch) {
        this.pitch = pitch;
    }

    public Double getRoll() {
        return roll;
    }

    public void setRoll(Double roll) {
        this.roll = roll;
    }

    public Double getYaw() {
        return yaw;
    }

    public void setYaw(Double yaw) {
        this.yaw = yaw;
    }
}
