/*
 * Checks whether the GPS provider is enabled and, as a side effect, asks the user to exempt the
 * app from battery optimization on API 23 and later. isGpsOpen runs addDoze before reading
 * LocationManager, so every check can open the system exemption prompt until it is granted.
 * navigatToOpenGps opens DialogActivity with the given message and "去开启"/"取消" button labels.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.solvidor.datang.App;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.home.activity.DialogActivity;

public class GpsUtils {

    /**
     * Reassigned on every isGpsOpen call; it holds the last LocationManager fetched.
     */
    private static LocationManager lm;//定位服务管理类
    private static ConfirmAndCancelDialog sConfirmAndCancelDialog;

    /**
     * 判断GPS是否开启
     *
     * @param context
     * @return true 表示开启
     */
    public static boolean isGpsOpen(Context context) {
        //判断是否需要加入doze
        addDoze(context);
        // 通过系统服务，取得LocationManager对象
        lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // 通过GPS卫星定位
        boolean ok = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return ok;
    }

    /**
     * 未忽略电池优化时，请求加入电池优化白名单
     *
     * @param context
     */
    private static void addDoze(Context context) {
        // isIgnoringBatteryOptimizations exists only from API 23, so older devices skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Package name and PowerManager come from the App instance, not from context; context
            // is used only to launch the prompt.
            String packName = App.getInstance().getPackageName();
            PowerManager pManager = (PowerManager) App.getInstance().getSystemService(Context.POWER_SERVICE);
            if (pManager != null) {
                boolean rc = pManager.isIgnoringBatteryOptimizations(packName);
                if (!rc) {
                    Intent in = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    in.setData(Uri.parse("package:" + packName));
                    // Failures to start the settings screen are printed and swallowed, so
                    // isGpsOpen still goes on to return the GPS state.
                    try {
                        context.startActivity(in);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    public static void navigatToOpenGps(Context context, final String content) {
        context.startActivity(DialogActivity.navigateDialogActivity(context, content, "去开启", "取消"));
    }
}
