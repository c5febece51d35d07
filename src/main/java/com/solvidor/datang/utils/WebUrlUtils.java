/*
 * Adds the app's fixed query parameters to a web address through Uri.Builder; a null or empty
 * address gives an empty string.
 */
package com.solvidor.datang.utils;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import javax.inject.Inject;

public class WebUrlUtils {

    @Inject
    public WebUrlUtils() {
    }

    //给网页地址追加App公共参数
    public String addParamToUrl(String url){
        if(TextUtils.isEmpty(url))
            return "";
        Uri.Builder builder= Uri.parse(url).buildUpon();
        // Plain substring test, so source anywhere in the URL, even inside a path, skips this
        // parameter.
        if(!url.contains("source"))
            builder.appendQueryParameter("source","datang");
        builder.appendQueryParameter("openFromApp","1");
        builder.appendQueryParameter("versionName","1.1.7");
        builder.appendQueryParameter("openFrom","android");
        builder.appendQueryParameter("systemVersion",Build.BRAND);
        builder.appendQueryParameter("plateformType","2");
        return builder.toString();
    }
}
