/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which is not served. It reports the
 * location of a setting: the system properties datang.location.lat, datang.location.lng,
 * datang.location.addr and datang.location.city, with a fixed fallback (see LocationClient).
 */
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reports the location of the setting to its listeners on the main thread: once after start() or
 * restart(), then every scan span (when it is 1000 ms or more) until stop(). The setting is read
 * for every report: datang.location.lat / .lng (degrees, bd09ll), .addr (address text) and .city;
 * without them the fallback is Tiananmen, Beijing. The one POI of the result is the address.
 */
public class LocationClient {
    public static final double DEFAULT_LAT = 39.915;
    public static final double DEFAULT_LNG = 116.404;
    public static final String DEFAULT_ADDR = "北京市东城区东长安街";
    public static final String DEFAULT_CITY = "北京市";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> abstractListeners = new ArrayList<>();
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = current();
            for (BDAbstractLocationListener l : new ArrayList<>(abstractListeners)) {
                l.onReceiveLocation(location);
            }
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (option != null && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    /** The location of the setting, as a network fix. */
    public static BDLocation current() {
        BDLocation location = new BDLocation();
        location.setLatitude(doubleSetting("datang.location.lat", DEFAULT_LAT));
        location.setLongitude(doubleSetting("datang.location.lng", DEFAULT_LNG));
        String addr = System.getProperty("datang.location.addr", DEFAULT_ADDR);
        String city = System.getProperty("datang.location.city", DEFAULT_CITY);
        location.setAddr(new Address.Builder().city(city).street(addr).address(addr).build());
        location.setLocationDescribe(addr);
        List<Poi> pois = new ArrayList<>();
        pois.add(new Poi("0", addr, 1.0));
        location.setPoiList(pois);
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setRadius(30f);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return location;
    }

    private static double doubleSetting(String key, double fallback) {
        String value = System.getProperty(key);
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.add(listener);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void restart() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** Foreground location needs no service here; nothing to do. */
    public void enableLocInForeground(int id, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotifications) {
    }
}
