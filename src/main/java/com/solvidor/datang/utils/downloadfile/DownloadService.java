/*
 * Retrofit endpoint that streams the body of a GET from any full URL as an RxJava Observable.
 */
package com.solvidor.datang.utils.downloadfile;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url() String url);
}
