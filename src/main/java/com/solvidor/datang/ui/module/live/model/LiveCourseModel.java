package com.solvidor.datang.ui.module.live.model;

import java.util.List;

public class LiveCourseModel {
    private LiveCourseModel.UserInfo userInfo;
    private String liveRules;
    private String agreeProtocol;
    private List<LiveInfoModel> liveVideoList;

    public LiveCourseModel.UserInfo getUserInfo() {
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
        private String userPhoto;
        private String userName;
        private String fansCount;
        private String likeCount;
        private String liveEarnings;

        public String getUserPhoto() {
            return userPhoto;
        }

        public String getUserName() {
            return userName;
        }

        public String getFansCount() {
            return fansCount;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getLiveEarnings() {
            return liveEarnings;
        }
    }
}
