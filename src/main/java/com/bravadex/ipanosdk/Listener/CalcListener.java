package com.bravadex.ipanosdk.Listener;

/**
 * Result of Ipano3Manager.init, which calculates the base map.
 */
public interface CalcListener {
    void OnError(String error);

    void OnComplete();
}
