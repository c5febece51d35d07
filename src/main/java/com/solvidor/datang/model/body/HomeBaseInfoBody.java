/*
 * Holds a device type and the current longitude and latitude of the device.
 */
package com.solvidor.datang.model.body;

public class HomeBaseInfoBody {

    /**
     * deviceType : 设备类型
     * positionX : 获取移动设备当前经度
     * positionY : 获取移动设备当前纬度
     */

    private int deviceType = 1;
    private Double positionX;
    private Double positionY;


    public Double getPositionY() {
        return positionY;
    }

    /**
     * setLatitude fills positionY and setLongtitude fills positionX. deviceType is fixed at 1 and
     * has no accessor.
     */
    public void setLatitude(Double lat) {
        this.positionY = lat;
    }

    public Double getPositionX() {
        return positionX;
    }

    public void setLongtitude(Double lng) {
        this.positionX = lng;
    }

}
