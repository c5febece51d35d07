package com.bravadex.ipanosdk.Listener;

/**
 * Progress of Ipano3Manager.capture: the shot is taken, the panorama is combined, or an error
 * with one of the Config error codes.
 */
public interface CaptureListener {
    void OnCaptureOk();

    void OnCombineOk();

    void OnError(int errorcode, String error);
}
