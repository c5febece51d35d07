package com.solvidor.datang.ui.module.live.model;

import java.util.List;

public class LiveCourseModel {
    private String userInfo;
    private String liveRules;
    private String agreeProtocol;
    private List<LiveInfoModel> liveVideoList;

    public String getUserInfo() {
        return userInfo;
    }

    public String getLiveRules() {
        return liveRules;
    }

    public String getAgreeProtocol() {
        return agreeProtocol;
    }

    public List<LiveInfoModel> getLiveVideoList() {
        return liveVideoList;
    }

    public static class UserInfo {
    }
}
