/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls. */
package com.netease.nimlib.sdk.media.record;

import java.io.File;

/** What an AudioRecorder reports: ready, started, done (file and length in ms), failed, cancelled, at its longest. */
public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
