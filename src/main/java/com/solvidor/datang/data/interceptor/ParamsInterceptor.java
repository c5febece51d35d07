/*
 * Rebuilds GET query strings and POST bodies before sending, encrypting non-form POST bodies with
 * AESHelper. GET parameters are re-added one name at a time; form bodies are copied pair by pair;
 * other POST bodies with a content type, multipart excepted, are read as UTF-8, encrypted and sent
 * as application/encrypt-json. Everything else, including other methods, goes through as it is.
 */
package com.solvidor.datang.data.interceptor;

import android.support.annotation.NonNull;

import com.solvidor.datang.utils.AESHelper;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

@Singleton
public class ParamsInterceptor implements Interceptor {


    @Inject
    public ParamsInterceptor() {
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        Request request = null;
        if ("GET".equals(original.method())) {
            HttpUrl httpUrl = original.url();
            Set<String> queryParameterNames = httpUrl.queryParameterNames();
            if (queryParameterNames != null && !queryParameterNames.isEmpty()) {
                HttpUrl.Builder builder = httpUrl.newBuilder();
                for (String name : queryParameterNames) {
                    // Values come back decoded and addQueryParameter encodes them again, and each
                    // name moves to the end as it is re-added; ?a=1&b=2&a=3 walked as a then b
                    // gives b=2&a=1&a=3, then a=1&a=3&b=2.
                    List<String> items = httpUrl.queryParameterValues(name);
                    builder.removeAllQueryParameters(name);
                    for (String item : items) {
                        builder.addQueryParameter(name, item);
                    }
                }
                request = original.newBuilder().url(builder.build()).build();
            }
        } else if ("POST".equals(original.method())) {
            RequestBody body = original.body();
            if (body == null || body.contentType() == null) {
                request = null;
            } else {
                String type = body.contentType().type();
                if ("multipart".equals(type)) {
                    request = null;
                } else {
                    if (original.body() instanceof FormBody) {
                        FormBody.Builder newFormBody = new FormBody.Builder();
                        FormBody oldFormBody = ((FormBody) original.body());
                        for (int i = 0; i < oldFormBody.size(); i++) {
                            // Encoded names and values are copied as they stand, so the new form
                            // carries the same pairs in the same order.
                            newFormBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                        }
                        request = original.newBuilder().method(original.method(), newFormBody.build()).build();
                    } else {
                        // The whole body is buffered in memory to get its text before encryption.
                        BufferedSink authSink = new Buffer();
                        body.writeTo(authSink);
                        String data = authSink.buffer().readUtf8();
                        authSink.close();

                        // post keeps the method POST and replaces both the body and its content
                        // type.
                        request = original.newBuilder()
                                .post(RequestBody.create(MediaType.parse("application/encrypt-json"), AESHelper.encode(data)))
                                .build();
                    }
                }
            }
        }
        if (request == null) {
            request = original;
        }
        return chain.proceed(request);
    }

}
