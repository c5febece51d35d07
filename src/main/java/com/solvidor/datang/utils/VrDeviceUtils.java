/*
 * Tells from the current Wi-Fi SSID whether the phone is joined to a camera's network, and of
 * which kind. SSIDs containing "HFT2_" or "HFT2T" count as OLD_DEVICE, those containing ".OSC" as
 * NEW_DEVICE, and anything else as NO_DEVICE. linkerWifi uses that result to report a camera
 * connection and prompt the user to switch networks. Only judgeBuyVr123 needs an instance, because
 * it reads preferences through the injected prefManager; the other methods are static and get the
 * Wi-Fi service from the App singleton.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.solvidor.datang.App;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;

import javax.inject.Inject;

public  class  VrDeviceUtils {

    public static  int OLD_DEVICE = 1;
    public static  int NEW_DEVICE = 2;
    public static int  NO_DEVICE  = 0;


    @Inject
    PrefManager prefManager;

    @Inject
    public VrDeviceUtils() {

    }

    /**
     * 判断那个 VR设备
     * @return
     */
    public static int getVrWifi() {
        WifiManager mWifiManager = (WifiManager) App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // Stays empty when there is no connection info, which falls through to NO_DEVICE.
        String wifiName = "";
        if( wifiInfo != null  ){
             // getSSID can return the name wrapped in double quotes; contains() still matches the
             // pattern inside them.
             wifiName = wifiInfo.getSSID();
        }



        // The old-device check runs first, so a name matching both patterns is reported as
        // OLD_DEVICE.
        if(!TextUtils.isEmpty(wifiName) && ( wifiName.contains("HFT2_")  ||
                wifiName.contains("\"HFT2_")  ||
                wifiName.contains("HFT2T")  ||
                wifiName.contains("\"HFT2T")    ) ){
            return OLD_DEVICE;
        }

        if(!TextUtils.isEmpty(wifiName) && wifiName.contains(".OSC")    ){
            return NEW_DEVICE;
        }

        return NO_DEVICE;

    }
    //判断是否连接了VR
    public static boolean  isConnectVrWifi(){

        WifiManager mWifiManager = (WifiManager) App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        String wifiName = "";
        if( wifiInfo != null  ){
            wifiName = wifiInfo.getSSID();
        }
        if(TextUtils.isEmpty(wifiName)){ return  false;}
        // Uses the same patterns as getVrWifi, reduced to a yes or no answer.
        if(wifiName.contains("HFT2_") || wifiName.contains("\"HFT2_") || wifiName.contains("HFT2T") || wifiName.contains("\"HFT2T") || wifiName.contains(".OSC") ){ return  true;}

        return  false;

    }

    /**
     * 获取当前连接的WIFI名称（去掉引号）
     * @return
     */
    public static  String getDeviceNum(){
        // Unlike the other lookups, this strips every quote character so the bare SSID is
        // returned; it stays empty when no WifiManager is available.
        String deviceNum = "";
        WifiManager mWifiManager = (WifiManager) App.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager != null) {
            WifiInfo mWifiInfo = mWifiManager.getConnectionInfo();
            deviceNum = mWifiInfo.getSSID();
            if (!TextUtils.isEmpty(deviceNum)) {
                deviceNum = deviceNum.replaceAll("\"", "");
            }

        }

        return deviceNum;

    }
    /**
     * Applies the getVrWifi rules to a given name instead of the live connection; a null or empty
     * name gives NO_DEVICE.
     */
    public static int getWhichVr( String deviceName){


        if(!TextUtils.isEmpty(deviceName) && ( deviceName.contains("HFT2_")  ||
                deviceName.contains("\"HFT2_")  ||
                deviceName.contains("HFT2T")  ||
                deviceName.contains("\"HFT2T")    ) ){
            return OLD_DEVICE;
        }

        if(!TextUtils.isEmpty(deviceName) && deviceName.contains(".OSC")    ){
            return NEW_DEVICE;
        }

        return NO_DEVICE;

    }


    public  static boolean  linkerWifi(Context context){

        // On a camera network, shows a dialog whose positive button closes it and opens the system
        // Wi-Fi settings, then returns true. Otherwise returns false and shows nothing.
        if(VrDeviceUtils.getVrWifi() != VrDeviceUtils.NO_DEVICE ){
            ShowDialog vrshowDialog = new ShowDialog(context);
            vrshowDialog.setTitle("温馨提示");
            vrshowDialog.setMessage("当前WIFI链接了相机，请更换其他网络后再操作",true);
            vrshowDialog.setPositiveButton("更换网络", v -> {
                vrshowDialog.dismiss();
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                context.startActivity(intent);
            },false);
            vrshowDialog.setNegativeButton("取消", v -> {
                vrshowDialog.dismiss();

            });
            vrshowDialog.show();
            return true;
        }

        return   false;

    }

    /**
     * Runs the same check, but shows the dialog only when uplod is true; the return value does not
     * depend on uplod.
     */
    public  static boolean  linkerWifi(Context context, boolean uplod){

        if(VrDeviceUtils.getVrWifi() != VrDeviceUtils.NO_DEVICE ){
            if (uplod) {
                ShowDialog vrshowDialog = new ShowDialog(context);
                vrshowDialog.setTitle("温馨提示");
                vrshowDialog.setMessage("当前WIFI链接了相机，请更换其他网络后再操作",true);
                vrshowDialog.setPositiveButton("更换网络", v -> {
                    vrshowDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                    context.startActivity(intent);
                },false);
                vrshowDialog.setNegativeButton("取消", v -> {
                    vrshowDialog.dismiss();

                });
                vrshowDialog.show();
            }
            return true;
        }

        return   false;

    }

    /**
     * prefManager must already be injected, so the instance has to come from injection or have
     * injectPrefManager called. The stored buy flag decides which saved link is returned.
     */
    public  String judgeBuyVr123(){
        boolean buyvr123 = prefManager.getBuyVr123();
        if(buyvr123){
            return  prefManager.getXiXunShootLink();
        }else{
            return  prefManager.getXiXunNoBuyLink();
        }
    }
}
