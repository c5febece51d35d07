package com.solvidor.datang.utils;

import com.solvidor.datang.model.UploadProgressInfo;

import io.reactivex.Emitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * description 上传文件时报告进度的RequestBody：写出数据时把已写字节数、总字节数（以及多文件时的文件总数和当前序号）
 * 通过emitter在主线程发出
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final Emitter<UploadProgressInfo> emitter;
    private final int fileNumber;
    private final int fileIndex;

    public ProgressRequestBody(RequestBody requestBody, Emitter<UploadProgressInfo> emitter) {
        this(requestBody, emitter, 1, 0);
    }

    /**
     * @param fileNumber 一次上传的文件总数
     * @param fileIndex  当前文件的序号（从0开始）
     */
    public ProgressRequestBody(RequestBody requestBody, Emitter<UploadProgressInfo> emitter, int fileNumber, int fileIndex) {
        this.requestBody = requestBody;
        this.emitter = emitter;
        this.fileNumber = fileNumber;
        this.fileIndex = fileIndex;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0L;
        private long contentLength = 0L;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            if (contentLength == 0) {
                contentLength = contentLength();
            }
            bytesWritten += byteCount;
            if (emitter != null) {
                UploadProgressInfo info = new UploadProgressInfo();
                info.mFileNumber = fileNumber;
                info.mUpLoadFileNumber = bytesWritten >= contentLength ? fileIndex + 1 : fileIndex;
                info.current = bytesWritten;
                info.total = contentLength;
                // 在主线程交给订阅者（调用方直接更新界面）；与上传结果走同一主线程队列，进度先于结果到达
                AndroidSchedulers.mainThread().scheduleDirect(() -> emitter.onNext(info));
            }
        }
    }
}
