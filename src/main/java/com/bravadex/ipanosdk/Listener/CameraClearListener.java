package com.bravadex.ipanosdk.Listener;

/**
 * Result of Ipano3Manager.deleteCameraSD.
 */
public interface CameraClearListener {
    void OnError(String error);

    void OnComplete();
}
