package com.solvidor.datang.utils.downloadfile;

import android.os.Handler;
import android.os.Looper;

import com.solvidor.datang.data.manager.ImageManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * description 下载文件到本地：下载进度、开始、完成和失败在主线程通知JsDownloadListener，
 * 保存完成后可把文件加入系统相册
 */
public class DownloadUtils {
    private static final int DEFAULT_TIMEOUT = 15;

    private final Retrofit retrofit;
    private final JsDownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param baseUrl  文件地址所在的目录（以/结尾）
     * @param listener 下载状态回调
     */
    public DownloadUtils(String baseUrl, JsDownloadListener listener) {
        this.listener = listener;
        Interceptor progressInterceptor = chain -> {
            Response response = chain.proceed(chain.request());
            return response.newBuilder()
                    .body(new ProgressResponseBody(response.body()))
                    .build();
        };
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(progressInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 下载url（相对baseUrl）到filePath，完成后通知observer
     *
     * @param isVideo      是否为视频（加入相册时区分图片和视频）
     * @param saveToAlbum  下载完成后是否加入系统相册
     * @param imageManager 加入系统相册使用
     */
    @SuppressWarnings("unchecked")
    public void download(String url, final String filePath, Observer observer, boolean isVideo, boolean saveToAlbum,
                         ImageManager imageManager) {
        if (listener != null) {
            listener.onStartDownload();
        }
        Observable<File> observable = retrofit.create(DownloadService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(responseBody -> {
                    File file = writeFile(responseBody.byteStream(), filePath);
                    if (saveToAlbum && imageManager != null) {
                        if (isVideo) {
                            imageManager.saveVideoToSystemAlbum(file);
                        } else {
                            imageManager.saveImageToSystemAlbum(file);
                        }
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (listener != null) {
                        listener.onFinishDownload();
                    }
                })
                .doOnError(throwable -> {
                    if (listener != null) {
                        listener.onFail(throwable.getMessage());
                    }
                });
        observable.subscribe(observer);
    }

    private static File writeFile(InputStream inputStream, String filePath) throws IOException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (file.exists()) {
            file.delete();
        }
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
        }
        return file;
    }

    /**
     * 读取时按已读字节占总长度的百分比报告进度
     */
    private class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody) {
            this.responseBody = responseBody;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    long contentLength = responseBody.contentLength();
                    if (listener != null && contentLength > 0) {
                        final int progress = (int) (totalBytesRead * 100 / contentLength);
                        mainHandler.post(() -> listener.onProgress(progress));
                    }
                    return bytesRead;
                }
            };
        }
    }
}
