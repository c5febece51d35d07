package com.solvidor.datang.ui.module.rent.model;

import com.solvidor.datang.reactivex.DefaultProgressDisposableObserver;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 带上传进度的 RequestBody：写出时把已写字节数回调给 onProgress
 */
public class UploadFileRequestBody extends RequestBody {
    private final RequestBody mRequestBody;
    private final long mFileSize;
    private final long mTotalSize;
    private final DefaultProgressDisposableObserver mProgressObserver;

    public UploadFileRequestBody(RequestBody requestBody, long fileSize, long totalSize, DefaultProgressDisposableObserver progressObserver) {
        this.mRequestBody = requestBody;
        this.mFileSize = fileSize;
        this.mTotalSize = totalSize;
        this.mProgressObserver = progressObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        mRequestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0L;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            if (mProgressObserver != null) {
                mProgressObserver.onProgress(mFileSize, bytesWritten, mTotalSize);
            }
        }
    }
}
