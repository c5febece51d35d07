/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls. */
package com.netease.nimlib.sdk.media.record;

/** Format of a recording and the suffix of its file. */
public enum RecordType {
    AMR(".amr");

    private final String fileSuffix;

    RecordType(String fileSuffix) {
        this.fileSuffix = fileSuffix;
    }

    public String getFileSuffix() {
        return fileSuffix;
    }
}
