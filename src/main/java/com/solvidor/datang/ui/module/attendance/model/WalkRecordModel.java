package com.solvidor.datang.ui.module.attendance.model;

import java.util.List;

public class WalkRecordModel {
    private WalkRecordModel.OwnRecoredBean ownRecored;
    private List<WalkRecordModel.OtherListBean> otherList;

    public WalkRecordModel.OwnRecoredBean getOwnRecored() {
        return ownRecored;
    }

    public List<WalkRecordModel.OtherListBean> getOtherList() {
        return otherList;
    }

    public static class OtherListBean {
        private String archiveId;
        private String rank;
        private String avatar;
        private String userName;
        private String distance;
        private String steps;

        public String getArchiveId() {
            return archiveId;
        }

        public String getRank() {
            return rank;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getDistance() {
            return distance;
        }

        public String getSteps() {
            return steps;
        }
    }

    public static class OwnListBean {
        private double walkY;
        private double walkX;

        public double getWalkY() {
            return walkY;
        }

        public double getWalkX() {
            return walkX;
        }
    }

    public static class OwnRecoredBean {
        private String isOpenLeaderboard;
        private String archiveId;
        private String rank;
        private List<WalkRecordModel.OwnListBean> ownList;
        private String distance;
        private String steps;
        private String duration;

        public void setIsOpenLeaderboard(String isOpenLeaderboard) {
            this.isOpenLeaderboard = isOpenLeaderboard;
        }

        public String getArchiveId() {
            return archiveId;
        }

        public String getRank() {
            return rank;
        }

        public List<WalkRecordModel.OwnListBean> getOwnList() {
            return ownList;
        }

        public String getDistance() {
            return distance;
        }

        public String getSteps() {
            return steps;
        }

        public String getDuration() {
            return duration;
        }

        /**
         * isOpenLeaderboard 为 "1" 表示开启轨迹
         */
        public boolean isOpenLeaderboard() {
            return "1".equals(isOpenLeaderboard);
        }
    }
}
