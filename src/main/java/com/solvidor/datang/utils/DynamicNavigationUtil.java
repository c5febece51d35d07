/*
 * Turns a home button model or a navigation string into an Intent, and returns null when nothing
 * matches. The model overload handles action type "1" by building an implicit action under the
 * app's package with extras, and type "2" by passing the string to the string overload. The string
 * overload parses its input as a URI. With scheme "zshft" it either builds an action from
 * targetAction, or loads targetActivity by reflection and copies the other query parameters as
 * typed extras. Any other non-empty string is URL-decoded and opened in a web activity.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Set;

/****
 * 功能描述：根据跳转字符串，动态拼装intent
 */
public class DynamicNavigationUtil {

    /**
     * 区分fragment类型
     */
    public static final String DISTINGUISH_FRAGMENT_TYPE = "args_fragment_type";

    /**
     * 本地匹配scheme
     */
    public static final String NATIVE_NAVIATION_ACTION_SCHEME = "zshft";

    /**
     * 打开网页匹配scheme
     */
    private static final String NATIVE_WEB_CONNECTION_SCHEME_REG = "https?";

    /**
     * 功能描述：动态匹配跳转地址
     */
    public static Intent getNavigationIntent(Context context, HomeButtonModel homeButtonModel) {
        // Stays null when the action type is neither "1" nor "2", or when type "1" has an empty
        // action.
        Intent intent = null;
        if ("1".equals(homeButtonModel.getActionType())) {
            if (!TextUtils.isEmpty(homeButtonModel.getAction4Android())) {
                // For example, action "abc" becomes the action string "com.solvidor.datang.abc".
                intent = new Intent(String.format("%s.%s", "com.solvidor.datang", homeButtonModel.getAction4Android()));
                //有子页索引时才传入
                if (!TextUtils.isEmpty(homeButtonModel.getAction4AndroidSubIndex())) {
                    intent.putExtra(DISTINGUISH_FRAGMENT_TYPE, homeButtonModel.getAction4AndroidSubIndex());
                }
                if (!TextUtils.isEmpty(homeButtonModel.getActionBuildId())) {
                    // A non-numeric build id throws NumberFormatException, and nothing in this
                    // method catches it.
                    intent.putExtra("intent_params_house_id", Integer.parseInt(homeButtonModel.getActionBuildId()));
                }
                // The tbc flag is added only for this exact action string.
                if ("hftsoftapp.action.navigation.housetbsource".equals(homeButtonModel.getAction4Android())) {
                    intent.putExtra("intent_params_is_tbc", true);
                }
            }
        } else if ("2".equals(homeButtonModel.getActionType())) {
            intent = getNavigationIntent(context, homeButtonModel.getAction4Android());
        }
        return intent;
    }

    public static Intent getNavigationIntent(Context context,String action4Android){
        Intent intent = null;
        // Null or empty input returns null.
        if (TextUtils.isEmpty(action4Android)) {

        } else {
            Uri appOpenUri = Uri.parse(action4Android);
            if (NATIVE_NAVIATION_ACTION_SCHEME.equals(appOpenUri.getScheme())) {
                // This is a substring test on the whole scheme-specific part, query included, and
                // "com.action" is tested before "com.dynamic".
                if (appOpenUri.getSchemeSpecificPart().contains("com.action")) {
                    //匹配跳转action拼装
                    String action = appOpenUri.getQueryParameter("targetAction");
                    if (TextUtils.isEmpty(action)){
                        // A missing or empty targetAction returns null.
                        return intent;
                    }
                    intent = new Intent(String.format("%s.%s", "com.solvidor.datang", action));
                } else if (appOpenUri.getSchemeSpecificPart().contains("com.dynamic")) {
                    //匹配跳转Activity拼接
                    String targetActivity = appOpenUri.getQueryParameter("targetActivity");
                    if (!TextUtils.isEmpty(targetActivity)){
                        // Rewrites the package prefix. For example,
                        // "com.haofang.hftsoftapp.ui.XActivity" becomes
                        // "com.solvidor.datang.ui.XActivity".
                        if (targetActivity.contains("com.haofang.hftsoftapp")) {
                            targetActivity = targetActivity.replace("com.haofang.hftsoftapp", "com.solvidor.datang");
                        }
                        if (targetActivity.contains("com.solvidor.solvidor")) {
                            targetActivity = targetActivity.replace("com.solvidor.solvidor", "com.solvidor.datang");
                        }
                    }
                    try {
                        // Loads the class without initializing it. A null or unknown name throws,
                        // the exception is caught below, and the method returns null.
                        Class<?> activityClass = Class.forName(targetActivity, false, DynamicNavigationUtil.class.getClassLoader());
                        // A class that is not an Activity leaves intent null.
                        if (Activity.class.isAssignableFrom(activityClass)) {
                            intent = new Intent(context, activityClass);
                            Set<String> params = appOpenUri.getQueryParameterNames();
                            // Each parameter except targetActivity becomes an extra. Its type
                            // comes from the first matching check in the chain below.
                            for (String param : params) {
                                if (!"targetActivity".equals(param)) {
                                    try {
                                    // Only the exact strings "true" and "false" become boolean
                                    // extras.
                                    if ("true".equals(appOpenUri.getQueryParameter(param))) {
                                        intent.putExtra(param, true);
                                    } else if ("false".equals(appOpenUri.getQueryParameter(param))) {
                                        intent.putExtra(param, false);
                                    } else if (appOpenUri.getQueryParameter(param).contains("Integer")) {
                                            // The type marker is stripped before parsing. For
                                            // example, "Integer42" becomes int 42, and "Long7"
                                            // becomes long 7. A value that does not parse is
                                            // caught below and passed on as its raw string.
                                            String result = appOpenUri.getQueryParameter(param).replace("Integer", "");
                                            intent.putExtra(param, Integer.valueOf(result));
                                    }else if (appOpenUri.getQueryParameter(param).contains("Short")) {
                                            String result = appOpenUri.getQueryParameter(param).replace("Short", "");
                                            intent.putExtra(param, Short.valueOf(result));
                                    }else if (appOpenUri.getQueryParameter(param).contains("Long")) {
                                            String result = appOpenUri.getQueryParameter(param).replace("Long", "");
                                            intent.putExtra(param, Long.valueOf(result));
                                    }else if (appOpenUri.getQueryParameter(param).contains("Float")) {
                                            String result = appOpenUri.getQueryParameter(param).replace("Float", "");
                                            intent.putExtra(param, Float.valueOf(result));
                                    } else if (appOpenUri.getQueryParameter(param).contains("Double")) {
                                            String result = appOpenUri.getQueryParameter(param).replace("Double", "");
                                            intent.putExtra(param, Double.valueOf(result));
                                    } else if (appOpenUri.getQueryParameter(param).contains("Byte")) {
                                            String result = appOpenUri.getQueryParameter(param).replace("Byte", "");
                                            intent.putExtra(param, Byte.valueOf(result));
                                    }else if (appOpenUri.getQueryParameter(param).contains("Byte")) {
                                            String result = appOpenUri.getQueryParameter(param).replace("Byte", "");
                                            intent.putExtra(param, Byte.valueOf(result));
                                    } else if ("urlString".equals(param) && !TextUtils.isEmpty(appOpenUri.getQueryParameter(param))) {
                                        try {
                                            String url = URLDecoder.decode(appOpenUri.getQueryParameter(param), "utf-8");
                                            // Switches the target to the full-screen transparent
                                            // web activity while keeping the extras already added.
                                            if (url.contains("needfullscreen=1")) {
                                                intent.setClass(context, WebFullTransparentActivity.class);
                                                intent.putExtra("INTENT_PARAM_NEED_HIDE", false);
                                            }
                                            // The decoded address is stored under "url", not under
                                            // "urlString".
                                            intent.putExtra("url", url);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        intent.putExtra(param, appOpenUri.getQueryParameter(param));
                                    }
                                    } catch (NumberFormatException e) {
                                        // not a typed number, passed on as text
                                        intent.putExtra(param, appOpenUri.getQueryParameter(param));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any other exception during lookup or extra building discards the partly
                        // built intent.
                        e.printStackTrace();
                        intent = null;
                    }
                }
            } else if (!TextUtils.isEmpty(action4Android)) {
                //打开网页链接
                try {
                    // Any non-"zshft" scheme lands here, and nothing checks that it is http or
                    // https.
                    String url = URLDecoder.decode(action4Android, "utf-8");
                    if (url.contains("needfullscreen=1")) {
                        // Uses the same needfullscreen rule as the urlString parameter above.
                        intent = WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, url, false);
                    } else {
                        intent = WebActivity.navigateToWebActivity(context, url);
                    }
                } catch (UnsupportedEncodingException e) {
                    // If decoding fails, intent stays null.
                    e.printStackTrace();
                }
            }
        }
        return intent;
    }
}
