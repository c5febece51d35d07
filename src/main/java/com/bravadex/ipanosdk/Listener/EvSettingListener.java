package com.bravadex.ipanosdk.Listener;

/**
 * Result of Ipano3Manager.settingEV.
 */
public interface EvSettingListener {
    void OnComplete();

    void OnError(String error);
}
