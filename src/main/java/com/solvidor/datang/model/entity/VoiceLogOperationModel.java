/*
 * Holds one call recording's playback state as public fields with no accessors: play and loading
 * flags, URL, log id, list position and progress.
 */
package com.solvidor.datang.model.entity;

public class VoiceLogOperationModel {
    public boolean isChanging = false;
    public boolean ifplay = false;
    public boolean iffirst = false;
    public String callRecordUrl;
    public String logId;
    public int position;
    public int progress;
    public boolean showLoading;
    public boolean isLoadSuccess = false;
}
