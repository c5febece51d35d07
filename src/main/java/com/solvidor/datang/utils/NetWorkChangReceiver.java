/*
 * Broadcast receiver that reacts to connectivity changes and tags which camera the Wi-Fi belongs
 * to. For a connected, available Wi-Fi or mobile network it finds a network name, first from the
 * broadcast's extra info and else from the current Wi-Fi SSID. It then tells the optional
 * NetWorkStatusListener, records in PrefManager whether the name marks a new or an old VR device,
 * and posts a NetWorkEvent on the default EventBus. Wi-Fi state broadcasts are only logged. With
 * the no-argument constructor both collaborators are null, so only logging and the event post
 * happen.
 */
package com.solvidor.datang.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.model.event.NetWorkEvent;

import org.greenrobot.eventbus.EventBus;

public class NetWorkChangReceiver extends BroadcastReceiver {

    private NetWorkStatusListener mNetWorkStatusListener;
    private PrefManager mPrefManager;

    public NetWorkChangReceiver() {
    }

    public NetWorkChangReceiver(NetWorkStatusListener mNetWorkStatusListener, PrefManager mPrefManager) {
        this.mNetWorkStatusListener = mNetWorkStatusListener;
        this.mPrefManager = mPrefManager;
    }

    /**
     * Only mobile and Wi-Fi get a label; any other type gives an empty string.
     */
    private String getConnectionType(int type) {
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "3G网络数据";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {

            // Falls back to 0 when the extra is absent; the state is only logged.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);
            switch (wifiState) {
                case WifiManager.WIFI_STATE_ENABLED:


                    break;
            }

        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // 获得连接状态的改变
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            // A broadcast without network info is ignored entirely.
            if (info != null) {
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    // The bitwise | on two booleans gives the same result as ||, with both sides
                    // evaluated.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI
                            | info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            Log.i("TAG", getConnectionType(info.getType()) + "连上");
                            String wifiName = info.getExtraInfo();
                            // With empty extra info the name falls back to the current Wi-Fi SSID,
                            // even when the connection is mobile.
                            if (TextUtils.isEmpty(wifiName)) {
                                WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
                                if (null != wifiInfo) {
                                    wifiName = wifiInfo.getSSID();
                                }
                            }
                            if (!TextUtils.isEmpty(wifiName)) {
                                if (null != mNetWorkStatusListener) {
                                    // The second flag is true when the name contains .OSC, the
                                    // same test used below for the new device.
                                    mNetWorkStatusListener.netWorkStatus(true, wifiName.contains(".OSC"));
                                }
                                // .OSC anywhere in the name wins over the prefixes; HFT2_ or
                                // HFT2T, with or without a leading double quote since SSIDs can
                                // come quoted, marks the old device; any other name leaves the
                                // stored device unchanged.
                                if (wifiName.contains(".OSC")) {
                                    //360度新型号相机
                                    if (mPrefManager != null)
                                        mPrefManager.setVrDevice(VrDeviceUtils.NEW_DEVICE);
                                } else if (wifiName.startsWith("HFT2_") || wifiName.startsWith("\"HFT2_") || wifiName.startsWith("HFT2T") || wifiName.startsWith("\"HFT2T")) {
                                    if (mPrefManager != null)
                                        mPrefManager.setVrDevice(VrDeviceUtils.OLD_DEVICE);
                                }

                            }
                            // Posted for every connected Wi-Fi or mobile network, even when no
                            // name was found.
                            EventBus.getDefault().post(new NetWorkEvent());

                    }
                } else {
                    // Reached when the network is not connected or not available, for any network
                    // type.
                    Log.i("TAG", getConnectionType(info.getType()) + "断开");
                }
            }
        }
    }

    public interface NetWorkStatusListener {
        void netWorkStatus(boolean isConnectted, boolean is360ConnectWiFi);
    }
}
