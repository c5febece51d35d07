/*
 * Redirects any request whose URL text contains "discount_url" to a whole URL set at runtime
 * through setDiscountUrl. While that URL is null, requests pass through unchanged, and the
 * volatile field lets a value set on one thread reach the network threads.
 */
package com.solvidor.datang.data.interceptor;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//url检测 拦截器
@Singleton
public class AppointUrlInterceptor implements Interceptor {
    private volatile String discountUrl;

    public void setDiscountUrl(String discountUrl) {
        this.discountUrl = discountUrl;
    }

    @Inject
    public AppointUrlInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The volatile field is read once, so the null check and the parse use the same value even
        // if setDiscountUrl runs meanwhile.
        String appointUrl = discountUrl;
        if (appointUrl != null) {
            HttpUrl url = request.url();
            HttpUrl newUrl = url;
            // The match is on the full URL text, query included, and the whole URL is swapped, not
            // just the host; if appointUrl does not parse, HttpUrl.parse gives null and building
            // the request throws.
            if (url.toString().contains("discount_url")) {
                //discount_url 的直接替换
                newUrl = HttpUrl.parse(appointUrl);
            }
            request = request.newBuilder()
                    .url(newUrl)
                    .build();
        }
        return chain.proceed(request);
    }
}
