/*
 * Turns an in-app link string into an Intent for the caller to start, or null when the link should
 * open nothing. A zshft link whose scheme-specific part contains com.dynamic names a screen
 * through its targetActivity query parameter. That name must be in the allow-list and must load as
 * an Activity subclass; the remaining query parameters are then copied into the Intent as typed
 * extras. http and https links become a plain VIEW Intent carrying the URI. Null covers empty
 * input, other schemes, zshft web links and every rejected dynamic link.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.model.entity.HomeTopBannerModel;
import com.solvidor.datang.ui.module.member.activity.LoginActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * 此类用于根据网页跳转协议进行相应页面的跳转
 */

public class JumpActivityByUrlUtil {

    /**
     * The screens that the app's links name as targetActivity (its home buttons and routes); a link
     * naming any other class opens nothing.
     */
    private static final List<String> TARGET_ACTIVITIES = Arrays.asList(
            "com.solvidor.datang.ui.module.assessment.activity.AssessmentHouseActivity",
            "com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity",
            "com.solvidor.datang.ui.module.buildingrule.activity.BuildListActivity",
            "com.solvidor.datang.ui.module.customer.activity.CustomerListActivity",
            "com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity",
            "com.solvidor.datang.ui.module.fafun.activity.HouseFafunListActivity",
            "com.solvidor.datang.ui.module.fullview.FullViewDemoActivity",
            "com.solvidor.datang.ui.module.house.activity.HouseListActivity",
            "com.solvidor.datang.ui.module.house.activity.MortgageCalculatorActivity",
            "com.solvidor.datang.ui.module.smallstore.activity.MyCardActivity",
            "com.solvidor.datang.ui.module.smallstore.activity.SmallStoreVisitorListActivity",
            "com.solvidor.datang.ui.module.soso.activity.HouseSoSoListActivity",
            "com.solvidor.datang.ui.module.taskreview.activity.TaskRemindListActivity",
            "com.solvidor.datang.ui.module.united_sell.activity.UnitedSellActivity",
            "com.solvidor.datang.ui.module.wechat_promotion.activity.WeChatPromotionActivity");

    /**
     * 根据协议跳转对应界面
     */
    public static Intent jumpActivityByUrl(Context context, String jumpUrl) {
        // Same as the three-argument form, called with a null banner model.
        return jumpActivityByUrl(context, jumpUrl, null);
    }

    public static Intent jumpActivityByUrl(Context context, String jumpUrl, HomeTopBannerModel advertBean) {
        if (TextUtils.isEmpty(jumpUrl)) {
            return null;
        }
        Uri uri = Uri.parse(jumpUrl);
        if ("zshft".equals(uri.getScheme())) {
            // This is a plain substring test on a part that includes the query, so com.dynamic
            // appearing even inside a parameter value selects this branch.
            if (uri.getSchemeSpecificPart().contains("com.dynamic")) {
                String activityName = uri.getQueryParameter("targetActivity");

                // A missing targetActivity yields null, which the list never contains, so such a
                // link is rejected before any class is loaded.
                if (!TARGET_ACTIVITIES.contains(activityName)) {
                    return null;
                }
                try {
                    // Passing false loads the class without running its static initializers; only
                    // the subtype test below needs the class object.
                    Class<?> aClass = Class.forName(activityName, false, context.getClassLoader());
                    // A listed name that is not an Activity subclass skips to the final return
                    // null.
                    if (Activity.class.isAssignableFrom(aClass)) {
                        Intent intent = new Intent(context, aClass);
                        // Keys are visited in the set's iteration order, and the early returns
                        // below make that order matter. If both needLogin=1 and isSUB_VERSION=1
                        // are present, whichever key comes first decides between a login Intent
                        // and null.
                        Set<String> keys = uri.getQueryParameterNames();
                        for (String key : keys) {
                            // needLogin=1 discards the target screen and any extras gathered so
                            // far, and returns an Intent for LoginActivity instead.
                            if ("needLogin".equals(key) && "1".equals(uri.getQueryParameter(key))) {
                                return new Intent(context, LoginActivity.class);
                            }
                            if ("needRealName".equals(key) && "1".equals(uri.getQueryParameter(key))) {
                            }
                            if ("needRegister".equals(key) && "1".equals(uri.getQueryParameter(key))) {
                            }
                            if ("isSUB_VERSION".equals(key) && "1".equals(uri.getQueryParameter(key))) {
                                return null;
                            }
                            if ("isProperty".equals(key) && "1".equals(uri.getQueryParameter(key))) {
                            }
                            // These control keys are never forwarded as extras. isProperty is not
                            // in this list, so it is passed on like any other parameter.
                            if ("targetActivity".equals(key) || "mainActivityIndex".equals(key) || "needLogin".equals(key) || "needRealName".equals(key) || "needRegister".equals(key) || "isSUB_VERSION".equals(key)) {
                                continue;
                            }
                            // Only the exact lowercase strings true and false become boolean
                            // extras; "True" falls through and is passed on as text.
                            if ("true".equals(uri.getQueryParameter(key))) {
                                intent.putExtra(key, true);
                                continue;
                            }
                            if ("false".equals(uri.getQueryParameter(key))) {
                                intent.putExtra(key, false);
                                continue;
                            }
                            try {
                            // Type markers are tried by substring in the order Integer, Short,
                            // Long, Float, Double, Byte, and the marker is removed wherever it
                            // occurs. For example, "42Integer" and "Integer42" both give the int
                            // 42. A marked value that does not parse, such as "abcLong", throws
                            // NumberFormatException and ends up as a String extra.
                            if (uri.getQueryParameter(key).contains("Integer")) {
                                String value = uri.getQueryParameter(key).replace("Integer", "");
                                intent.putExtra(key, Integer.valueOf(value));
                                continue;
                            }
                            if (uri.getQueryParameter(key).contains("Short")) {
                                String value = uri.getQueryParameter(key).replace("Short", "");
                                intent.putExtra(key, Short.valueOf(value));
                                continue;
                            }
                            if (uri.getQueryParameter(key).contains("Long")) {
                                String value = uri.getQueryParameter(key).replace("Long", "");
                                intent.putExtra(key, Long.valueOf(value));
                                continue;
                            }
                            if (uri.getQueryParameter(key).contains("Float")) {
                                String value = uri.getQueryParameter(key).replace("Float", "");
                                intent.putExtra(key, Float.valueOf(value));
                                continue;
                            }
                            if (uri.getQueryParameter(key).contains("Double")) {
                                String value = uri.getQueryParameter(key).replace("Double", "");
                                intent.putExtra(key, Double.valueOf(value));
                                continue;
                            }
                            if (uri.getQueryParameter(key).contains("Byte")) {
                                String value = uri.getQueryParameter(key).replace("Byte", "");
                                intent.putExtra(key, Byte.valueOf(value));
                                continue;
                            }
                            if (uri.getQueryParameter(key).contains("Byte")) {
                                String value = uri.getQueryParameter(key).replace("Byte", "");
                                intent.putExtra(key, Byte.valueOf(value));
                                continue;
                            }
                            } catch (NumberFormatException e) {
                                // not a typed number, passed on as text below
                            }
                            if ("urlString".equals(key) && !TextUtils.isEmpty(uri.getQueryParameter(key))) {
                                try {
                                    String urlStr = URLDecoder.decode(uri.getQueryParameter(key), "utf-8");
                                    intent.putExtra("url", urlStr);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                continue;
                            }
                            // Any other key is forwarded as a String extra under its own name.
                            intent.putExtra(key, uri.getQueryParameter(key));
                        }
                        return intent;
                    }
                } catch (ClassNotFoundException e) {
                    // A listed class that the app's class loader cannot find is only logged, and
                    // the method ends in null.
                    e.printStackTrace();
                }
            } else if (uri.getSchemeSpecificPart().contains("web")) {
                // zshft links whose scheme-specific part contains web return null here, and zshft
                // links matching neither test reach the same null below.
                return null;
            }
        } else if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            return intent;

        }
        return null;
    }
}
