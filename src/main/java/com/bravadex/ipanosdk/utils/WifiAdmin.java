package com.bravadex.ipanosdk.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.bravadex.ipanosdk.config.Config;

import java.util.List;

/**
 * The phone's Wi-Fi as ScanManager and Ipano3Manager use it, on Android's WifiManager. The
 * connection and the scan list are read when the object is made and again on refresh(); the saved
 * networks are read on getConfiguration().
 */
public class WifiAdmin {
    private WifiManager mWifiManager;
    private WifiInfo mWifiInfo;
    private List<ScanResult> mWifiList;
    private List<WifiConfiguration> mConfigurationLists;

    public WifiAdmin(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        refresh();
    }

    /**
     * Reads the current connection and the latest scan results again.
     */
    public void refresh() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        mWifiList = mWifiManager.getScanResults();
    }

    public boolean isWifiEnable() {
        return mWifiManager.isWifiEnabled();
    }

    /**
     * Turns Wi-Fi on; true when it is on already or the request was taken.
     */
    public boolean openWifi() {
        if (mWifiManager.isWifiEnabled()) {
            return true;
        }
        return mWifiManager.setWifiEnabled(true);
    }

    public void startScan() {
        mWifiManager.startScan();
    }

    public List<ScanResult> getWifiList() {
        return mWifiList;
    }

    /**
     * The SSID of the current connection without the quotes Android puts round it.
     */
    public String getWifiName() {
        String ssid = mWifiInfo == null ? null : mWifiInfo.getSSID();
        if (ssid == null) {
            return "";
        }
        return ssid.replace("\"", "");
    }

    /**
     * Whether the phone is on a camera's access point: the SSID starts with the iPano2 prefix or
     * one of the iPano3 prefixes.
     */
    public boolean isWifiOfDevice() {
        String name = getWifiName();
        return name.startsWith(Config.IPANO2_WIFINAME_PREFIX)
                || name.startsWith(Config.IPANO3_WIFINAME_PREFIX)
                || name.startsWith(Config.IPANO3_WIFINAME_PREFIX_PRE);
    }

    /**
     * Reads the saved Wi-Fi networks for IsConfiguration.
     */
    public List<WifiConfiguration> getConfiguration() {
        mConfigurationLists = mWifiManager.getConfiguredNetworks();
        return mConfigurationLists;
    }

    /**
     * The network id of the saved network whose SSID (quoted, as Android saves it) is SSID, or -1.
     */
    public int IsConfiguration(String SSID) {
        if (mConfigurationLists != null) {
            for (WifiConfiguration config : mConfigurationLists) {
                if (SSID.equals(config.SSID)) {
                    return config.networkId;
                }
            }
        }
        return -1;
    }

    /**
     * Saves a WPA network for the scanned access point named ssid with the password pwd. Returns
     * its network id, or -1 when ssid is not in wifiList or Android refused the network.
     */
    public int AddWifiConfig(List<ScanResult> wifiList, String ssid, String pwd) {
        int wifiId = -1;
        for (ScanResult wifi : wifiList) {
            if (wifi.SSID.equals(ssid)) {
                WifiConfiguration config = new WifiConfiguration();
                config.SSID = "\"" + wifi.SSID + "\"";
                config.preSharedKey = "\"" + pwd + "\"";
                config.hiddenSSID = false;
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
                config.status = WifiConfiguration.Status.ENABLED;
                wifiId = mWifiManager.addNetwork(config);
                if (wifiId != -1) {
                    return wifiId;
                }
            }
        }
        return wifiId;
    }

    /**
     * Connects to the saved network wifiId; false when Android refused.
     */
    public boolean ConnectWifi(int wifiId) {
        return mWifiManager.enableNetwork(wifiId, true);
    }
}
