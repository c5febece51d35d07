/*
 * Rebuilds GET query strings and POST bodies before sending, encrypting non-form POST bodies with
 * a key taken from the company's custom server info. GET parameters are re-added one name at a
 * time, form bodies are copied pair by pair, and other non-multipart POST bodies with a content
 * type are read as UTF-8, encrypted and sent as application/encrypt-utf8-json. Requests with no
 * query, no body, no content type, a multipart body or a method other than GET or POST go through
 * untouched.
 */
package com.solvidor.datang.data.interceptor;

import android.support.annotation.NonNull;

import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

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
public class PrivateParamsInterceptor implements Interceptor {

    /**
     * Asked for the key on each encrypted POST, not once at construction.
     */
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public PrivateParamsInterceptor(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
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
                    // Decoded values are encoded again by addQueryParameter, and each name moves
                    // to the end as it is re-added; ?a=1&b=2&a=3, walked a then b, ends as
                    // a=1&a=3&b=2.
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
                            // Encoded pairs are copied as they are, so the form keeps the same
                            // fields in the same order.
                            newFormBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                        }
                        request = original.newBuilder().method(original.method(), newFormBody.build()).build();
                    } else {
                        BufferedSink authSink = new Buffer();
                        body.writeTo(authSink);
                        // The full body is held in memory as a string before encryption.
                        String data = authSink.buffer().readUtf8();
                        authSink.close();

                        // If fetching the key or encrypting throws, the call fails with an
                        // IOException and no body is sent.
                        try {
                            request = original.newBuilder()
                                    .post(RequestBody.create(MediaType.parse("application/encrypt-utf8-json"), AESHelper.encode(mCompanyParameterUtils.getCustomServerInfo().getCustomHttpKey(), data)))
                                    .build();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Wrapping in IOException lets the failure leave through the checked
                            // exception that intercept declares.
                            throw new IOException(e);

                        }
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
