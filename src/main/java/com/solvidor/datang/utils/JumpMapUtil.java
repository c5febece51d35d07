/*
 * Lets the user pick a navigation app for a destination given as latitude and longitude. jumpMap
 * fills a MapSelectDialog from the text_navigation string array and reacts to its click stream.
 * Index 0 builds a qqmap route-plan URI, index 1 a bdapp intent URI for the com.baidu.BaiduMap
 * package, and index 2 an androidamap navi URI for com.autonavi.minimap. For indexes 1 and 2,
 * isInstallByread chooses between launching the app and opening its market page. Every click that
 * passes the throttle dismisses the dialog.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.MapSelectDialog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

public class JumpMapUtil {

    public static void jumpMap(@Nonnull Activity activity, double latitude, double longtude) {

        // The row order of this array must match the case numbers below: row 0 is treated as
        // qqmap, row 1 as com.baidu.BaiduMap, and row 2 as com.autonavi.minimap. Any further row
        // only dismisses the dialog.
        String[] navigationType = activity.getResources().getStringArray(R.array.text_navigation);


        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < navigationType.length; i++) {
            list.add(navigationType[i]);
        }
        final MapSelectDialog mapSelectDialog = new MapSelectDialog(activity, list);
        mapSelectDialog.show();
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap cannot fire two navigation requests.
        mapSelectDialog.getOnClick().throttleFirst(1, TimeUnit.SECONDS).subscribe(index -> {
            switch (index) {
                case 0:
                    Intent intentTX = new Intent();
                    intentTX.setAction("android.intent.action.VIEW");
                    intentTX.addCategory("android.intent.category.DEFAULT");
                    // Indexes 0 and 2 convert the coordinates with CoordTransUtil.map_bd2tx and
                    // split its result on a comma, using part 0 as latitude and part 1 as
                    // longitude. Index 1 sends the raw values unchanged.
                    String mapCoordtx = CoordTransUtil.map_bd2tx(latitude, longtude);
                    String[] split = mapCoordtx.split(",");
                    Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + split[0] + "," + split[1]);
                    intentTX.setData(uri);

                    // resolveActivity returns null when no installed app handles the qqmap scheme,
                    // so it serves as the install check for this branch.
                    if (intentTX.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intentTX);
                    } else {
                        Toast.makeText(activity, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
                    }

                    break;
                case 1:
                    if (isInstallByread(activity, "com.baidu.BaiduMap")) {
                        try {
                            // Intent.getIntent reads the scheme and target package from the
                            // #Intent;...;end suffix. A malformed string throws
                            // URISyntaxException, which is only logged.
                            Intent intentBD = Intent
                                    .getIntent("intent://map/direction?" +
                                            "destination=latlng:" + latitude + "," + longtude + "|name:我的目的地" +
                                            "&mode=driving&" +
                                            "&src=getCompareStringForUnitedAndNomal#Intent;" +
                                            "scheme=bdapp;package=com.baidu.BaiduMap;end");
                            activity.startActivity(intentBD);
                        } catch (URISyntaxException e) {
                            Log.e("intent", e.getMessage());
                        }
                    } else {
                        Toast.makeText(activity, "您尚未安装百度地图", Toast.LENGTH_LONG).show();

                        Uri uriBD = Uri.parse("market://details?id=com.baidu.BaiduMap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uriBD);
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {//可以接收
                            activity.startActivity(intent);
                        }
                    }

                    break;
                case 2:

                    // The install check here is by package name, so startActivity is called
                    // without a resolveActivity test.
                    if (isInstallByread(activity, "com.autonavi.minimap")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        // 将功能Scheme以URI的方式传入data
                        String mapCoordtxGD = CoordTransUtil.map_bd2tx(latitude, longtude);
                        String[] splitGD = mapCoordtxGD.split(",");
                        Uri uriGD = Uri.parse("androidamap://navi?sourceApplication="
                                + "getCompareStringForUnitedAndNomal&poiname=fangheng&lat=" + splitGD[0] + "&lon=" + splitGD[1] + "&dev=1&style=2");
                        intent.setData(uriGD);
                        activity.startActivity(intent);
                    } else {
                        Toast.makeText(activity, "您尚未安装高德地图", Toast.LENGTH_LONG).show();

                        Uri uriGD = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uriGD);
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {//可以接收
                            activity.startActivity(intent);
                        }
                    }
                    break;
                default:
                    break;
            }
            mapSelectDialog.dismiss();
        });
    }


    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private static boolean isInstallByread(Activity activity, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that becomes false; flag 0 asks for no extra package details.
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
