/* Stand-in for the unserved library okhttputils (com.zhy:okhttputils 2.6.x): only the members this app calls.
 * Builds a GET request: the url plus query parameters and headers. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {
    private String url;
    private Object tag;
    private int id;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public GetBuilder id(int id) {
        this.id = id;
        return this;
    }

    public GetBuilder params(Map<String, String> params) {
        this.params.clear();
        if (params != null) this.params.putAll(params);
        return this;
    }

    public GetBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public GetBuilder headers(Map<String, String> headers) {
        this.headers.clear();
        if (headers != null) this.headers.putAll(headers);
        return this;
    }

    public GetBuilder addHeader(String key, String val) {
        headers.put(key, val);
        return this;
    }

    public RequestCall build() {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("url can not be null or invalid: " + url);
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> e : headers.entrySet()) request.addHeader(e.getKey(), e.getValue());
        if (tag != null) request.tag(tag);
        return new RequestCall(request.build(), id);
    }
}
