/*
 * Wraps a list of call log entries in the field ipCallLogs; the getter returns null until the list
 * is set.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class VoiceLogResultModel {

    private List<VoiceLogResultItemModel> ipCallLogs;

    public List<VoiceLogResultItemModel> getIpCallLogs() {
        return ipCallLogs;
    }

    public void setIpCallLogs(List<VoiceLogResultItemModel> ipCallLogs) {
        this.ipCallLogs = ipCallLogs;
    }
}
