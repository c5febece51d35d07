package com.solvidor.datang.utils.theta.network;

/**
 * 全景相机的设备信息（/osc/info）
 */
public class DeviceInfo {
    private String model;
    private String firmwareVersion;
    private String serialNumber;

    public DeviceInfo(String model, String firmwareVersion, String serialNumber) {
        this.model = model;
        this.firmwareVersion = firmwareVersion;
        this.serialNumber = serialNumber;
    }

    public String getModel() {
        return model;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
