package com.bravadex.ipanosdk.Listener;

/**
 * Result of Ipano3Manager.getBattery: the battery level the camera reported, or the error text.
 */
public interface BatteryAcquireListener {
    void OnError(String error);

    void OnComplete(int value);
}
