/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.model;

/** Push-to-CDN task of a live room (kept, nothing is pushed). */
public class AVChatLiveTaskConfig {
    private String taskId;
    private String pushUrl;
    private int layoutMode;
    private String mainPictureAccount;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public String getMainPictureAccount() {
        return mainPictureAccount;
    }

    public void setMainPictureAccount(String mainPictureAccount) {
        this.mainPictureAccount = mainPictureAccount;
    }
}
