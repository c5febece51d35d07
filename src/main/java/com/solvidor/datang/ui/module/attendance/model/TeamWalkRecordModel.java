package com.solvidor.datang.ui.module.attendance.model;

import java.util.List;

public class TeamWalkRecordModel {
    private TeamWalkRecordModel.OwnDeptBean ownDept;
    private List<TeamWalkRecordModel.OtherDeptBean> otherDeptBeanList;

    public TeamWalkRecordModel.OwnDeptBean getOwnDept() {
        return ownDept;
    }

    public List<TeamWalkRecordModel.OtherDeptBean> getOtherDeptBeanList() {
        return otherDeptBeanList;
    }

    /**
     * Another department's walking record of the day, with its place in the ranking.
     */
    public static class OtherDeptBean {
        private String distance;
        private String steps;
        private String deptName;
        private String rank;

        public String getDistance() {
            return distance;
        }

        public String getSteps() {
            return steps;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getRank() {
            return rank;
        }
    }

    public static class OwnDeptBean {
        private String distance;
        private String steps;
        private String time;
        private String deptName;
        private String rank;

        public String getDistance() {
            return distance;
        }

        public String getSteps() {
            return steps;
        }

        public String getTime() {
            return time;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getRank() {
            return rank;
        }
    }
}
