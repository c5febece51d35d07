/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls. */
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * The SDK's voice recorder. The microphone is a device: this one records silence of the length the
 * recording was held (from startRecord to completeRecord), as an AMR-NB file of "no data" frames
 * (20 ms each) in the app's cache, and reports it to the callback at once, on the caller's thread.
 */
public class AudioRecorder {

    private final Context context;
    private final RecordType recordType;
    private final IAudioRecordCallback callback;
    private File file;
    private long startedAt;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.callback = callback;
    }

    public void startRecord() {
        callback.onRecordReady();
        file = new File(context.getCacheDir(), "audio/" + UUID.randomUUID() + recordType.getFileSuffix());
        file.getParentFile().mkdirs();
        startedAt = SystemClock.elapsedRealtime();
        callback.onRecordStart(file, recordType);
    }

    /** Ends the recording: cancel drops it, else the file of the held length is written and reported. */
    public void completeRecord(boolean cancel) {
        if (file == null) {
            return;
        }
        File done = file;
        file = null;
        if (cancel) {
            callback.onRecordCancel();
            return;
        }
        long length = SystemClock.elapsedRealtime() - startedAt;
        byte[] frames = new byte[(int) (length / 20)];
        Arrays.fill(frames, (byte) 0x7C); // frame type 15 (no data), quality bit set
        try (FileOutputStream out = new FileOutputStream(done)) {
            out.write("#!AMR\n".getBytes(StandardCharsets.US_ASCII));
            out.write(frames);
        } catch (IOException e) {
            callback.onRecordFail();
            return;
        }
        callback.onRecordSuccess(done, length, recordType);
    }
}
