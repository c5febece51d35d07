/*
 * Swaps a base-URL prefix in each request for a host set at runtime; while host is null, requests
 * go out unchanged. Both fields are volatile so values set on one thread take effect on network
 * threads.
 */
package com.solvidor.datang.data.interceptor;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 协议+域名切换拦截器
 */

@Singleton
public class HostSelectionInterceptor implements Interceptor {

    public volatile String host;
    private volatile String replace = "http://api.example/";

    @Inject
    public HostSelectionInterceptor(){
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHost(String host,String replace) {
        this.host = host;
        this.replace = replace;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = this.host;
        if (host != null) {
            HttpUrl url = request.url();

            // String replace acts on every occurrence in the full URL text; with prefix P and host
            // H, P + "user/info" becomes H + "user/info", and a URL without P is rebuilt
            // unchanged.
            String replaceUrl = url.toString().replace(replace, host);
            HttpUrl newUrl = HttpUrl.parse(replaceUrl);
            request = request.newBuilder()
                    .url(newUrl)
                    .build();
        }
        return chain.proceed(request);
    }
}
