package com.bravadex.ipanosdk.api.camera;

/**
 * Callback of Ipano3Api.sendCommand: the camera's reply text, and the error text of a failed
 * request (which is followed by getResmsg as well).
 */
public interface OnExcuteCmd {
    void getResmsg(String resmsg);

    void getError(String error);
}
