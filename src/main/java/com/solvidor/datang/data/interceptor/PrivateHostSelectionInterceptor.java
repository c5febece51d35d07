/*
 * Replaces one fixed base-URL prefix in each request with a host set through setHost; while host
 * is null, requests pass unchanged, and the volatile field lets a host set on one thread reach
 * network threads.
 */
package com.solvidor.datang.data.interceptor;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
public class PrivateHostSelectionInterceptor implements Interceptor {

    private volatile String host;

    public void setHost(String host) {
        this.host = host;
    }

    @Inject
    public PrivateHostSelectionInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = this.host;
        if (host != null) {
            HttpUrl url = request.url();
            // Every occurrence of the prefix in the URL text is replaced; a URL without it is
            // rebuilt unchanged, and a result that does not parse makes parse return null, so
            // building the request throws.
            String replaceUrl = url.toString().replace("http://192.168.5.172:8080/hftCoreWeb/", host);
            HttpUrl newUrl = HttpUrl.parse(replaceUrl);
            request = request.newBuilder()
                    .url(newUrl)
                    .build();
        }
        return chain.proceed(request);
    }
}
