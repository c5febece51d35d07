/*
 * Adds device, version, key, mobile and company headers to each outgoing request and stores the
 * clientKey the server sends back. Fixed headers always go on; headers from PrefManager are added
 * only when their stored value is non-empty, and platform and company ids only when the stored
 * archive JSON parses to a model with a positive archive id and a user correlation. If anything
 * throws while building, the original request is sent without any of these headers. The clientKey
 * saved from a response is the one the next request sends, so the key can change between calls.
 */
package com.solvidor.datang.data.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.utils.PhoneCompat;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截器
 */

@Singleton
public class HeaderInterceptor implements Interceptor {

    /**
     * Header names sent to the server; their values are filled in by intercept.
     */
    private static final String HEADER_IS_FRONT_TEST = "isFrontTest";
    private static final String HEADER_IDENTIFIER = "identifier";
    private static final String HEADER_CLIENT_KEY = "clientKey";
    private static final String HEADER_APP_CLIENT_KEY = "appClientKey";
    private static final String HEADER_USER_MOBILE = "userMobile";
    private static final String HEADER_PLATFORM_ID = "platformId";
    private static final String HEADER_ERP_COMP_ID = "erpCompId";
    private static final String HEADER_U_FS = "U-FS";
    private static final String HEADER_DEVICE_MODEL = "model";
    private static final String HEADER_DEVICE_TYPE = "deviceType";
    private static final String HEADER_VERSION_NO = "versionNo";
    private static final String HEADER_APP_SOURCE = "appSource";
    private static final String HEADER_VERSION_CODE = "versionCode";
    private static final String WIFI_MAC = "network-tag";
    private static final String PROJECTTYPE = "projectType";
    /**
     * Read for identifiers and keys on every request, and written when a response carries a
     * clientKey.
     */
    private PrefManager prefManager;
    private Gson mGson;

    @Inject
    public HeaderInterceptor(PrefManager prefManager,Gson gson) {
        this.prefManager = prefManager;
        this.mGson=gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();
        Request request = null;
        try {
            if (PhoneCompat.isWifi(App.getInstance())) {
                if (!TextUtils.isEmpty(PhoneCompat.getConnectedWifiMacAddress(App.getInstance()))) {

                    PhoneCompat.getConnectedWifiMacAddress(App.getInstance()).toUpperCase();
                }
                if (!TextUtils.isEmpty(PhoneCompat.getMacSsid(App.getInstance()))) {

                    PhoneCompat.getMacSsid(App.getInstance());
                }
            }
            // addHeader appends rather than replaces, so a header of the same name already on the
            // original request is sent twice.
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader(HEADER_DEVICE_TYPE, String.valueOf(1))
                    .addHeader(HEADER_DEVICE_MODEL, String.valueOf(Build.MODEL))
                    .addHeader(HEADER_VERSION_NO, "1.1.7")
                    .addHeader(HEADER_APP_SOURCE, String.valueOf(29))
                    .addHeader(HEADER_VERSION_CODE, String.valueOf(18))
                    .addHeader(HEADER_U_FS, String.valueOf("erpappv1"))
                    .addHeader(PROJECTTYPE, "21");

            if (!TextUtils.isEmpty(prefManager.getIMEI())) {
                requestBuilder.addHeader(HEADER_IDENTIFIER, prefManager.getIMEI());
            }
            if (!TextUtils.isEmpty(prefManager.getClientKey())) {
                requestBuilder.addHeader(HEADER_CLIENT_KEY, prefManager.getClientKey());
            }
            if (!TextUtils.isEmpty(prefManager.getAppClientKey())) {
                requestBuilder.addHeader(HEADER_APP_CLIENT_KEY, prefManager.getAppClientKey());
            }
            if (!TextUtils.isEmpty(prefManager.getLoginMobile())) {
                requestBuilder.addHeader(HEADER_USER_MOBILE, prefManager.getLoginMobile());
            }

            //平台 ID 和 公司 ID的获取
            String archive = prefManager.getArchiveModel();
            if (!TextUtils.isEmpty(archive)) {
                // fromJson throws on malformed JSON, and the catch below then sends the original
                // request with none of the added headers.
                ArchiveModel archiveModel = mGson.fromJson(archive, ArchiveModel.class);
                if (archiveModel != null
                        && archiveModel.getArchiveId() > 0
                        && archiveModel.getUserCorrelation() != null) {
                    requestBuilder.addHeader(HEADER_PLATFORM_ID, String.valueOf(archiveModel.getUserCorrelation().getPlatformId()))
                            .addHeader(HEADER_ERP_COMP_ID, String.valueOf(archiveModel.getUserCorrelation().getCompId()));
                }
            }

            request = requestBuilder.method(original.method(), original.body()).build();
        } catch (Exception e) {
            e.printStackTrace();
            request = original;
        }
        // Sent outside the try, so network failures reach the caller instead of falling back.
        Response proceed = chain.proceed(request);
        // A missing or empty clientKey reply header leaves the stored key as it was.
        if (!TextUtils.isEmpty(proceed.header("clientKey"))){
            prefManager.setClientKey(proceed.header("clientKey"));
        }
        return proceed;
    }
}
